/*
 * Fills a read-only coupon row showing just title and expiry date in grey text, with no price,
 * check mark or selection state.
 */
package com.meizu.play.quickgame.adapter;

import android.content.Context;

import com.meizu.play.quickgame.bean.TicketItemBean;
import com.meizu.play.quickgame.framework.adapter.BaseListViewHolder;
import com.meizu.play.quickgame.framework.adapter.QuickListAdapter;
import com.meizu.play.quickgame.utils.DateUtils;

import org.cocos2dx.lib.R;

public class TicketUselessListAdapter extends QuickListAdapter<TicketItemBean> {
    public static final String SUB_TAG = "TicketUselessListAdapter";

    public TicketUselessListAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void convert(BaseListViewHolder helper, TicketItemBean item) {
        // The whole row is made unclickable and disabled so these coupons cannot be picked.
        helper.getView().setClickable(false);
        helper.getView().setEnabled(false);

        helper.setText(R.id.ticket_title, item.getCouponName());
        // The overdue time is divided by 1000 and formatted as yyyy/MM/dd after the label, the
        // same way as in the selectable list.
        String timeString = DateUtils.timeStamp2Date(String.valueOf(item.getOverdueTime() / 1000), "yyyy/MM/dd");
        helper.setText(R.id.tv_time, "有效期至：" + timeString);
        helper.setTextColorRes(R.id.ticket_title, R.color.black_text_color_45);
        helper.setTextColorRes(R.id.tv_time, R.color.black_text_color_25);
    }
}
