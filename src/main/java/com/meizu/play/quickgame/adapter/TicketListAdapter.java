/*
 * Fills a selectable coupon row with title, expiry date, discount amount, check mark and colors.
 * setOriginPrice sets the price each row compares its coupon value against, so it has to be called
 * before rows are bound; rows bound earlier keep the old result until they are rebound.
 */
package com.meizu.play.quickgame.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.meizu.play.quickgame.bean.TicketItemBean;
import com.meizu.play.quickgame.framework.adapter.BaseCommonAdapter;
import com.meizu.play.quickgame.framework.adapter.BaseListViewHolder;
import com.meizu.play.quickgame.framework.adapter.QuickListAdapter;
import com.meizu.play.quickgame.utils.DateUtils;
import com.meizu.play.quickgame.utils.Utils;

import org.cocos2dx.lib.R;

public class TicketListAdapter extends QuickListAdapter<TicketItemBean> {
    public static final String SUB_TAG = "TicketListAdapter";
    /**
     * Price each coupon is compared against; it stays 0 until setOriginPrice runs.
     */
    public int mOriginPrice;
    public TextView mValueView;
    public boolean mIsUseFul;

    public TicketListAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    public void setOriginPrice(int price) {
        Utils.log(BaseCommonAdapter.TAG, "setOriginPrice price =" + price);
        mOriginPrice = price;
    }

    @Override
    public void convert(BaseListViewHolder helper, TicketItemBean item) {
        helper.setText(R.id.ticket_title, item.getCouponName());
        // The overdue time is divided by 1000 and turned into a string before DateUtils formats it
        // as yyyy/MM/dd.
        String timeString = DateUtils.timeStamp2Date(String.valueOf(item.getOverdueTime() / 1000), "yyyy/MM/dd");
        helper.setText(R.id.tv_time, "有效期至：" + timeString);
        // The shown discount is capped at the original price: with price 500 and coupon 800 the
        // row shows fenToYuan(500), with coupon 300 it shows fenToYuan(300), and while the price
        // is still 0 every positive coupon shows fenToYuan(0).
        if (mOriginPrice - item.getValue() < 0) {
            helper.setText(R.id.ticket_price, "-" + Utils.fenToYuan(mOriginPrice));
        } else {
            helper.setText(R.id.ticket_price, "-" + Utils.fenToYuan(item.getValue()));
        }
        if (item.isChecked()) {

            // The tips text appears only on a checked row whose coupon value exceeds the price.
            if (mOriginPrice - item.getValue() < 0) {
                helper.setVisible(R.id.tv_tips, true);
            } else {
                helper.setVisible(R.id.tv_tips, false);
            }

            helper.setVisible(R.id.ticket_check_mark, View.VISIBLE);
            helper.setTextColorRes(R.id.ticket_price, R.color.color_text_ticket);
            helper.setTextColorRes(R.id.tv_zhe, R.color.color_text_ticket);
        } else {

            helper.setVisible(R.id.tv_tips, false);

            helper.setVisible(R.id.ticket_check_mark, View.INVISIBLE);
            helper.setVisible(R.id.tv_tips, false);
            helper.setTextColorRes(R.id.ticket_price, R.color.color_black);
            helper.setTextColorRes(R.id.tv_zhe, R.color.color_black);

        }

        // Type 3 alone shows tv_zhe and every other type hides it, whatever color the checked
        // state gave it above.
        if (item.getType() == 3) {
            helper.setVisible(R.id.tv_zhe, true);
        } else {
            helper.setVisible(R.id.tv_zhe, false);
        }
    }
}
