/*
 * Builds the ticket-selection dialog content: a header with the item name, the struck-through
 * original price and the discounted price, above a two-page ViewPager linked to a TabLayout. Page
 * 0 lists usable tickets and page 1 unusable ones. The constructor inflates and wires everything;
 * changeData then fills the header and tab titles and binds both lists, and it can run again with
 * new data. The submit button reports the usable list's current choice with isClose false, and the
 * close icon reports null with isClose true, both through the listener from
 * setOnTicketResultListener.
 */
package com.meizu.play.quickgame.helper.pay;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meizu.play.quickgame.bean.TicketCouponsBean;
import com.meizu.play.quickgame.bean.TicketItemBean;
import com.meizu.play.quickgame.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.R;

public class TicketWidget {
    public final String TAG = "TicketWidget";
    /**
     * Page views in tab order: index 0 is the usable page and index 1 the unusable page, matching
     * mTabTitle.
     */
    public List<View> mPageViewList = new ArrayList();
    public ViewPager mViewPager;
    /**
     * 页卡的标题文本数组，长度为2.
     */
    public String[] mTabTitle;
    public TabLayout mTabLayout;
    public View mUsefulView;
    public View mTabItemUseLess;
    public TicketListView mTicketUsefullListView;
    public TextView mPriceDisount;
    public LinearLayout mRootView;
    public View mUselessView;
    public ImageView mImgClose;
    public Button mSubmitBtn;
    public Activity mActivity;

    /**
     * Original price passed to changeData, used for the header and for the "not use" choice.
     */
    public int mOriginPrice;
    public TextView mOriginPriceView;
    public TextView mShoppingName;
    public TextView mYuan;
    public OnTicketResultListener mOnTicketResultListener;

    public TicketWidget(Activity context) {
        mActivity = context;
        // Empty titles let the pager return non-null page titles before changeData supplies the
        // real ones.
        mTabTitle = new String[2];
        mTabTitle[0] = "";
        mTabTitle[1] = "";
        initView();

    }

