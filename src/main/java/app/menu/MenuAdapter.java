/*
 * Supplies the rows of a menu popup from a list of menu entries and keeps only entries of
 * supported types. Each row shows a title sized to leave room for an optional icon and new-item
 * badge, an optional animated background and a badge dot. Favourite rows fetch their add or cancel
 * label asynchronously through TitleLoadTask, queryFavouriteStatus and FavouriteTextUpdater, which
 * share the static favouriteSelected flag. Shortcut rows read installed or pinned state, both to
 * pick their label in getView and to disable the row in isEnabled.
 */
package app.menu;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meizu.common.widget.BadgeView;
import com.dalrivo.moc.directservice.R;
import com.dalrivo.moc.directservice.common.network.data.MenuConfigBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import e.j.a.a.b.shortcut.ShortcutSupport;
import e.j.a.a.b.util.ContentProviderHelper;
import ext.game.app.core.runtime.registry.ComponentRegistry;
import app.launcher.util.ThreadUtils;
import app.shortcut2.ShortcutUtils;

public class MenuAdapter extends BaseAdapter {
    /**
     * Set by FavouriteTextUpdater after each favourite lookup. It is static, so all adapter
     * instances share it.
     */
    public static boolean favouriteSelected;
    public String menuId;
    public List<MenuConfigBean.Value.Menu> menus;
    // Menu types this adapter can show; menus of other types are dropped
    public static HashSet<String> validTypes = new HashSet<>();
    public Context context;

    static {
        validTypes.add("web");
        validTypes.add("hap");
        validTypes.add("scheme");
        validTypes.add("shortcut");
        validTypes.add("cancel");
        validTypes.add("favourite");
        validTypes.add("game");
        validTypes.add("exit");
    }

    /**
     * The list is filtered in place, so the caller's list also loses the unsupported entries.
     */
    public MenuAdapter(Context context, String str, List<MenuConfigBean.Value.Menu> list) {
        this.menuId = str;
        this.menus = list;
        this.context = context;
        removeUnsupportedMenus();
    }

