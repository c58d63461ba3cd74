/*
 * Provides the in-game menu: loadMenuConfig fetches a config through RequestManager,
 * createMenuView turns a MenuConfigBean into a layout with a center icon and a system menu button,
 * showMenuPopup lists the items, and handleMenuAction runs the chosen item by its type string.
 * Clicked items are stored in a SharedPreferences file keyed by their data. recordClickedMenus
 * rescans the list against that file to update the badgeView red dot asynchronously. position must
 * be set by loadMenuConfig before recordMenuShown reports it, and menuClickListener receives the
 * types not handled here.
 */
package app.menu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;

import com.meizu.common.widget.BadgeView;
import com.meizu.common.widget.CompleteToast;
import com.dalrivo.moc.directservice.R;
import com.dalrivo.moc.directservice.activity.GameActivity;
import com.dalrivo.moc.directservice.app.features.menu.MzMenuView;
import com.dalrivo.moc.directservice.app.features.shortcut.ShortcutProviderImpl;
import com.dalrivo.moc.directservice.common.network.data.MenuConfigBean;
import com.dalrivo.moc.directservice.statistics.PlatformStatisticsManager;
import com.dalrivo.moc.directservice.statistics.Source;

import ext.game.app.core.runtime.component.menu.MenuClickListener;
import ext.game.app.core.runtime.component.menu.MenuProvider;
import ext.game.app.core.runtime.component.menu.ResultListener;
import ext.game.app.core.runtime.registry.ComponentRegistry;
import app.launcher.util.SourceChainUtils;
import app.launcher.util.ThreadUtils;
import app.request.RequestManager;
import app.shortcut2.AssistantGuideDialog;
import app.shortcut2.ShortcutUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MenuProviderImpl implements MenuProvider {

    /**
     * Holds the last value passed to loadMenuConfig, 0 until then. recordMenuShown reports it
     * one-based.
     */
    public int position;
    /**
     * Stays null until createMenuView builds a config with gloalMenuSupport; each such call
     * replaces it.
     */
    @Nullable
    public BadgeView badgeView;
    /**
     * Fallback for unknown types and, when set, for "exit". When it is null, those types only log
     * a warning.
     */
    @Nullable
    public MenuClickListener menuClickListener;

    @Override
    public void loadMenuConfig(String key, int position, final ResultListener listener) {
        this.position = position;
        // The result goes back to the caller's listener through a CallbackForwarder that also
        // holds this provider.
        RequestManager.getInstance().loadMenuConfig(key, position, new CallbackForwarder(this, listener));
    }

    @Override
    public View createMenuView(Context context, String configKey, Object result) {
        // A null or foreign result yields null, so callers must handle having no view.
        if (!(result instanceof MenuConfigBean)) return null;

        MenuConfigBean config = (MenuConfigBean) result;
        MenuConfigBean.Value value = config.value;
        // A view is built only when at least one entrance is supported; the unsupported one is
        // hidden below.
        if (value == null || (!value.gloalMenuSupport && !value.gloalRpkCenterSupport)) return null;

        // The layout is inflated with no parent, so its root layout params are not applied. That
        // is why MATCH_PARENT FrameLayout params are set explicitly after this.
        View menuLayout = LayoutInflater.from(context).inflate(R.layout.mz_system_menu, null);
        MzMenuView menuView = menuLayout.findViewById(R.id.mz_menu_root);
        // The config key is set only if the layout contains mz_menu_root.
        if (menuView != null) {
            menuView.setConfigKey(configKey);
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        menuLayout.setLayoutParams(layoutParams);

        // global rpk center entrance
        ImageView centerIcon = menuLayout.findViewById(R.id.quickapp_center);
        if (value.gloalRpkCenterSupport) {
            centerIcon.setOnClickListener(new CenterMenuClickListener(this, configKey, value, context));
        } else {
            centerIcon.setVisibility(View.GONE);
        }

        // system menu entrance
        View menuBtn = menuLayout.findViewById(R.id.mz_menu);
        if (value.gloalMenuSupport) {
            menuBtn.setOnClickListener(new SystemMenuClickListener(this, configKey, value));

            // red dot
            badgeView = new BadgeView(context);
            badgeView.setLayoutParams(new ViewGroup.MarginLayoutParams(dpToPx(context, 8), dpToPx(context, 8)));
            badgeView.setState(BadgeView.Stage.HIDENUM);
            badgeView.setTargetView(menuBtn);
            badgeView.setBadgeMargin(22, 0, 0, 0);
            badgeView.setBadgeRadius(3);
        } else {
            menuBtn.setVisibility(View.GONE);
        }

        // Runs even when the menu button is hidden, and returns before the badge is updated
        // because the scan is asynchronous.
        recordClickedMenus(context, value.getMenuList());

        return menuLayout;
    }

    @Override
    public void recordMenuShown(String configKey) {
        // For example, a stored position of 2 is reported as 3.
        PlatformStatisticsManager.getDefault().recordAppCenterMenuShowed(configKey, position + 1);
        PlatformStatisticsManager.getDefault().recordSystemMenuShowed(configKey);
    }

    @Override
    public void setMenuClickListener(MenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    /**
     * A null center is ignored. Title and menuList are passed as null, so center clicks are never
     * written to the clicked-menus prefs.
     */
    public final void handleCenter(Context context, String configKey, MenuConfigBean.Value.Center center) {
        if (center != null) {
            handleMenuAction(context, configKey, center.type, center.data, null, null);
        }
    }

    public final void showMenuPopup(String configKey, View anchor, List<MenuConfigBean.Value.Menu> menuList) {
        Context context = anchor.getContext();

        final ListPopupWindow popup = new ListPopupWindow(context);

        // Drops only the first "favourite" entry, from a copy, so every popup shows the same items.
        menuList = new ArrayList<>(menuList);
        // Breaking right after the removal keeps later entries from shifting under the index and
        // ensures only one entry is dropped.
        for (int i = 0; i < menuList.size(); i++) {
            if ("favourite".equals(menuList.get(i).type)) {
                menuList.remove(i);
                break;
            }
        }

        // The adapter and the click listener share the same filtered list, so click positions
        // match the rows shown.
        MenuAdapter adapter = new MenuAdapter(context, configKey, menuList);
        popup.setAdapter(adapter);
        popup.setAnchorView(anchor);

        popup.setWidth(context.getResources().getDimensionPixelOffset(R.dimen.mz_system_menu_popup_weight));
        popup.setHorizontalOffset(context.getResources().getDimensionPixelOffset(R.dimen.mz_system_menu_popup_offset_x));
        popup.setVerticalOffset(context.getResources().getDimensionPixelOffset(R.dimen.mz_system_menu_popup_offset_y));

        popup.setOnItemClickListener(new SystemMenuItemClickListener(this, popup, menuList, configKey, context));

        // make the inner PopupWindow focusable, ListPopupWindow does not expose it
        try {
            // Reflection reads the field named mPopup declared on ListPopupWindow itself. If it is
            // missing or inaccessible, the trace is printed and the popup still shows, but not
            // focusable.
            Field popupWindow = popup.getClass().getDeclaredField("mPopup");
            popupWindow.setAccessible(true);
            PopupWindow popupWindow2 = (PopupWindow) popupWindow.get(popup);
            popupWindow2.setFocusable(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // ListPopupWindow creates its list view on show, so getListView returns null before this
        // call; the divider must be set afterwards.
        popup.show();

        ListView listView = popup.getListView();
        Drawable dividerDrawable = context.getResources().getDrawable(org.cocos2dx.lib.R.drawable.mz_popup_list_divider, context.getTheme());
        listView.setDivider(dividerDrawable);
    }

    /**
     * The type must be non-null because a Java switch on a null String throws. After the matching
     * branch runs, the click may be recorded below for any type.
     */
    public final void handleMenuAction(Context context, String configKey, String type, String data, String title,
            @Nullable List<MenuConfigBean.Value.Menu> menuList) {
        switch (type) {
            case "shortcut":
                // The source carries the runtime.source system property as "original" and marks
                // the scene as mz_menu with app type game.
                Source source = new Source();
                source.setType("shortcut");
                source.putExtra("scene", "mz_menu");
                String runtimeSourceChain = System.getProperty("runtime.source");
                source.putExtra("original", runtimeSourceChain);
                source.getExtra().put("app_type", "game");

                // The success toast is shown before installShortcut is called.
                CompleteToast.makeText(context, R.string.tip_add_to_home_success, Toast.LENGTH_SHORT).show();

                Source previousSource = Source.fromJson(runtimeSourceChain);
                // A null result from Source.fromJson leaves previousPkg null for the statistics
                // call.
                String previousPkg = previousSource != null ? previousSource.getPackageName() : null;
                PlatformStatisticsManager.getDefault().recordCreateShortCut(configKey, source, previousPkg, "game");

                ShortcutUtils.installShortcut(context, configKey, source);
                break;
            case "hap":
                try {
                    final String pkg = "com.dalrivo.moc.dsgame";
                    Intent launchIntent = new Intent("com.dalrivo.moc.dsgame.main");
                    launchIntent.setPackage(pkg);
                    // NEW_TASK allows the launch from a non-Activity context. Any start failure,
                    // such as no matching activity, is caught and printed. The source chain extra
                    // is the package plus "_menu", for example "a.b_menu".
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    launchIntent.putExtra("property_source_chain", context.getPackageName() + "_menu");
                    context.startActivity(launchIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "web":
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setPackage("com.android.browser");
                    // A null data makes Uri.parse throw, which this catch also absorbs.
                    intent.setData(Uri.parse(data));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "game":
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Pinning to this app's own package limits resolution to its own activities.
                    intent.setPackage(context.getPackageName());
                    intent.setData(Uri.parse(data));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "exit":
                // The local exit flow runs only when no listener is set and the context is an
                // Activity, which makes the Activity cast below possible.
                if (menuClickListener != null || !(context instanceof Activity)) {
                    // handled like any other type by the menu click listener
                    if (menuClickListener == null || !menuClickListener.onMenuClicked(type, data)) {
                        Log.w("MenuProviderImpl", "Type error!");
                    }
                    break;
                }

                // The provider is looked up under the key exactly as written and may be null.
                ShortcutProviderImpl shortcutProvider = (ShortcutProviderImpl) ComponentRegistry.getInstance().getProvider("shorucut");
                if (context instanceof GameActivity) {
                    ((GameActivity) context).refreshStartTime();
                }
                String sourceChannel = SourceChainUtils.getRuntimeSourceChannel();
                // The flow stops only when no shortcut exists yet and requestPin returns true,
                // leaving the activity open. Otherwise it falls through to the assistant guide,
                // and the activity finishes only when no guide is shown.
                if (!(shortcutProvider != null && shortcutProvider.hasShortcut(context, configKey, null))) {
                    if (shortcutProvider != null && shortcutProvider.requestPin((Activity) context, configKey, 3, sourceChannel)) {
                        break;
                    }
                }
                Activity activity = (Activity) context;
                if (!AssistantGuideDialog.showAssistantGuide(activity, configKey, "game")) {
                    activity.finish();
                }
                break;
            case "scheme":
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // No package is set, so the system picks the handler for the URI.
                    intent.setData(Uri.parse(data));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Cancel does nothing here, but it can still be recorded as clicked below.
            case "cancel":
                break;
            case "favourite":
                // An empty key does nothing. The static MenuAdapter.favouriteSelected flag chooses
                // between removing the favourite and adding it.
                if (!TextUtils.isEmpty(configKey)) {
                    if (MenuAdapter.favouriteSelected) {
                        List<String> configKeys = new ArrayList<>();
                        configKeys.add(configKey);
                        // Both tasks run on an IO thread, and their toasts are shown at once
                        // rather than after the task finishes.
                        ThreadUtils.executeIo(new MenuRefreshTask(this, context, configKeys));
                        PlatformStatisticsManager.getDefault().recordRPKDeleteFavourite(configKey, "mzMenu");
                        Toast.makeText(context, R.string.tip_cancel_favourite, Toast.LENGTH_SHORT).show();
                    } else {
                        ThreadUtils.executeIo(new GameMenuTask(this, configKey, context));
                        PlatformStatisticsManager.getDefault().recordRPKAddFavourite(configKey, "mzMenu");
                        CompleteToast.makeText(context, R.string.tip_add_favourite, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                if (menuClickListener == null || !menuClickListener.onMenuClicked(type, data)) {
                    Log.w("MenuProviderImpl", "Type error!");
                }
                break;
        }

        // The click is stored only when there is data and a list to rescan. The data becomes the
        // key and the title the value, with a null title saved as "". apply updates the in-memory
        // prefs immediately, so the rescan on the same file name already sees the new key.
        if (!TextUtils.isEmpty(data) && menuList != null) {
            SharedPreferences sp = context.getSharedPreferences("com.dalrivo.moc.directservice_game_clicked_menus", Context.MODE_MULTI_PROCESS | Context.MODE_PRIVATE);
            if (TextUtils.isEmpty(title)) title = "";
            sp.edit().putString(data, title).apply();
            recordClickedMenus(context, menuList);
        }
    }

    /**
     * The subscription is not kept, so it cannot be cancelled and is assumed to outlive no
     * relevant state.
     */
    @SuppressLint("CheckResult")
    public final void recordClickedMenus(Context context, List<MenuConfigBean.Value.Menu> menuList) {
        SharedPreferences sp = context.getSharedPreferences("com.dalrivo.moc.directservice_game_clicked_menus", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        // Items are filtered by MenuTypeFilter and mapped by NewMenuMarker against the prefs on a
        // computation thread, then folded pairwise by BooleanOrCombiner. The result reaches
        // BadgeVisibilityConsumer on the main thread, and errors go to StackTraceConsumer. reduce
        // yields a Maybe, so an empty or fully filtered list completes without calling the
        // consumer.
        Observable.fromIterable(menuList)
                .subscribeOn(Schedulers.computation())
                .filter(new MenuTypeFilter(this))
                .map(new NewMenuMarker(this, sp))
                .reduce(new BooleanOrCombiner(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BadgeVisibilityConsumer(this), new StackTraceConsumer(this));
    }

    /**
     * The pixel value is truncated toward zero. For example, 8dp at density 1.33 gives 10.64,
     * which becomes 10.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }


}
