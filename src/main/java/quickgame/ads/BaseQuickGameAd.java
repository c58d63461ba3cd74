/*
 * Shared base for the quick-game ad objects: it gates each load request, forwards errors to the
 * attached helper and reports load, show, click and error events to UsageRecorder. A subclass
 * calls handleBeforeLoad first, which rejects bad ids and then runs checkLoadLimit. That check
 * applies a per-instance short-window cap kept in an in-memory queue of second timestamps, and a
 * per-id daily cap stored in Hawk. Every outcome is recorded through handleAdLoad. The recorder
 * calls read the package name and calling path from an AppActivity and the mapped id from
 * adHelper. QuickGameAd operations default to no-ops here.
 */
package quickgame.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.meizu.play.quickgame.activity.AppActivity;
import com.meizu.play.quickgame.bean.BannerStyleInfo;
import com.meizu.play.quickgame.helper.advertise.BannerAdHelper;
import com.meizu.play.quickgame.helper.advertise.BaseAdHelper;
import com.meizu.play.quickgame.helper.advertise.QuickGameAd;
import com.meizu.play.quickgame.utils.DateUtils;
import com.meizu.play.quickgame.utils.UsageRecorder;
import com.meizu.play.quickgame.utils.Utils;

import app.ad.bean.AdLoadBean;
import app.ad.bean.LimitBean;
import app.quickgame.ad.util.AdLogger;
import app.quickgame.ad.util.LoadTimeQueue;
import app.res.string.StringRes2;
import com.orhanobut.hawk.Hawk;

public abstract class BaseQuickGameAd implements QuickGameAd {
        /**
         * Read by QuickGameAdFactory.doRegist, where true overrides the server's platform with 2
         * before the SDK-level check.
         */
        public static boolean forceTtAd;//为true时强制使用穿山甲平台
        public BaseAdHelper adHelper;
        public final Activity activity;
        public long lastClickTime;
        /**
         * Built with the short count and filled with timestamps in seconds; its head is compared
         * against shortTimeSpan, so that span is in seconds as well.
         */
        public LoadTimeQueue<Long> loadTimeQueue;//短时请求队列
        public long shortTimeSpan;//短时请求时长限制
        public int shortCountLimit;//短时请求次数限制
        /**
         * Zero disables the daily cap entirely; a negative value still counts loads in Hawk but
         * never blocks one.
         */
        public long dayCountLimit;//单日请求次数限制

        /**
         * limitBean must be non-null; its values are read once here, so later changes to the bean
         * do not affect this instance.
         */
        public BaseQuickGameAd(Activity activity,LimitBean limitBean) {
            this.activity = activity;
            this.loadTimeQueue = new LoadTimeQueue<Long>(limitBean.getShortCount());
            this.shortTimeSpan = limitBean.getShortTime();
            this.shortCountLimit = limitBean.getShortCount();
            this.dayCountLimit = limitBean.getDayCount();
            Utils.log("BaseQuickGameAd", "BaseQuickGameAd limitBean ="+limitBean);
        }

        /**
         * Returns 0 for any positive id without reporting anything. A zero or negative id is
         * reported to adHelper and returned unchanged: -1, -3 and -4 use string resources, and
         * other values use a generic text with the code. Example: -4 reports the disable message
         * and returns -4, while 0 is reported yet returns 0.
         */
        public final int handleErrorId(int id) {
            Utils.log("BaseQuickGameAd", "handleErrorId id =" + id);
            String errorMsg = "UNKNOW_ERROR" + " code = " + id;
            if (id > 0) {
                return 0;
            }
            switch (id) {
                case -1:
                    errorMsg = activity.getString(StringRes2.unknow_err_code);
                    break;
                case -3:
                    errorMsg = activity.getString(StringRes2.unknow_err_code);
                    break;
                case -4:
                    errorMsg = activity.getString(StringRes2.unknow_err_disable);
                    break;
            }
            if (adHelper != null) {
                adHelper.onError(id, errorMsg);
            }
            return id;
        }