    private void initView() {

        mRootView = (LinearLayout) LayoutInflater.from(mActivity)
                .inflate(R.layout.ticket_dialog, null);
        mUsefulView = mActivity.getLayoutInflater()
                .inflate(R.layout.ticket_item_useful_layout, null);

        mTicketUsefullListView = new TicketListView(mUsefulView);
        mPageViewList.add(mUsefulView);

        // Both pages inflate the same layout, so each holds its own lv_ticket list, which
        // TicketListView and TicketUseLessListView look up.
        mUselessView = mActivity.getLayoutInflater()
                .inflate(R.layout.ticket_item_useful_layout, null);
        mPageViewList.add(mUselessView);

        mOriginPriceView = (TextView) mRootView.findViewById(R.id.tv_origin_price);
        mShoppingName = (TextView) mRootView.findViewById(R.id.tv_shopping_name);
        mPriceDisount = (TextView) mRootView.findViewById(R.id.tv_after_discount);
        mYuan = (TextView) mRootView.findViewById(R.id.tv_yuan);
        mImgClose = (ImageView) mRootView.findViewById(R.id.ic_ticket_close);
        // Draws the original price struck through.
        mOriginPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mTabLayout = (TabLayout) mRootView.findViewById(R.id.tab_layout);
        // A zero indicator height hides the selected-tab underline.
        mTabLayout.setSelectedTabIndicatorHeight(0);
        // listener is an instance field initializer, which runs before the constructor body, so it
        // is already set here.
        mTabLayout.addOnTabSelectedListener(listener);
        mViewPager = (ViewPager) mRootView.findViewById(R.id.vp_viewpager);
        // Linking before setAdapter lets the TabLayout build its tabs from this adapter's getCount
        // and getPageTitle once the adapter is set, and rebuild them on notifyDataSetChanged.
        mTabLayout.setupWithViewPager(mViewPager);

        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return mPageViewList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTabTitle[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View view = mPageViewList.get(position);
                container.addView(view);
                return view;
            }
        });

        mSubmitBtn = (Button) mRootView.findViewById(R.id.btn_submit);

        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null when the "not use" toggle is chosen or there were no usable tickets, so the
                // listener must accept a null ticket.
                TicketItemBean itemBean = mTicketUsefullListView.getChoiceTicket();
                Utils.log(TAG, "mSubmitBtn onClick ticketItemBean:" + itemBean);
                if (mOnTicketResultListener != null) {
                    mOnTicketResultListener.onResult(itemBean, false);
                }
            }
        });

        mImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.log(TAG, "mImgClose onClick");
                if (mOnTicketResultListener != null) {
                    mOnTicketResultListener.onResult(null, true);
                }
            }
        });
    }

    private void updateHeadUi(String shoppingName, int payNumUsefull, int payNumUseless) {
        Utils.log(TAG, "updateHeadUi subject =" + shoppingName + "mOriginPrice =" + mOriginPrice);
        mTabTitle = new String[2];
        // Titles carry the counts; for example, 3 usable tickets gives the can-use label followed
        // by " (3)".
        mTabTitle[0] = mActivity.getString(R.string.ticket_can_use) + " (" + payNumUsefull + ")";
        mTabTitle[1] = mActivity.getString(R.string.ticket_can_not_use) + " (" + payNumUseless + ")";
        // The price goes through Utils.fenToYuan, with a unit character appended.
        mOriginPriceView.setText(Utils.fenToYuan(mOriginPrice) + "\u5143");
        mOriginPriceView.setVisibility(View.VISIBLE);
        mYuan.setVisibility(View.VISIBLE);
        // Makes the linked TabLayout re-read the page titles rebuilt above.
        mViewPager.getAdapter().notifyDataSetChanged();
        mShoppingName.setText(shoppingName);
        checkUselessTab(payNumUseless);
    }

    private void checkUselessTab(int payNumUseless) {
        Utils.log(TAG, "checkUselessTab size =" + payNumUseless);
        // The TabLayout's first child holds the tab views, and its child 1 is the unusable tab.
        // That tab is made unclickable when the count is zero or negative; for example, 0 gives a
        // tab that ignores taps.
        ViewGroup slidingTabStrip = (ViewGroup) mTabLayout.getChildAt(0);
        View view = null;
        if ((view = slidingTabStrip.getChildAt(1)) != null) {
            if (payNumUseless <= 0) {
                view.setClickable(false);
            } else {
                view.setClickable(true);
            }
        }
    }

    private void updateListUi(List<TicketCouponsBean.ApplyBean> applyList, List<TicketCouponsBean.InvalidBean> invalidList) {
        // init runs on every call, finding the views again and installing a new adapter before
        // bindData; the unusable page also gets a new TicketUseLessListView each time.
        mTicketUsefullListView.init(mPriceDisount, mOriginPriceView);
        mTicketUsefullListView.bindData(applyList, mOriginPrice);

        TicketUseLessListView ticketUseLessListView = new TicketUseLessListView(mUselessView);
        ticketUseLessListView.init();
        ticketUseLessListView.bindData(invalidList);

    }

    public void changeData(int originPrice, String subject,
                           List<TicketCouponsBean.ApplyBean> applyList,
                           List<TicketCouponsBean.InvalidBean> invalidList,
                           int payNumUsefull,
                           int payNumUseless) {
        // Stored first because updateHeadUi displays it and updateListUi passes it on to bindData.
        mOriginPrice = originPrice;
        updateHeadUi(subject, payNumUsefull, payNumUseless);
        updateListUi(applyList, invalidList);
    }

    public LinearLayout getRootView() {
        return mRootView;
    }

    public void setOnTicketResultListener(OnTicketResultListener ticketResultListener) {
        mOnTicketResultListener = ticketResultListener;
    }


    /**
     * Selects the first tab, when present, so the dialog opens on the usable tickets.
     */
    public void onShow() {
        Utils.log(TAG, "onShow");
        if (mTabLayout != null) {
            TabLayout.Tab tab = mTabLayout.getTabAt(0);
            if (tab != null) {
                tab.select();
            }
        }
    }

    public void onClose() {
        Utils.log(TAG, "onClose");
    }

    /**
     * Only logs tab changes, reading each tab's text, which the page titles supply.
     */
    public TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            Utils.log(TAG, "onTabReselected" + tab.getText().toString());
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            Utils.log(TAG, "onTabSelected:" + tab.getText().toString());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            Utils.log(TAG, "onTabUnselected" + tab.getText().toString());
        }
    };
}
