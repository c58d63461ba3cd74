/*
 * Drives the in-game floating menu with Robolectric. play() opens a game by its deep link, marks
 * it started and waits for the menu; popup() opens the item list; and tap() clicks an item by its
 * server name and returns the activity it started. The tests cover the shown items and badge, each
 * action's target, the home-screen shortcut, dragging the menu to an edge and keeping that place,
 * and adding and removing a favourite.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dalrivo.moc.directservice.R;
import com.dalrivo.moc.directservice.activity.GameActivity;
import com.dalrivo.moc.directservice.app.features.menu.MzMenuView;
import com.dalrivo.moc.directservice.common.network.data.MenuConfigBean;
import com.meizu.common.widget.BadgeView;
import com.meizu.common.widget.GuidePopupWindow;
import com.meizu.play.quickgame.JsBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.launcher.util.ShortcutPrefs;
import e.j.a.a.b.util.ContentProviderHelper;
import ext.game.platform.core.runtime.launch.shortcut.ShortcutFilter;
import host.Host;

/** The floating menu of a started game (GameActivity.setMzMenu), with the platform server's menu config. */
@RunWith(RobolectricTestRunner.class)
public class GameMenuTest {
    private static final String TAPPER = "com.example.tapper";
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the game by its deep link and starts it as its script does; its menu. */
    private static MzMenuView play(String pkg) throws Exception {
        GameActivity game = Host.open(new Intent(Intent.ACTION_VIEW, Uri.parse("mzhap://mzgame/" + pkg + "/")));
        JsBridge.onGameStart();
        // Runs until the menu root is part of the game's views.
        Host.drive(() -> game.findViewById(R.id.mz_menu_root) != null);
        return game.findViewById(R.id.mz_menu_root);
    }

