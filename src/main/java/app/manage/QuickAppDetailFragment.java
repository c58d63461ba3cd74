/*
 * Detail page for one installed package inside the manager screen. It is created with the package
 * name in its arguments and gets its presenter either from the manager presenter or from onCreate.
 * It reloads the detail on every resume and binds the returned model to its views. The clear-data
 * and delete buttons open confirmation dialogs whose listener classes call back through the static
 * hooks at the bottom. Confirmed clearing runs in the background and reloads the detail
 * afterwards; confirmed deletion uninstalls the package and removes this page; onDestroy clears
 * both this fragment's and the presenter's pending work.
 */
package app.manage;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meizu.common.widget.Switch;
import com.dalrivo.moc.directservice.R;

import e.j.a.a.b.util.FileSizeUtil;
import flyme.support.v7.app.ActionBar;
import flyme.support.v7.app.AlertDialog;
import flyme.support.v7.app.AppCompatActivity;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class QuickAppDetailFragment extends Fragment implements QuickAppDetailView {

    public static final String TAG = "QuickAppDetailFragment";
    /**
     * Argument key under which newInstance stores the package name and onCreate reads it back.
     */
    private static final String KEY_PACKAGE_NAME = "pkg";

    SimpleDraweeView icon;
    TextView nameView;
    TextView versionView;
    TextView totalSizeView;
    TextView appSizeView;
    TextView userDataSizeView;
    TextView permissionSizeView;
    Switch pushSwitch;
    TextView clearDataView;
    TextView deleteView;
    Switch urlSwitch;
    View permissionSizeRoot;
    View pushRoot;
    View urlRoot;
    /**
     * Set only through setPresenter, which the presenter's constructor calls. It is
     * package-private so the listener classes can reach it directly.
     */
    QuickAppDetailPresenter presenter;
    String packageName;

    /**
     * Holds the clear-data task so onDestroy can cancel it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private AppCompatActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity of the imported support library, or this cast
        // throws. The reference is kept for dialogs, the action bar, size formatting and fragment
        // transactions.
        this.activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // A missing argument yields an empty name, which onResume treats as nothing to load.
        packageName = getArguments().getString(KEY_PACKAGE_NAME, "");
        // A fragment restored after the activity was recreated has no presenter yet.
        if (presenter == null) {
            // The result looks discarded, but the presenter's constructor calls setPresenter on
            // this fragment, which fills the field.
            new QuickAppDetailPresenterImpl(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Relies on activity already being set, which holds because the fragment lifecycle calls
        // onAttach before onCreateView.
        setupActionBar();

        View root = inflater.inflate(R.layout.activity_quick_details, container, false);

        icon = root.findViewById(R.id.info_icon);
        nameView = root.findViewById(R.id.info_name);
        versionView = root.findViewById(R.id.info_version);
        totalSizeView = root.findViewById(R.id.storage_size_total);
        appSizeView = root.findViewById(R.id.storage_size_app);
        userDataSizeView = root.findViewById(R.id.storage_size_user_data);
        permissionSizeView = root.findViewById(R.id.permission_size);
        pushSwitch = root.findViewById(R.id.switch_push);
        urlSwitch = root.findViewById(R.id.switch_url);
        clearDataView = root.findViewById(R.id.detail_clear);
        deleteView = root.findViewById(R.id.delete_quick_app);
        permissionSizeRoot = root.findViewById(R.id.permission_size_root);
        pushRoot = root.findViewById(R.id.push_root);
        urlRoot = root.findViewById(R.id.url_root);

        // Only the two buttons are wired here. The switches get their listeners in bindDetail,
        // after their values are set.
        clearDataView.setOnClickListener(new ClearDataClickListener2(this));
        deleteView.setOnClickListener(new DeleteClickListener(this));

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both sets of work stops pending clear or load results from being delivered to a
        // fragment that is gone.
        disposables.clear();
        presenter.unsubscribe();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // The up arrow removes this page and shows the list, the same path a confirmed delete
            // takes.
            backToManager();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!TextUtils.isEmpty(packageName)) {
            // Reloading on each resume refreshes the sizes and switch states whenever the page
            // comes back to the front.
            presenter.loadDetail(packageName);
        }
    }

    /**
     * Factory used by the manager presenter. The package name travels in the arguments so it
     * survives recreation of the fragment.
     */
    static QuickAppDetailFragment newInstance(String packageName) {
        Bundle args = new Bundle();
        args.putString(KEY_PACKAGE_NAME, packageName);
        QuickAppDetailFragment fragment = new QuickAppDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public AppCompatActivity getHostActivity() {
        return activity;
    }

    @Override
    public void setPresenter(QuickAppDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDetail(QuickAppDetailModel model) {
        bindDetail(model);
    }

    private void bindDetail(QuickAppDetailModel model) {
        // A null model, or one without app info, leaves every view untouched.
        if (model == null || model.appInfo == null) {
            return;
        }

        if (model.icon != null) {
            icon.setImageURI(model.icon);
        }
        nameView.setText(model.appInfo.getName());
        versionView.setText("V "+model.appInfo.getVersionName());
        appSizeView.setText(FileSizeUtil.formatFileSize(activity, model.appSize));
        userDataSizeView.setText(FileSizeUtil.formatFileSize(activity, model.userDataSize));
        // The total is the sum of the two sizes. For example, an app size of 3,000,000 bytes and a
        // user data size of 1,000,000 bytes show the formatted value of 4,000,000 bytes.
        totalSizeView.setText(FileSizeUtil.formatFileSize(activity, model.userDataSize + model.appSize));

        // The permission row is hidden for every package.
        permissionSizeRoot.setVisibility(View.GONE);

        // One fixed package name gets no push row; every other package shows it.
        if ("com.meizu.quick.center".equals(packageName)) {
            pushRoot.setVisibility(View.GONE);
        } else {
            pushRoot.setVisibility(View.VISIBLE);
        }

        // A user data size of 0 makes the clear action unclickable and draws it in the disabled
        // color. Any positive size enables it.
        clearDataView.setClickable(model.userDataSize > 0);
        clearDataView.setTextColor(getResources().getColor(model.userDataSize > 0 ? R.color.quick_app_manager_clear_data_text_enable : R.color.quick_app_manager_clear_data_text_disable));

        urlRoot.setVisibility(View.VISIBLE);

        pushSwitch.setChecked(model.pushEnabled);
        urlSwitch.setChecked(model.urlEnabled);
        // Attached once the switches show the stored values, so that only the user's taps reach them.
        pushSwitch.setOnCheckedChangeListener(new PushSwitchListener(this));
        urlSwitch.setOnCheckedChangeListener(new UrlSwitchListener(this));
    }

    private void clearAppData() {
        // Runs the data clearing on the io scheduler and delivers its single signal on the main
        // thread, where the detail is reloaded. The task is held in disposables so onDestroy can
        // cancel it.
        disposables.add(Observable.create(new UninstallQuickAppOnSubscribe(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ClearDataDoneConsumer(this)));
    }

    private void setupActionBar() {
        ActionBar ab = activity.getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * Removes this page with the close animation and shows the fragment tagged "ManageAppFragment"
     * again in the same transaction.
     */
    public void backToManager() {
        FragmentManager manager = activity.getSupportFragmentManager();
        manager.beginTransaction()
                .setCustomAnimations(0, R.anim.page_close_exit)
                .remove(this)
                .show(manager.findFragmentByTag("ManageAppFragment"))
                .commit();
    }

    /**
     * Wires confirm, cancel and dismiss listeners, so every way of closing the dialog is recorded
     * and only the confirmation clears data.
     */
    private void showClearDataDialog() {
        new AlertDialog.Builder(activity)
                .c(R.string.rpk_details_clear_data_title)
                .b(R.string.rpk_details_clear_data_message)
                .b(R.string.dlg_ok,
                        new ClearDataConfirmListener(this))
                .a(R.string.dlg_cancel,
                        new ClearDataCancelListener(this))
                .a(new ClearDataDismissListener(this))
                .a()
                .show();
    }

    /**
     * The cancel button has no listener, so cancelling just closes the dialog and records nothing.
     */
    private void showDeleteDialog() {
        new AlertDialog.Builder(activity)
                .c(R.string.rpk_details_delete_quick_app_title)
                .b(R.string.rpk_details_delete_quick_app_message)
                .b(R.string.dlg_ok,
                        new DeleteConfirmListener(this))
                .a(R.string.dlg_cancel, null)
                .a()
                .show();
    }

    /**
     * These static accessors and hooks let the separate listener classes reach this fragment's
     * fields and private methods.
     */
    static String getPackageName(QuickAppDetailFragment fragment) {
        return fragment.packageName;
    }

    static QuickAppDetailPresenter getPresenter(QuickAppDetailFragment fragment) {
        return fragment.presenter;
    }

    static void onClearDataClicked(QuickAppDetailFragment fragment) {
        fragment.showClearDataDialog();
    }

    static void onDeleteClicked(QuickAppDetailFragment fragment) {
        fragment.showDeleteDialog();
    }

    static void onClearDataConfirmed(QuickAppDetailFragment fragment) {
        fragment.clearAppData();
    }
}
