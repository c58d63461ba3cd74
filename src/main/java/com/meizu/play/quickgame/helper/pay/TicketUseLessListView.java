/*
 * Shows the tickets that cannot be used as a read-only list. init installs an adapter with the
 * unusable row layout and a transparent selector, so taps give no highlight. bindData, which must
 * follow init, replaces the adapter contents. No click handling is attached.
 */
package com.meizu.play.quickgame.helper.pay;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.meizu.play.quickgame.adapter.TicketUselessListAdapter;
import com.meizu.play.quickgame.bean.TicketItemBean;
import com.meizu.play.quickgame.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.R;

public class TicketUseLessListView {
    public final String TAG = "TicketUseLessListView";
    public final View mRootView;
    public List<TicketItemBean> mTicketItemBeanList;
    public Activity mActivity;
    public TicketUselessListAdapter mUseLessAdapter;
    public ListView mListView;


    public TicketUseLessListView(View rootView) {
        mTicketItemBeanList = new ArrayList<>();
        mActivity = (Activity) rootView.getContext();
        mRootView = rootView;
    }

    public void init() {
        mListView = (ListView) mRootView.findViewById(R.id.lv_ticket);
        mUseLessAdapter = new TicketUselessListAdapter(mActivity.getApplicationContext() , R.layout.ticket_item_useless);
        mListView.setAdapter(mUseLessAdapter);
        mListView.setSelector(R.color.transparent);
    }

    /**
     * The caller's list is stored as is through an unchecked cast.
     */
    public void bindData(List<? extends TicketItemBean> ticketItemBeans) {
        Utils.log(TAG, "bindData");
        mTicketItemBeanList = (List<TicketItemBean>) ticketItemBeans;
        mUseLessAdapter.replaceAll(mTicketItemBeanList);
    }

    /**
     * Empties the adapter but keeps the list reference.
     */
    public void clear() {
        Utils.log(TAG, "clear");
        if (mUseLessAdapter != null) {
            mUseLessAdapter.clear();
        }
    }
}
