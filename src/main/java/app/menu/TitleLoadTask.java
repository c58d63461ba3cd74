/*
 * Starts the favourite lookup for one row's title by passing the adapter's menu id to
 * loadFavouriteState, which runs the query and posts the label update through
 * FavouriteTextUpdater.
 */
package app.menu;

import android.content.Context;
import android.widget.TextView;

public class TitleLoadTask implements Runnable {
    public final MenuAdapter adapter;
    public final Context context;
    public final TextView titleView;

    public TitleLoadTask(MenuAdapter menuAdapter, Context context, TextView textView) {
        this.adapter = menuAdapter;
        this.context = context;
        this.titleView = textView;
    }

    @Override // java.lang.Runnable
    public void run() {
        Context context = this.context;
        TextView textView = this.titleView;
        MenuAdapter menuAdapter = this.adapter;
        MenuAdapter.loadFavouriteState(menuAdapter, context, textView, MenuAdapter.getMenuId(menuAdapter));
    }
}
