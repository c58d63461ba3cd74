/*
 * Builds and shows a dialog of recommended games laid out in a four-column grid, with the games
 * taken from the recommended list of the component registered as "shorucut". showRecommendDialog
 * gets the entries from getRecommendItems, returns false when fewer than eight are available, and
 * otherwise sets up the grid spacing, adapter and item-click listener before returning true.
 * RecommendAdapter puts each RecommendItem's name and icon URL into a RecommendViewHolder.
 * Choosing continue records a runtime statistic, and the caller's listener is passed along with
 * the exit label.
 */
package com.dalrivo.moc.directservice.mzplatform.recommand;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrivo.moc.directservice.R;
import com.dalrivo.moc.directservice.common.network.data.ShortcutConfigBean;
import com.dalrivo.moc.directservice.statistics.RuntimeStatisticsManager;

import e.j.a.a.b.shortcut.ShortcutSupport;
import app.device.DensityUtils;
import app.recommend.ui.RecommendItemClickListener;
import ext.game.app.core.runtime.registry.ComponentRegistry;

import flyme.support.v7.app.AlertDialog;
import flyme.support.v7.widget.GridLayoutManager;
import flyme.support.v7.widget.MzRecyclerView;
import flyme.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecommendDialog {


    public static boolean showRecommendDialog(Activity activity,DialogInterface.OnClickListener listener){
        List<RecommendItem> items = getRecommendItems();
        Log.d("RecommendDialog", "showDialog showDialog item ="+items);
        // A null list or one with fewer than eight entries shows nothing, so RecommendAdapter,
        // which always reports eight rows, only ever receives lists long enough to bind.
        if(items == null || items.size()<8) return false;

        View dialogLayout = View.inflate(activity, R.layout.layout_dialog_recommend, null);
        MzRecyclerView recyclerView = dialogLayout.findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new GridDecoration(activity));
        recyclerView.setLayoutManager(new GridLayoutManager(activity,4));
        RecommendAdapter adapter = new RecommendAdapter();
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);

        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.Theme_Flyme_AppCompat_Light_Dialog_Alert)
                .c(R.string.dialog_title_recommend)
                .b(dialogLayout)
                .b(R.string.dialog_bt_continue, (i, i1) -> {
                    // Pressing continue only records the statistic here.
                    RuntimeStatisticsManager.getDefault().recordRecommendContinue();
                })
                .a(R.string.dialog_bt_exit, listener)
                .a(true).a();
        dialog.show();
        final Button negative = dialog.b(AlertDialog.BUTTON_NEGATIVE);
        // The colour is ARGB black with a partial alpha of 0x72, which greys the text against the
        // dialog.
        negative.setTextColor(0x72000000);
        // Set after show, the listener is given the adapter, the dialog and the activity together.
        recyclerView.setOnItemClickListener(new RecommendItemClickListener(adapter, dialog, activity));
        // True tells the caller the dialog is now on screen.
        return true;
    }

    // Only the first eight recommended games are taken.
    public static List<RecommendItem> getRecommendItems() {
        // The component key "shorucut" must match the string the component was registered under,
        // or this lookup finds a different one.
        ShortcutSupport support = (ShortcutSupport) ComponentRegistry.getInstance().getComponent("shorucut");
        List<ShortcutConfigBean.Value.RecommandGameInfo> recommandGames = support.getRecommendGames();
        if(recommandGames == null) return null;
        ArrayList<RecommendItem> arrayList = new ArrayList<>();
        // With ten games the loop stops after index 7, giving eight items. With five games it runs
        // out at five, and showRecommendDialog then rejects the list.
        for (int i = 0; i < recommandGames.size(); i++) {
            arrayList.add(new RecommendItem(recommandGames.get(i).name,recommandGames.get(i).iconUrl,recommandGames.get(i).packageName));
            if(i == 7){
                break;
            }
        }
        return arrayList;
    }

    private static class GridDecoration extends RecyclerView.ItemDecoration{
        public int spacing;
        public GridDecoration(Context context) {
            // Ten density-independent units are converted to pixels once and reused for every
            // item.
            spacing = DensityUtils.toPixels(context,10);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the top and bottom insets are set, so columns get no horizontal gap from this
            // decoration.
            outRect.set(0,spacing,0,spacing);
        }
    }
    public static class RecommendAdapter extends RecyclerView.Adapter<RecommendViewHolder>{
        public List<RecommendItem> items;
        @Override
        public RecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recommend_item, parent, false);
            return new RecommendViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(RecommendViewHolder holder, int position) {
            RecommendItem item = items.get(position);
            holder.title.setText(item.name);
            // SimpleDraweeView loads the image from the URI string, so a bad URL only leaves the
            // icon empty.
            holder.icon.setImageURI(item.iconUrl);
            holder.item = item;
        }

        @Override
        public int getItemCount() {
            // The count is fixed at eight rather than taken from items. This relies on the minimum
            // length that showRecommendDialog checks.
            return 8;
        }

        public void setItems(List<RecommendItem> items) {
            this.items = items;
        }

        public List<RecommendItem> getItems() {
            return items;
        }
    }
    private static class RecommendViewHolder extends RecyclerView.ViewHolder{
        public final SimpleDraweeView icon;
        public final TextView title;
        public RecommendItem item;
        public RecommendViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
        }
    }

    public static class RecommendItem{
        public String name;

        public String iconUrl;

        public String packageName;

        public RecommendItem(String name, String iconUrl, String packageName) {
            this.name = name;
            this.iconUrl = iconUrl;
            this.packageName = packageName;
        }
    }
}
