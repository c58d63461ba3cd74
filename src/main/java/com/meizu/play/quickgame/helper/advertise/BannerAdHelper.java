/*
 * Drives banner ads for the game: bus events named by api name become create, load, show, hide,
 * destroy or move-to-bottom calls on the QuickGameAd backend. Ids are first resolved through the
 * inherited getRealId map. The backend reports back through onLoad, onError, onClose and onResize,
 * which forward named results to the game through QgApi.evalMzString. fixPosition clamps a style
 * to the screen, and addContentByPosition places a banner view into the shared parent FrameLayout
 * using that style. Every backend call is skipped with an error log while no backend is set.
 */
package com.meizu.play.quickgame.helper.advertise;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meizu.play.quickgame.QgApi;
import com.meizu.play.quickgame.activity.AppActivity;
import com.meizu.play.quickgame.bean.BannerStyleInfo;
import com.meizu.play.quickgame.event.BannerAdEvent;
import com.meizu.play.quickgame.utils.DeviceUtils;
import com.meizu.play.quickgame.utils.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class BannerAdHelper extends BaseAdHelper {
    public static final String TAG = "BannerAdHelper";
    public final AppActivity mAppActivity;
    public final ViewGroup mParentView;
    /**
     * These are width-to-height ratios: at 6.4, a 640-wide banner is 100 tall. fixPosition derives
     * a missing height with a literal of the same value as the first constant.
     */
    public static final float BANNER_GDT_HW_RATIO = 6.4f;
    public static final float BANNER_TT_HW_RATIO = 6.7f;
    public static final float BANNER_BAIDU_HW_RATIO = 6.7f;

    public BannerAdHelper(AppActivity mAppActivity, ViewGroup parentView) {
        super(mAppActivity);
        this.mAppActivity = mAppActivity;
        this.mParentView = parentView;
    }

    /**
     * Passes this helper so the backend can call back the banner-specific hooks.
     */
    public void createBannerAd(String id, BannerStyleInfo bannerStyle) {
        if (getQuickGameMobgiAd() == null) {
            Utils.logE(TAG, "getQuickGameMobgiAd is null");
            return;
        }
        getQuickGameMobgiAd().createAd(id, bannerStyle, this);
    }


    /**
     * The style's left and top become margins, so the banner sits at that offset from the parent's
     * top-left corner. The parent is emptied before the add, so it holds at most one banner. A
     * view that already has a parent only gets its new layout params; adding it again would throw,
     * since a view can have only one parent.
     */
    public void addContentByPosition(View view, BannerStyleInfo bannerStyleInfo) {
        Utils.log(TAG, "showAd bannerStyleInfo =" + bannerStyleInfo);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(getBannerViewWidth(bannerStyleInfo.getWidth()), getBannerViewHeight(bannerStyleInfo.getHeight()));
        layoutParams.setMargins(bannerStyleInfo.getLeft(), bannerStyleInfo.getTop(), 0, 0);
        view.setLayoutParams(layoutParams);
        if (view.getParent() == null) {
            mParentView.removeAllViews();
            mParentView.addView(view);
        }
    }

    /**
     * A style size of 0 means the view wraps its content.
     */
    private int getBannerViewHeight(int styleHeight) {
        return styleHeight == 0 ? FrameLayout.LayoutParams.WRAP_CONTENT : styleHeight;
    }

    private int getBannerViewWidth(int width) {
        return width == 0 ? FrameLayout.LayoutParams.WRAP_CONTENT : width;
    }

    public void loadBannerAd(String id, BannerStyleInfo bannerStyleInfo) {
        if (getQuickGameMobgiAd() == null) {
            Utils.logE(TAG, "getQuickGameMobgiAd is null");
            return;
        }
        getQuickGameMobgiAd().loadAd(id, bannerStyleInfo);
    }

    /**
     * Corrects the style in place so the banner stays on screen. Take a 1080x1920 screen and a
     * style of width 0, height 0, top -1 and left 2000. The width becomes 1080. The height becomes
     * round(1080/6.4) = round(168.75) = 169. The top becomes 1920 - 169 = 1751, which puts the
     * banner on the bottom edge. The left becomes 0.
     */
    public void fixPosition(BannerStyleInfo bannerStyleInfo) {
        int styleWidth = bannerStyleInfo.getWidth();
        int styleHeight = bannerStyleInfo.getHeight();
        int styleTop = bannerStyleInfo.getTop();
        int styleLeft = bannerStyleInfo.getLeft();
        Utils.log(TAG, "fixPosition bannerStyleInfo =" + bannerStyleInfo);
        if (styleWidth <= 0 || styleWidth > DeviceUtils.getScreenWidth(mAppActivity)) {
            //宽度超出范围时使用屏幕宽度
            Utils.log(TAG, "fixPosition change banner width  styleWidth =" + styleWidth);
            styleWidth = DeviceUtils.getScreenWidth(mAppActivity.getApplicationContext());
            bannerStyleInfo.setWidth(styleWidth);
        }
        // The height check runs after the width fix, so a derived height uses the corrected width.
        if (styleHeight <= 0 || styleHeight > DeviceUtils.getScreenHeight(mAppActivity)) {
            Utils.log(TAG, "fixPosition change height height  styleHeight =" + styleHeight);
            styleHeight = Math.round(styleWidth / 6.4f);
            bannerStyleInfo.setHeight(styleHeight);
        }
        // The top check uses the possibly derived styleHeight, so a banner placed at the bottom
        // fits exactly.
        if (styleTop < 0 || styleTop >= DeviceUtils.getScreenHeight(mAppActivity)) {
            //不在有效范围内，用户没有传入，自动显示在底部
            int top = DeviceUtils.getScreenHeight(mAppActivity) - styleHeight;
            Utils.log(TAG, "fixPosition top超出范围，默认显示在底部，showAd change banner top  =" + top);
            bannerStyleInfo.setTop(top);
        }
        if (styleLeft < 0 || styleLeft >= DeviceUtils.getScreenWidth(mAppActivity)) {
            Utils.log(TAG, "fixPosition left超出范围，默认显示在底部，showAd change banner styleLeft  =" + 0);
            bannerStyleInfo.setLeft(0);
        }
    }

    /**
     * The backend gets the parent view and the style; where the banner goes is decided by that
     * call.
     */
    public void showBannerAd(String id, BannerStyleInfo bannerStyleInfo) {
        if (getQuickGameMobgiAd() == null) {
            Utils.logE(TAG, "getQuickGameMobgiAd is null");
            return;
        }
        getQuickGameMobgiAd().showAd(mParentView, bannerStyleInfo);
    }

    public void hideBannerAd() {
        Utils.log(TAG, "hideBannerAd id");
        if (getQuickGameMobgiAd() == null) {
            Utils.logE(TAG, "getQuickGameMobgiAd is null");
            return;
        }
        getQuickGameMobgiAd().hideAd();
    }

    public void destroyBannerAd() {
        if (getQuickGameMobgiAd() == null) {
            Utils.logE(TAG, "getQuickGameMobgiAd is null");
            return;
        }
        getQuickGameMobgiAd().destroyAd();
    }


    /**
     * Reached only through the bottom event. The backend repositions the banner within the parent
     * view.
     */
    private void setBannerAdToBottom() {
        if (getQuickGameMobgiAd() == null) {
            Utils.logE(TAG, "getQuickGameMobgiAd is null");
            return;
        }
        getQuickGameMobgiAd().setAdToBottom(mParentView);
    }

    @Override
    public ViewGroup getParentView() {
        return this.mParentView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BannerAdEvent bannerAdEvent) {
        Utils.log(TAG, "onEvent: bannerAdEvent = " + bannerAdEvent.getApiName());
        int type = -1;
        // The api name maps to an action code. An unknown name leaves -1, so no branch runs. Only
        // create, show and load use the id, and they map it through getRealId first.
        switch (bannerAdEvent.getApiName()) {
            case "createBannerAd":
                type = 0;
                break;
            case "bannerAdvertiseShow":
                type = 1;
                break;
            case "bannerAdvertiseSetToBottom":
                type = 2;
                break;
            case "bannerAdvertiseHide":
                type = 3;
                break;
            case "bannerAdvertiseDestroy":
                type = 4;
                break;
            case "bannerAdvertiseLoad":
                type = 5;
                break;
        }
        switch (type) {
            case 0:
                createBannerAd(getRealId(bannerAdEvent.getId()), bannerAdEvent.getStyle());
                break;
            case 1:
                showBannerAd(getRealId(bannerAdEvent.getId()), bannerAdEvent.getStyle());
                break;
            case 2:
                setBannerAdToBottom();
                break;
            case 3:
                hideBannerAd();
                break;
            case 4:
                destroyBannerAd();
                break;
            case 5:
                loadBannerAd(getRealId(bannerAdEvent.getId()), bannerAdEvent.getStyle());
                break;
        }
    }

    /**
     * The error reaches the game as JSON, with key names chosen by getErrorJsonString.
     */
    @Override
    public void onError(int code, String msg) {
        Utils.log(TAG, "onError: code =" + code + "msg =" + msg);
        QgApi.evalMzString(mAppActivity, "bannerAdvertiseError", getErrorJsonString(code, msg), 1);
    }

    @Override
    public void onLoad() {
        QgApi.evalMzString(mAppActivity, "bannerAdvertiseLoad", "", 1);
    }

    @Override
    public void onClose() {
        Utils.log(TAG, "onClose");
        QgApi.evalMzString(mAppActivity, "bannerAdvertiseClose", "", 1);
    }

    /**
     * 返回banner广告的大小
     * onResize({"width":320, "height":180 })
     */
    @Override
    public void onResize(int width, int height) {
        Utils.log(TAG, "onResize");
        QgApi.evalMzString(mAppActivity, "bannerAdvertiseResize", getResizeString(width, height), 1);
    }

    /**
     * A JSONException is only printed, so the result may be "{}" or partly filled rather than
     * failing.
     */
    public String getResizeString(int width, int height) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("width", width);
            jsonObject.put("height", height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
