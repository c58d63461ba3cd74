/*
 * Drives the list of usable tickets in the pay dialog and tracks which one is chosen. init must
 * run first: it finds the list and the "not use" toggle and installs the adapter. bindData then
 * stores the caller's list, preselects the first ticket and wires click handling. The selection is
 * kept both as each bean's checked flag and as mItemChecked, and it excludes the "not use" toggle:
 * picking a ticket unchecks the toggle, and checking the toggle unchecks every ticket.
 * getChoiceTicket hands the current choice, or null, to the submit button.
 */
package com.meizu.play.quickgame.helper.pay;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.meizu.play.quickgame.adapter.TicketListAdapter;
import com.meizu.play.quickgame.adapter.TicketUselessListAdapter;
import com.meizu.play.quickgame.bean.TicketItemBean;
import com.meizu.play.quickgame.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.R;

public class TicketListView {
    public final String TAG = "TicketListView";
    public final View mRootView;
    public Activity mActivity;
    public ListView mListView;
    public List<TicketItemBean> mTicketItemBeanList;
    public TicketUselessListAdapter mUseLessAdapter;
    public TicketListAdapter mAdapter;
    /**
     * Currently chosen ticket; null when nothing is chosen, including after "not use" is picked.
     */
    public TicketItemBean mItemChecked;
    public TextView mDiscountValueView;
    public TextView mOriginPriceView;
    public CheckedTextView mTvNoUse;

    public TicketListView(View rootView) {
        mActivity = (Activity) rootView.getContext();
        mRootView = rootView;
    }

    /**
     * Resets the whole selection; needs a bound list, since it iterates mTicketItemBeanList.
     */
    private void setTicketItemBeansFalse() {
        mItemChecked = null;
        for (TicketItemBean ticketItemBean : mTicketItemBeanList) {
            ticketItemBean.setChecked(false);
        }
    }

    /**
     * Null only clears the selection; a non-null bean becomes the single checked item after all
     * others are unchecked.
     */
    private void changeTicketItemBean(TicketItemBean ticketItemBean) {
        Utils.log(TAG, "changeTicketItemBean ticketItemBean =" + ticketItemBean);
        if (ticketItemBean == null) {
            setTicketItemBeansFalse();
        } else {
            setTicketItemBeansFalse();
            ticketItemBean.setChecked(true);
            mItemChecked = ticketItemBean;
            if(mTvNoUse.isChecked()) {
                mTvNoUse.setChecked(false);
            }
        }
    }

    /**
     * Must be called before bindData, which relies on the adapter, the toggle and the two price
     * views set here.
     */
    public void init(TextView discountValueView, TextView originPriceView) {
        mTicketItemBeanList = new ArrayList<>();
        mDiscountValueView = discountValueView;
        mOriginPriceView = originPriceView;
        mListView = (ListView) mRootView.findViewById(R.id.lv_ticket);
        mTvNoUse = (CheckedTextView) mRootView.findViewById(R.id.tv_not_use);
        mTvNoUse.setCheckMarkDrawable(R.drawable.ticket_check_mark);
        View layoutNoUseView = mActivity.getLayoutInflater().inflate(R.layout.ticket_item, null);
        final TextView tvTitleUseLess = (TextView) layoutNoUseView.findViewById(R.id.ticket_title);
        tvTitleUseLess.setText(R.string.ticket_no_use);
        mAdapter = new TicketListAdapter(mActivity.getApplicationContext(), R.layout.ticket_item);
        mListView.setAdapter(mAdapter);
    }

    public void bindData(List<? extends TicketItemBean> ticketItemBeans, final int price) {
        Utils.log(TAG, "bindData");
        // Unchecked cast: the caller's list object itself is stored as is.
        mTicketItemBeanList = (List<TicketItemBean>) ticketItemBeans;
        mAdapter.setOriginPrice(price);
        // With at least one ticket, the first is preselected and its pay value shown. With none,
        // nothing is selected and the price views keep their current text.
        if (mTicketItemBeanList.size() > 0) {
            changeTicketItemBean(mTicketItemBeanList.get(0));//默认选择第一张券
            Utils.log(TAG, "setFirst item true item = " + mTicketItemBeanList.get(0));
            mDiscountValueView.setText(Utils.fenToYuan(mTicketItemBeanList.get(0).getPayValue()));
            mTvNoUse.setChecked(false);
        } else {
            Utils.log(TAG, "error ticket is null");
        }
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                TicketItemBean ticketItemBean = (TicketItemBean) mListView.getItemAtPosition(position);
                changeTicketItemBean(ticketItemBean);
                mAdapter.notifyDataSetChanged();
                // The "not use" toggle hides the original price view, so picking a ticket shows it
                // again.
                mOriginPriceView.setVisibility(View.VISIBLE);
                mDiscountValueView.setText(Utils.fenToYuan(ticketItemBean.getPayValue()));
            }
        });

        mTvNoUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking an already checked toggle does nothing, because only choosing a ticket
                // unchecks it. Checking it shows the full price captured from bindData's argument.
                if (!mTvNoUse.isChecked()) {
                    mTvNoUse.setChecked(true);
                    mDiscountValueView.setText(Utils.fenToYuan(price));
                    setTicketItemBeansFalse();
                    mOriginPriceView.setVisibility(View.INVISIBLE);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        // Runs after the default selection, so the adapter receives beans whose checked flags are
        // already set.
        mAdapter.replaceAll(mTicketItemBeanList);
        setHeight();
    }

    public TicketItemBean getChoiceTicket() {
        return mItemChecked;
    }

    /**
     * With more than three rows, the list is fixed at three rows' height, measured from the first
     * row with unspecified specs; for example, a 60px row gives 180px. Otherwise the list wraps
     * its content. In both cases its layout params are replaced with LinearLayout params.
     */
    private void setHeight() {
        Utils.log(TAG, "setHeight mAdapter.getCount() =" + mAdapter.getCount());
        if(mAdapter.getCount() > 3) {
            View item = mAdapter.getView(0, null , mListView);
            item.measure(0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    item.getMeasuredHeight() * 3);
            mListView.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mListView.setLayoutParams(params);
        }

    }

    /**
     * True if any bean's checked flag is set; it reads the bound list, not mItemChecked.
     */
    public boolean hasChecked() {
        for (TicketItemBean ticketItemBean : mTicketItemBeanList) {
            if (ticketItemBean.isChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Drops the list reference, so bindData must run again before hasChecked or any selection
     * change.
     */
    public void clear() {
        Utils.log(TAG, "clear");
        if (mAdapter != null) {
            mAdapter.clear();
        }
        mTicketItemBeanList = null;
    }
}