        public final AdLoadBean getLoadCount(String id) {
            // Records are keyed by the raw ad id, so every instance loading the same id shares one
            // daily count.
            Object obj = Hawk.get(id, null);
            if (obj != null) {
                // A stored value of another type makes the cast throw, which is treated as having
                // no record.
                try {
                    return (AdLoadBean) obj;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            } else {
                return null;
            }
        }

        public void handleAdShow(Activity activity,String id){
            recordAdShow(activity,id);
        }

        /**
         * Returns true when the load must not go ahead. Callers run it before requesting an ad, so
         * that bad ids and limit breaches are reported and recorded instead of loaded.
         */
        public boolean handleBeforeLoad(String id) {
            Utils.log("BaseQuickGameAd", "准备加载广告handleBeforeLoad =" + id+" 广告类型 ="+getAdType());
            AdLogger.log(activity,"准备加载广告，id="+id+" 广告类型 ="+getAdType());
            try {
                // A numeric id of 0 or below is blocked and recorded with handleErrorId's code;
                // for 0 that code is 0 even though the load is refused.
                int numericId = Integer.parseInt(id);
                int codeResult = handleErrorId(numericId);//errid处理
                if (codeResult != 0 || numericId <= 0) {
                    Utils.log("BaseQuickGameAd", "广告源异常，禁止load");
                    handleAdLoad(activity,id,codeResult);
                    return true;
                }
            } catch (NumberFormatException e) {
                Utils.log("BaseQuickGameAd", "非整型数字id id =" + id);
                if (TextUtils.isEmpty(id)) {
                    if (adHelper != null) {
                        adHelper.onError(-8, activity.getString(StringRes2.unknow_err_id));
                    }
                    return true;
                }
            }
            // The limit result is recorded whether it passes (0) or fails (-5 or -6).
            int adLoadErrorCode = checkLoadLimit(id);
            handleAdLoad(activity,id,adLoadErrorCode);
            if (adLoadErrorCode != 0) {
                //频率控制
                Utils.log("BaseQuickGameAd", "广告请求频率异常，不请求广告，result =" + adLoadErrorCode);
                return true;
            } else {
                Utils.log("BaseQuickGameAd", "广告请求限制正常，继续load广告");
                return false;
            }
        }

        /**
         * Throws ClassCastException unless activity is an AppActivity; the same holds for
         * getGamePackageName.
         */
        public final String getCallingSourcePath2(Activity activity){
            AppActivity appActivity = (AppActivity)activity;
            return appActivity.getCallingSourcePath();
        }

        /**
         * Needs adHelper to have been set through setAdHelper, since every recorder call goes
         * through this lookup.
         */
        public final String getMappedAdId(String id){
            return getAdHelper().getMeizuId(id);
        }
        public final String getGamePackageName(Activity activity){
            AppActivity appActivity = (AppActivity)activity;
            return appActivity.getGameAppPresenter().getPackageName();
        }

        public abstract int getAdType();

        public abstract int getLoadState();

        /**
         * Clicks within three seconds of the last accepted one are dropped, so rapid repeat taps
         * are reported once.
         */
        public final void postAdUsageRecorderClick(Activity activity, String id){
            if (isClickTooFast()){
                Utils.log("BaseQuickGameAd","postAdUsageRecorderClick too fast");
                return;
            }
            UsageRecorder.getInstance(activity).actionAdClick(getGamePackageName(activity),getLoadState(),getAdType(),getMappedAdId(id),id,getCallingSourcePath2(activity));

        }

        /**
         * 广告错误上报
         */
        public void recordAdError(Activity activity,String id) {
            // Maps load state to the reported error type: 0 gives 1, -1 gives 3, and any other
            // state gives 2.
            int errorType;
            if (getLoadState() == 0) {
                errorType = 1;
            } else if (getLoadState() == -1) {
                errorType = 3;
            } else {
                errorType = 2;
            }
            UsageRecorder.getInstance(activity).actionAdError(getGamePackageName(activity),getLoadState(),getAdType(),getMappedAdId(id),id,errorType,getCallingSourcePath2(activity));
        }


        public final void recordAdOnLoad(Activity activity,String id) {
            UsageRecorder.getInstance(activity).actionAdOnLoad(getGamePackageName(activity),getLoadState(),getAdType(),getMappedAdId(id),id,getCallingSourcePath2(activity));
        }
        public final void recordAdShow(Activity activity,String id) {
            UsageRecorder.getInstance(activity).actionAdShow(getGamePackageName(activity),getLoadState(),getAdType(),getMappedAdId(id),id,getCallingSourcePath2(activity));
        }

        @Override
        public void setAdHelper(BaseAdHelper adHelper) {
            this.adHelper = adHelper;
        }

        public BaseAdHelper getAdHelper() {
            return adHelper;
        }

        @Override
        public void onDestroy() {

        }

        @Override
        public void loadAd(String id) {

        }

        @Override
        public void loadAd(String id, BannerStyleInfo styleInfo) {

        }

        @Override
        public void createAd(String id, BaseAdHelper adHelper) {

        }

        @Override
        public void createAd(String id, BannerStyleInfo styleInfo, BannerAdHelper adHelper) {

        }

        @Override
        public void showAd() {

        }

        @Override
        public void showAd(ViewGroup container) {

        }

        @Override
        public void showAd(ViewGroup container, BannerStyleInfo params) {

        }

        @Override
        public void setAdToBottom(ViewGroup container) {

        }

        @Override
        public void hideAd() {

        }

        @Override
        public void destroyAd() {

        }


        /**
         * lastClickTime only advances on an accepted click, so gaps are measured from the last
         * accepted tap. Example: taps at 0, 1000, 2000 and 3500 ms accept only the first and last.
         * A non-positive gap, as after the clock moves back, is accepted.
         */
        public boolean isClickTooFast() {
            long current = System.currentTimeMillis();
            long space = current - lastClickTime;
            if (0 < space && space < 3000) {
                return true;
            } else {
                lastClickTime = current;
                return false;
            }
        }
        public final void recordAdLoad(Activity activity,String id,int errorType) {
            UsageRecorder.getInstance(activity).actionAdLoad(getGamePackageName(activity),getLoadState(),getAdType(),getMappedAdId(id),id,getCallingSourcePath2(activity),errorType);
        }

        /**
         * Returns 0 to allow the load, -5 when the short window is full and -6 when the daily cap
         * is reached, reporting both refusals to adHelper. The short check runs first and queues
         * the timestamp as soon as it passes, so a request later refused by the daily cap still
         * occupies a short-window slot.
         */
        public final int checkLoadLimit(String id) {

            Utils.log("BaseQuickGameAd", "checkLoadCountData size =" + loadTimeQueue.size() + "mShortCountLimit =" + shortCountLimit);
            if (loadTimeQueue != null) {
                if (loadTimeQueue.peek() != null) {
                    long timeNow = System.currentTimeMillis() / 1000;
                    long shortTimeSpace = timeNow - loadTimeQueue.peek();
                    Utils.log("BaseQuickGameAd", "shortTimeSpace =" + shortTimeSpace);
                    // Example: with shortTimeSpan 60, shortCountLimit 3, the head stamped at 100
                    // s, three stamps queued and now 130 s, the result is -5. At 170 s the head is
                    // 70 s old and the load passes. A shortCountLimit of 0 or less disables this
                    // cap.
                    if (shortTimeSpace < shortTimeSpan) {
                        AdLogger.log(activity,"短时间内请求次数，mLoadTimeQueue.size()="+loadTimeQueue.size()+"短时间内限制次数 =" + shortCountLimit+" 广告类型 ="+getAdType());
                        if (shortCountLimit > 0 && loadTimeQueue.size()>=shortCountLimit) {
                            Utils.log("BaseQuickGameAd", "请求过于频繁");
                            AdLogger.log(activity,"请求过于频繁"+" 请求次数 =" + loadTimeQueue.size());
                            if (adHelper != null) {
                                adHelper.onError(-5, "广告请求过于频繁");
                            }
                            // A refused request is not queued, so rejections do not extend the
                            // window.
                            return -5;

                        }
                    }
                }
                loadTimeQueue.offer(System.currentTimeMillis() / 1000);
                Utils.log("BaseQuickGameAd", "offer success");
            }
            // Without a built Hawk store the daily cap is skipped and the load allowed.
            if (!Hawk.isBuilt()) {
                Utils.log("BaseQuickGameAd", "Error Hawk is not build");
                return 0;
            }
            if (dayCountLimit == 0) {
                Utils.log("BaseQuickGameAd", "没有启动当日限制");
                return 0;//字段没赋值，默认不启动该功能
            }
            AdLoadBean adLoadBean = getLoadCount(id);
            if (adLoadBean != null) {
                long lastLoadSpace = System.currentTimeMillis()-adLoadBean.getLoadTime();
                Utils.log("BaseQuickGameAd", "checkLoadCountData count =" + adLoadBean.getLoadCount() + "  id =" + id+"timeSpace ="+lastLoadSpace );
                // setLoadCountById stamps the current time on each counted load, so
                // DateUtils.ifTimeOverOneDay is given the latest counted load, not the first of
                // the day.
                if (DateUtils.ifTimeOverOneDay(adLoadBean.getLoadTime())) {
                    Utils.log("BaseQuickGameAd", "请求已超过一日，更新数据");
                    setLoadCountById(id, 1);

                } else {
                    // Example: with dayCountLimit 3, the first load stores 1 and the next two
                    // store 2 and 3. The fourth finds 3 >= 3 and returns -6 without rewriting the
                    // record.
                    if (dayCountLimit > 0 && adLoadBean.getLoadCount() >= dayCountLimit) {
                        Utils.log("BaseQuickGameAd", "Warning 单日请求次数过多 id =" + id);
                        AdLogger.log(activity,"单日请求次数过多 请求次数 ="+adLoadBean.getLoadCount());
                        if (adHelper != null) {
                            adHelper.onError(-6, "单日广告请求过多");
                        }
                        return -6;
                    } else {

                        setLoadCountById(id, adLoadBean.getLoadCount() + 1);
                    }
                }
            } else {
                Utils.log("BaseQuickGameAd", "第一次请求，创建数据");
                setLoadCountById(id, 1);
            }
            return 0;
        }

        /**
         * Replaces any previous record for the id with the given count and the current time in
         * milliseconds.
         */
        public final void setLoadCountById(String id, int count) {
            Utils.log("BaseQuickGameAd", "setLoadCountById id =" + id + " count =" + count);
            Hawk.put(id, new AdLoadBean(count, System.currentTimeMillis()));
        }



        /**
         * Overridable hooks; the base versions only forward to the matching UsageRecorder report.
         */
        public void handleAdLoad(Activity activity,String id,int code) {
            Utils.log("BaseQuickGameAd", "handleAdLoad id =" + id + " errorType =" + code);
            recordAdLoad(activity,id,code);
        }

        public void handleAdError(Activity activity,String id) {
            recordAdError(activity,id);
        }

        public void handleAdOnLoad(Activity activity, String id){
            recordAdOnLoad(activity,id);
        }

        public void handleAdClick(Activity activity, String id){
            postAdUsageRecorderClick(activity,id);
        }

}
