/*
 * Screen listing installed apps for data management, driven by an AppManagePresenter through the
 * AppManageView callbacks. It asks the presenter to load apps on every resume and whenever the
 * fragment is shown again. The presenter answers with showLoading, showEmpty or showApps, and each
 * goes through setViewState. setViewState picks which of the loading, empty and list views are
 * visible and, for the list state, refills the adapter from the apps field. Tapping a row asks the
 * presenter to clear that app's data, and the menu action clears all data after a confirmation
 * dialog.
 */
package app.manage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.client.main.core.rpk.InstalledPackage;

import com.dalrivo.moc.directservice.R;

import flyme.support.v7.app.ActionBar;
import flyme.support.v7.app.AlertDialog;
import flyme.support.v7.app.AppCompatActivity;
import flyme.support.v7.widget.LinearLayoutManager;
import flyme.support.v7.widget.MzRecyclerView;
import flyme.support.v7.widget.RecyclerFastScrollLetter;

import java.util.ArrayList;
import java.util.List;

public class AppManageFragment extends Fragment implements AppManageView {

  // view states: 17 loading, 18 app list, 19 empty
  public int viewState = 17;
  public AppCompatActivity activity;
  public Menu menu;
  public RecyclerFastScrollLetter fastScroller;
  public View emptyView;
  public View loadingView;
  public MzRecyclerView appList;

  /**
   * Must be set through setPresenter before onResume, which calls loadApps on it.
   */
  @NonNull public AppManagePresenter presenter;
  /**
   * Last list from showApps; kept so setViewState can repopulate a recreated adapter.
   */
  @NonNull public List<InstalledPackage> apps = new ArrayList<>();
  public AppListAdapter adapter;
  public AlertDialog clearDialog;

  public static AppManageFragment newInstance() {
    return new AppManageFragment();
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // The cast requires the host to be an AppCompatActivity.
    activity = ((AppCompatActivity) context);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);

    this.menu = menu;
    inflater.inflate(R.menu.menu_manage_space, menu);
    setupActionBar();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    if (itemId == android.R.id.home) {
      activity.finish();
      return true;
    } else if (itemId == R.id.action_clear_data) {
      // The dialog is built on first use and reused afterwards; onDestroy cancels it.
      if (clearDialog == null) {
        clearDialog = new AlertDialog //
            .Builder(activity)//
            .b(getText(R.string.clear_data_dlg_title))//
            .a(getText(R.string.clear_data_dlg_text))//
            .b(R.string.dlg_ok, new ClearDataClickListener(this))//
            .a(R.string.dlg_cancel, null)//
            .a();
      }

      if (clearDialog != null) {
        clearDialog.show();
      }
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    setupActionBar();

    View root = inflater.inflate(R.layout.fragment_manage_app, container, false);
    Context context = getContext();
    emptyView = root.findViewById(R.id.emptyView);
    loadingView = root.findViewById(R.id.loadingView);

    appList = root.findViewById(R.id.appList);
    appList.setLayoutManager(new LinearLayoutManager(context));

    // A new adapter is made for each view creation; it stays empty until setViewState with state
    // 18 hands it apps.
    adapter = new AppListAdapter(new AppItemListener());
    appList.setAdapter(adapter);

    fastScroller = root.findViewById(R.id.fastscroller);
    fastScroller.setRecyclerView(appList);

    // Reapplies the state kept across view recreation, so a list shown before the view was
    // destroyed is refilled at once.
    setViewState(viewState);
    return root;
  }

  @Override public void onResume() {
    super.onResume();
    presenter.loadApps();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Views are dropped here, and setViewState checks each for null, so presenter callbacks after
    // this point only update viewState and apps.
    emptyView = null;
    loadingView = null;
    adapter = null;
    appList = null;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    presenter.unsubscribe();
    if (clearDialog != null) {
      clearDialog.cancel();
    }
  }

  /**
   * Hiding and showing a fragment does not resume it, so the reload done in onResume is repeated
   * here for the shown case.
   */
  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      presenter.loadApps();
    }
  }

  @Override public void showEmpty() {
    setViewState(19);
  }

  @Override public void showApps(List<InstalledPackage> apps) {
    this.apps = apps;
    setViewState(18);
  }

  public void finishActivity() {
    activity.finish();
  }

  public final void setupActionBar() {
    if (activity != null) {
      ActionBar supportActionBar = activity.getSupportActionBar();
      supportActionBar.setDisplayHomeAsUpEnabled(true);
      supportActionBar.setDisplayShowTitleEnabled(true);
      supportActionBar.setTitle(R.string.label_game_manager);
    }
  }

  @Override public void showLoading() {
    setViewState(17);
  }

  @Override public void setPresenter(AppManagePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void showError() {
  }

  @Override public AppCompatActivity getHostActivity() {
    return activity;
  }

  public final void setViewState(int state) {
    // Checks the current state, not the requested one. Any other value passed in is stored by the
    // switch below, after which this check returns early on every later call.
    if (viewState != 19 && viewState != 17 &&
        viewState != 18) {

      // ignore state except NORMAL&EMPTY&BINDING
      return;
    }

    int listVis = View.GONE;
    int loadingVis = View.GONE;
    int emptyVis = View.GONE;
    // INVISIBLE rather than GONE for the fast scroller, so it keeps its layout space while hidden.
    int listFastScrollerVis = View.INVISIBLE;

    viewState = state;
    switch (viewState) {
      case 17:
        listVis = View.GONE;
        emptyVis = View.GONE;
        listFastScrollerVis = View.INVISIBLE;
        loadingVis = View.VISIBLE;
        break;
      case 18:
        listVis = View.VISIBLE;
        emptyVis = View.GONE;
        loadingVis = View.GONE;
        listFastScrollerVis = View.VISIBLE;

        if (adapter != null && fastScroller != null) {
          fastScroller.setBackgroundColorSet(adapter.getLetterColors());
        }
        break;
      case 19:
        listVis = View.GONE;
        emptyVis = View.VISIBLE;
        loadingVis = View.GONE;
        listFastScrollerVis = View.INVISIBLE;
        break;
      default:
        return;
    }

    if (loadingView != null) {
      loadingView.setVisibility(loadingVis);
    }

    if (emptyView != null) {
      emptyView.setVisibility(emptyVis);
    }

    if (appList != null) {
      appList.setVisibility(listVis);
      // Apps are handed to the adapter only when the list has actually become visible, that is, in
      // state 18.
      if (adapter != null && appList.getVisibility() == View.VISIBLE) {
        adapter.setApps(apps);
      }
    }

    if (fastScroller != null) {
      fastScroller.setVisibility(listFastScrollerVis);
    }
  }

  public class AppItemListener {

    public void onAppSelected(InstalledPackage app) {
      String key = app.getPackageName();
      AppManageFragment.getPresenter(AppManageFragment.this).clearAppData(key);
    }
  }

  /**
   * Static accessor the listener classes use to reach the presenter.
   */
  public static AppManagePresenter getPresenter(AppManageFragment fragment) {
    return fragment.presenter;
  }
}
