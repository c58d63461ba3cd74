/*
 * Binds each game package row by writing the item's name into the layout's text_view.
 */
package com.meizu.play.quickgame.adapter;

import android.content.Context;

import com.meizu.play.quickgame.bean.GameItemBean;
import com.meizu.play.quickgame.framework.adapter.BaseListViewHolder;
import com.meizu.play.quickgame.framework.adapter.QuickListAdapter;
import com.meizu.play.quickgame.net.entity.DataSupportBase;

import org.cocos2dx.lib.R;

public class GamePackageListAdapter extends QuickListAdapter<DataSupportBase> {
    public GamePackageListAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void convert(BaseListViewHolder helper, DataSupportBase item) {
        // Every item must be a GameItemBean; any other DataSupportBase subtype makes this cast
        // throw ClassCastException.
        GameItemBean app = (GameItemBean) item;
        helper.setText(R.id.text_view, app.getName());

    }
}
