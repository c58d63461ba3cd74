/*
 * Applies a favourite lookup result to a button: a non-empty result means the item is already a
 * favourite, so the label offers cancelling, while a null or empty result offers adding.
 */
package app.menu;

import android.content.Context;
import android.widget.TextView;

import com.dalrivo.moc.directservice.R;

import java.util.List;

public class FavouriteTextUpdater implements Runnable {
    public final MenuAdapter adapter;
    public final TextView button;
    public final Context context;
    public final List items;

    public FavouriteTextUpdater(MenuAdapter menuAdapter, List list, TextView textView, Context context) {
        this.adapter = menuAdapter;
        this.items = list;
        this.button = textView;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public void run() {
        List list = this.items;
        if (list != null && !list.isEmpty()) {
            // The flag is static, so it is shared by every adapter instance and holds the outcome
            // of the last lookup applied.
            MenuAdapter.favouriteSelected = true;
            this.button.setText(this.context.getString(R.string.btn_cancel_favourite));
            return;
        }
        MenuAdapter.favouriteSelected = false;
        this.button.setText(this.context.getString(R.string.btn_add_favourite));
    }
}