    public static String getMenuId(MenuAdapter menuAdapter) {
        return menuAdapter.menuId;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        // A null list counts as empty, so the popup shows no rows instead of failing.
        List<MenuConfigBean.Value.Menu> list = this.menus;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // android.widget.Adapter
    public MenuConfigBean.Value.Menu getItem(int i) {
        // Returns null when no list is set; getView and isEnabled both handle that case.
        List<MenuConfigBean.Value.Menu> list = this.menus;
        if (list != null) {
            return list.get(i);
        }
        return null;
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused, and only a missing row is inflated.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.mz_system_menu_item, (ViewGroup) null);
        }
        MenuConfigBean.Value.Menu item = getItem(i);
        if (item != null) {
            TextView textView = (TextView) view.findViewById(R.id.menu_item_title);
            textView.setText(item.name);
            Context context = view.getContext();
            // The title width budget starts at the maximum and shrinks by the icon offset when an
            // icon URL is set and by the badge offset when the item is new. For example, with a
            // maximum of 200, an icon offset of 30 and a badge offset of 20, a new item with an
            // icon gets 150.
            int dimension = (int) this.context.getResources().getDimension(R.dimen.menu_title_max_width);
            if (!TextUtils.isEmpty(item.iconUrl)) {
                dimension = (int) (dimension - this.context.getResources().getDimension(R.dimen.menu_title_icon_offset));
            }
            if (item.isNew) {
                dimension = (int) (dimension - this.context.getResources().getDimension(R.dimen.menu_title_badge_offset));
            }
            textView.setMaxWidth(dimension);
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) view.findViewById(R.id.menu_item_background_img);
            // A non-zero animation flag shows an auto-playing background that Fresco loads from a
            // resource of this package and switches the title to the animation colour; otherwise
            // the background is hidden.
            if (item.animation != 0) {
                simpleDraweeView.setVisibility(View.VISIBLE);
                textView.setTextColor(context.getResources().getColor(R.color.mz_menu_item_animation_title));
                PipelineDraweeControllerBuilder newDraweeControllerBuilder = Fresco.newDraweeControllerBuilder();
                newDraweeControllerBuilder.setAutoPlayAnimations(true);
                newDraweeControllerBuilder.setUri(Uri.parse("res://" + context.getPackageName() + "/2131623943"));
                simpleDraweeView.setController(newDraweeControllerBuilder.build());
            } else {
                simpleDraweeView.setVisibility(View.GONE);
                textView.setTextColor(context.getResources().getColor(R.color.mz_menu_item_enable_title));
            }
            SimpleDraweeView simpleDraweeView2 = (SimpleDraweeView) view.findViewById(R.id.menu_item_icon);
            if (!TextUtils.isEmpty(item.iconUrl)) {
                simpleDraweeView2.setVisibility(View.VISIBLE);
                simpleDraweeView2.setImageURI(Uri.parse(item.iconUrl));
            } else {
                simpleDraweeView2.setVisibility(View.GONE);
            }
            // The badge dot follows the item's isNew flag, the same flag that NewMenuMarker writes
            // from stored update times.
            BadgeView badgeView = new BadgeView(this.context);
            badgeView.setState(BadgeView.Stage.HIDENUM);
            badgeView.setTargetView(view.findViewById(R.id.menu_item_container));
            badgeView.setBadgeGravity(8388629);
            badgeView.setBadgeMargin(15, 0, 15, 0);
            badgeView.setBadgeRadius(3);
            badgeView.setHide(!item.isNew);
            // A favourite row first shows its configured name; the lookup is handed to
            // ThreadUtils.executeIo, and the label is replaced later through a task posted with
            // postToMain.
            if ("favourite".equals(item.type)) {
                ThreadUtils.executeIo(new TitleLoadTask(this, context, textView));
            }
            if ("shortcut".equals(item.type)) {
                // A shortcut counts as present when it is installed or when the component
                // registered as shorucut reports it pinned; a missing component counts as not
                // pinned. A present shortcut gets the greyed already-added label.
                ShortcutSupport shortcutSupport = (ShortcutSupport) ComponentRegistry.getInstance().getComponent("shorucut");
                boolean isShortcutPinned = shortcutSupport != null ? shortcutSupport.isShortcutPinned(context, this.menuId) : false;
                if (!ShortcutUtils.isShortcutInstalled(this.context, this.menuId) && !isShortcutPinned) {
                    textView.setText(R.string.btn_add_to_home);
                    textView.setTextColor(context.getResources().getColor(R.color.mz_menu_item_enable_title));
                } else {
                    textView.setText(R.string.btn_already_add_to_home);
                    textView.setTextColor(context.getResources().getColor(R.color.mz_menu_item_disable_title));
                }
            }
        }
        return view;
    }

    @Override // android.widget.ListAdapter
    public boolean isEnabled(int i) {
        // Repeats getView's shortcut test so that a row labelled already added cannot be clicked;
        // every other row falls back to the base rule.
        ShortcutSupport shortcutSupport = (ShortcutSupport) ComponentRegistry.getInstance().getComponent("shorucut");
        boolean isPinned = shortcutSupport != null && shortcutSupport.isShortcutPinned(this.context, this.menuId);
        MenuConfigBean.Value.Menu item = getItem(i);
        if (item != null && "shortcut".equals(item.type) && (ShortcutUtils.isShortcutInstalled(this.context, this.menuId) || isPinned)) {
            return false;
        }
        return super.isEnabled(i);
    }

    /**
     * Static entry point that TitleLoadTask uses to reach the favourite query.
     */
    public static void loadFavouriteState(MenuAdapter menuAdapter, Context context, TextView textView, String str) {
        menuAdapter.queryFavouriteStatus(context, textView, str);
    }

    /**
     * Queries the content provider with a one-element list holding the given id, then posts a
     * FavouriteTextUpdater with the result so the button text is set by that task.
     */
    public final void queryFavouriteStatus(Context context, TextView textView, String str) {
        List<String> list = new ArrayList<>();
        list.add(str);
        List queryPackageNames = ContentProviderHelper.queryPackageNames(context, list);
        ThreadUtils.postToMain(new FavouriteTextUpdater(this, queryPackageNames, textView, context));
    }

    /**
     * Drops every menu whose type is not in validTypes, including a null type; a null list is left
     * unchanged.
     */
    public final void removeUnsupportedMenus() {
        List<MenuConfigBean.Value.Menu> list = this.menus;
        if (list == null) {
            return;
        }
        Iterator<MenuConfigBean.Value.Menu> it = list.iterator();
        while (it.hasNext()) {
            if (!validTypes.contains(it.next().type)) {
                it.remove();
            }
        }
    }
}