    private static ListView popup(MzMenuView menu) throws Exception {
        // The menu button must take the click, or the test fails here.
        assertTrue(menu.findViewById(R.id.mz_menu).performClick());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Gives the popup 100 ms to fill before its ListView is searched.
        Host.runFor(100);
        return find(popup.getContentView(), ListView.class);
    }

    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are built through the adapter, so every title is read whether or not it is laid
            // out.
            titles.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.menu_item_title)).getText().toString());
        }
        return titles;
    }

    /** Taps the popup's item with this server name; the activity the action asks for. */
    private Intent tap(MzMenuView menu, String name) throws Exception {
        ListView list = popup(menu);
        // Drains starts from earlier steps, so the intent returned belongs to this tap alone.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier starts
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Matches the server name, which may differ from the shown title: the Add to home
            // screen item shows other text.
            if (((MenuConfigBean.Value.Menu) list.getAdapter().getItem(i)).name.equals(name)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                // Null when the item starts no activity, as for Cancel, Exit and the shortcut
                // item.
                return shadowOf(app).getNextStartedActivity();
            }
        }
        throw new AssertionError(name + " not in " + titles(list));
    }

    @After
    public void closeGames() {
        Host.close(null);
    }

    @Test
    public void menuShowsTheServersItemsAndItsBadge() throws Exception {
        MzMenuView menu = play(TAPPER);

        // The center button and the badge both show before any item is clicked.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.quickapp_center).getVisibility());
        assertEquals(View.VISIBLE, find(menu, BadgeView.class).getVisibility());
        // Items come in the server's order with Exit and Cancel last; the first entry is the
        // shortcut item's shown title.
        assertEquals(List.of("添加到桌面", "Favourite", "New games", "Game center", "Stacker", "Forum", "Exit", "Cancel"), titles(popup(menu)));
    }

    @Test
    public void itemActionsOpenTheirTargetsAndClickedItemsClearTheRedDot() throws Exception {
        MzMenuView menu = play(TAPPER);
        BadgeView badge = find(menu, BadgeView.class);

        menu.findViewById(R.id.quickapp_center).performClick();
        // The center button sits outside the popup and starts its action with an explicit package.
        Intent center = shadowOf(app).getNextStartedActivity();
        assertEquals("com.dalrivo.moc.dsgame.main", center.getAction());
        assertEquals("com.dalrivo.moc.dsgame", center.getPackage());

        Intent web = tap(menu, "New games");
        // A web item opens its URL in a set package.
        assertEquals("com.android.browser", web.getPackage());
        assertEquals("https://games.example/new", web.getDataString());
        assertEquals("com.dalrivo.moc.dsgame.main", tap(menu, "Game center").getAction());
        Intent other = tap(menu, "Stacker");
        // Another game opens inside this app through its own deep link.
        assertEquals(app.getPackageName(), other.getPackage());
        assertEquals("mzhap://mzgame/com.example.stacker/", other.getDataString());
        // None of the items tapped so far has cleared the badge.
        assertEquals(View.VISIBLE, badge.getVisibility());
        Intent scheme = tap(menu, "Forum");
        assertEquals("forum://games/tapper", scheme.getDataString());
        // A scheme item names no package, so the system picks the handler.
        assertNull(scheme.getPackage());
        Host.runFor(100);
        // After the Forum tap and 100 ms of run time, the badge is gone.
        assertEquals(View.GONE, badge.getVisibility());

        assertNull(tap(menu, "Cancel"));
        // Cancel starts nothing and leaves the task in front.
        assertFalse(shadowOf(Host.game()).isTaskMovedToBack());
        assertNull(tap(menu, "Exit"));
        Host.runFor(100);
        // Exit moves the task to the back once 100 ms have run.
        assertTrue(shadowOf(Host.game()).isTaskMovedToBack());
    }

    @Test
    public void shortcutItemPutsTheGameOnTheHomeScreen() throws Exception {
        MzMenuView menu = play(TAPPER);

        assertNull(tap(menu, "Add to home screen"));
        // The toast shows at once; the pinned shortcut appears only after 100 ms have run.
        assertEquals("已添加到桌面", ShadowToast.getTextOfLatestToast());
        Host.runFor(100);
        ShortcutInfo shortcut = app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0);
        assertEquals("Tapper", shortcut.getShortLabel());
        // Labelled with the game's name, and launches it by package through EXTRA_APP.
        assertEquals(TAPPER, shortcut.getIntent().getStringExtra("EXTRA_APP"));
        assertTrue(ShortcutFilter.getInstance().isAllowed(TAPPER));
        ListView list = popup(menu);
        assertEquals("已添加到桌面", titles(list).get(0));
        // Reopened, the first item shows the added title and is disabled.
        assertFalse(list.getAdapter().isEnabled(0));
    }

    @Test
    public void menuIsDraggedToAnEdgeAndKeepsItsPlace() throws Exception {
        MzMenuView menu = play(TAPPER);
        // The first start shows a guide popup; it is dismissed so the touches reach the menu.
        assertTrue(shadowOf(app).getLatestPopupWindow() instanceof GuidePopupWindow);
        shadowOf(app).getLatestPopupWindow().dismiss();
        // The touch starts 50 px right of and 20 px below the menu's top-left corner.
        int x = menu.getLeft() + 50;
        int y = menu.getTop() + 20;

        long down = SystemClock.uptimeMillis();
        menu.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Two moves bring the finger 100 px left and 150 px down; the wait before ACTION_UP lets
        // the drag settle.
        menu.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, x - 40, y + 40, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, x - 100, y + 150, 0));
        Host.runFor(50);
        menu.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x - 100, y + 150, 0));
        Host.runFor(300);

        // Let go nearer the right edge than any other: it snaps there, and the place is kept for the game.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) menu.getLayoutParams();
        assertEquals(10, params.rightMargin);
        assertEquals(230, params.topMargin);
        // The stored position parses as MenuMetrics, here with columnCount 3.
        assertEquals(3, JSON.parseObject(ShortcutPrefs.getMzMenuPosition(TAPPER), MenuMetrics.class).columnCount);

        // A fresh start of the game must read the same margins back from the stored position.
        Host.close(Host.game());
        MzMenuView again = play(TAPPER);
        Host.runFor(50);
        params = (LinearLayout.LayoutParams) again.getLayoutParams();
        assertEquals(10, params.rightMargin);
        assertEquals(230, params.topMargin);
        assertNull(again.popupWindow);
        // The menu config now comes from the game's cache: one menu all the same.
        ViewGroup content = (ViewGroup) again.getParent().getParent();
        int menus = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            menus += find(content.getChildAt(i), MzMenuView.class) != null ? 1 : 0;
        }
        assertEquals(1, menus);
    }

    @Test
    public void favouriteIsAddedAndRemoved() throws Exception {
        List<String> tapper = Collections.singletonList(TAPPER);
        MzMenuView menu = play(TAPPER);
        assertEquals("收藏", favouriteTitle(menu));
        // Adds the favourite; the provider is polled until it lists the package.
        tap(menu, "Favourite");
        Host.runUntil(() -> !ContentProviderHelper.queryPackageNames(app, tapper).isEmpty());
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());

        Host.close(Host.game());
        // A fresh start reads the favourite back and offers removal.
        menu = play(TAPPER);
        assertEquals("取消收藏", favouriteTitle(menu));
        tap(menu, "Favourite");
        // The second tap removes it; again the provider is polled rather than waited on for a
        // fixed time.
        Host.runUntil(() -> ContentProviderHelper.queryPackageNames(app, tapper).isEmpty());
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
    }

    /** The favourite item's text once the popup has looked the game up in the favourites. */
    private static String favouriteTitle(MzMenuView menu) throws Exception {
        ListView list = popup(menu);
        // Found by the placeholder title Favourite, which the row shows until the lookup returns.
        int position = titles(list).indexOf("Favourite");
        TextView title = list.getAdapter().getView(position, null, list).findViewById(R.id.menu_item_title);
        // The row view is updated in place, so its text is polled until it leaves the placeholder.
        Host.runUntil(() -> !title.getText().toString().equals("Favourite"));
        // Dismissed so that a later popup() opens the list anew.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        return title.getText().toString();
    }

    static <T> T find(View view, Class<T> type) {
        // Searches depth-first in child order, testing the view itself first; returns the first
        // match, or null when there is none.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
