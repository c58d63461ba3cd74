/*
 * Drives ManageSpaceActivity with Robolectric. Games are installed through Host before setup, each
 * action is followed by 300 ms of run time, and rows are read from the RecyclerView. The tests
 * cover sorting and the whole-app clear, the empty view, sizes in the detail view, per-game
 * switches and their statistics, clearing one game's data, deleting a game, and recreation.
 */
package app.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrivo.moc.directservice.R;
import com.dalrivo.moc.directservice.app.features.managespace.ManageSpaceActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.launcher.util.ShortcutPrefs;
import e.j.a.a.b.util.FileSizeUtil;
import ext.game.app.core.runtime.cache.AppRecord;
import host.Host;
import lib.quickapp.base.core.runtime.install.InstalledAppManager;
import lib.quickapp.base.core.util.FileUtils;
import vendor.stats.usage.proxy.StatisticsProxy;

/**
 * The manage-space screen as Settings opens it, with games installed from the platform server.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageSpaceTest {
    private static final String TAPPER = "com.example.tapper";
    private static final String STACKER = "com.example.stacker";
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<ManageSpaceActivity> controller;

    private void open(String... games) throws Exception {
        for (String pkg : games) {
            // Installed before the screen is set up, so its first load already lists them.
            Host.install(pkg);
        }
        controller = Robolectric.buildActivity(ManageSpaceActivity.class).setup();
        // Lets the list load before a test reads it.
        Host.runFor(300);
    }

    private View view(int id) {
        return controller.get().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private boolean checked(int id) {
        return ((Checkable) view(id)).isChecked();
    }

    private List<String> rows() {
        List<String> titles = new ArrayList<>();
        RecyclerView list = (RecyclerView) view(R.id.appList);
        // Only views the RecyclerView has attached; empty whenever the list is hidden, as when no
        // games are installed.
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /** Taps in the dialog on top, else on the screen, and lets the screen settle. */
    private void tap(String what) throws InterruptedException {
        View root = controller.get().getWindow().getDecorView();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Each showing dialog overwrites root, so the last shown one in the list wins; with
            // none showing, the screen itself is tapped.
            root = dialog.isShowing() ? dialog.getWindow().getDecorView() : root;
        }
        // Fails with the label when Host.tap finds nothing to tap.
        assertTrue(what, Host.tap(root, what));
        Host.runFor(300);
    }

    private void back() throws InterruptedException {
        controller.get().onBackPressed();
        Host.runFor(300);
    }

    private String size(long bytes) {
        // Uses the same formatter as the screen, so sizes compare as exact text.
        return FileSizeUtil.formatFileSize(app, bytes);
    }

    @Test
    public void listShowsTheInstalledGamesSortedAndItsMenuClearsTheWholeApp() throws Exception {
        open(TAPPER, STACKER);
        // Sorted by title rather than by install order: Tapper was installed first.
        assertEquals(Arrays.asList("Stacker", "Tapper"), rows());
        AppListAdapter adapter = (AppListAdapter) ((RecyclerView) view(R.id.appList)).getAdapter();
        // Row 0 is Stacker; its icon path must point at a file on disk.
        assertTrue(new File(adapter.apps.get(0).getIconPath()).isFile());
        assertEquals(View.VISIBLE, view(R.id.fastscroller).getVisibility());
        assertEquals(View.GONE, view(R.id.emptyView).getVisibility());

        // The clear-data item asks for confirmation; button1 confirms it, and the whole app's user
        // data is cleared.
        shadowOf(controller.get()).clickMenuItem(R.id.action_clear_data);
        tap("button1");
        assertTrue(shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).isApplicationUserDataCleared());
    }

    @Test
    public void emptyListShowsTheEmptyView() throws Exception {
        open();
        assertEquals(View.VISIBLE, view(R.id.emptyView).getVisibility());
        assertEquals(View.GONE, view(R.id.appList).getVisibility());
        assertEquals(View.GONE, view(R.id.loadingView).getVisibility());
    }

    @Test
    public void detailShowsVersionAndSizes() throws Exception {
        // Saved and measured before the screen opens, so the screen's figures must equal these.
        long data = FileUtils.getSize(Host.saveGameData(app, TAPPER));
        open(TAPPER, STACKER);
        tap("Tapper");
        assertEquals("Tapper", text(R.id.info_name));
        assertEquals("V 1.1", text(R.id.info_version));
        long appSize = FileUtils.getSize(AppRecord.getAppFile(app, TAPPER));
        // Nonzero sizes make the total line check a real sum of the two.
        assertTrue(appSize > 0 && data > 0);
        assertEquals(size(appSize), text(R.id.storage_size_app));
        assertEquals(size(data), text(R.id.storage_size_user_data));
        assertEquals(size(appSize + data), text(R.id.storage_size_total));
        assertTrue(view(R.id.detail_clear).isClickable());
    }

    /** The switch clicks the screen has recorded (statistics). */
    private List<String> clicks() {
        List<String> clicks = new ArrayList<>();
        for (StatisticsProxy.Event event : StatisticsProxy.getInstance().getEvents()) {
            // Keeps only click events, each as its name plus the recorded switch status, e.g.
            // action_manager_push_click 0 after push is turned off.
            if (event.name.endsWith("_click")) {
                clicks.add(event.name + " " + event.properties.get("property_switch_click_status"));
            }
        }
        return clicks;
    }

    @Test
    public void switchesAreKeptPerGameAndOnlyTapsAreRecorded() throws Exception {
        open(TAPPER, STACKER);
        tap("Tapper");
        assertTrue(checked(R.id.switch_push) && checked(R.id.switch_url));
        // Opening the detail with both switches on records nothing.
        assertEquals(0, clicks().size());
        tap("switch_push");
        assertEquals(Arrays.asList("action_manager_push_click 0"), clicks());
        back();
        // Stacker's switches are still on: Tapper's change didn't carry over.
        tap("Stacker");
        assertTrue(checked(R.id.switch_push) && checked(R.id.switch_url));
        tap("switch_url");
        back();
        tap("Tapper");
        // After leaving and reopening, each game keeps only its own change.
        assertFalse(checked(R.id.switch_push));
        assertTrue(checked(R.id.switch_url));
        back();
        tap("Stacker");
        assertTrue(checked(R.id.switch_push));
        assertFalse(checked(R.id.switch_url));
        // Both changes were written to ShortcutPrefs too.
        assertFalse(ShortcutPrefs.isConfigPush(TAPPER));
        assertFalse(ShortcutPrefs.isUrlRedirectEnabled(STACKER));
    }

    @Test
    public void clearDataEmptiesOnlyThatGamesFolders() throws Exception {
        File tapperData = Host.saveGameData(app, TAPPER);
        File stackerData = Host.saveGameData(app, STACKER);
        open(TAPPER, STACKER);
        tap("Tapper");
        tap("detail_clear");
        tap("button1");
        // Waits until the shown user data size reads zero, instead of waiting a fixed time.
        Host.runUntil(() -> text(R.id.storage_size_user_data).equals(size(0)));
        // Only Tapper's data folder is gone; Stacker's keeps its size, and Tapper stays installed.
        assertFalse(tapperData.exists());
        assertTrue(FileUtils.getSize(stackerData) > 0);
        // With no data left, the clear button stops taking clicks.
        assertFalse(view(R.id.detail_clear).isClickable());
        assertTrue(InstalledAppManager.getInstance(app).isInstalled(TAPPER));
    }

    @Test
    public void deleteRemovesTheGameFromTheList() throws Exception {
        open(TAPPER, STACKER);
        tap("Tapper");
        tap("delete_quick_app");
        // button1 confirms the delete.
        tap("button1");
        // The list reloads with Stacker alone.
        assertEquals(Arrays.asList("Stacker"), rows());
        assertFalse(InstalledAppManager.getInstance(app).isInstalled(TAPPER));
    }

    @Test
    public void recreatedScreenKeepsWorking() throws Exception {
        open(TAPPER, STACKER);
        tap("Stacker");
        // Recreated while Stacker's detail is showing; the detail must come back, and back() must
        // still reach the list.
        controller.recreate();
        Host.runFor(300);
        assertEquals("Stacker", text(R.id.info_name));
        back();
        // Back from the recreated detail shows the full sorted list.
        assertEquals(Arrays.asList("Stacker", "Tapper"), rows());
    }
}
