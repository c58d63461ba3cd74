/*
 * Requests the game's ad configuration and turns it into one ad object per slot. registAd starts
 * the request with the quick-app platform version and package name. The AdsListSubscriber result
 * then calls doRegist, which picks the platform and builds banner, video and interstitial objects,
 * each with its own limits from buildLimitBean. It hands the map to the listener and records the
 * registration.
 */
package quickgame.ads;

import android.os.Build;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.meizu.play.quickgame.activity.AppActivity;
import com.meizu.play.quickgame.bean.AdsListBean;
import com.meizu.play.quickgame.helper.advertise.QuickGameAd;
import com.meizu.play.quickgame.http.AdListRequest;
import com.meizu.play.quickgame.utils.GamePackageUtils;
import com.meizu.play.quickgame.utils.UsageRecorder;
import com.meizu.play.quickgame.utils.Utils;
import com.qq.e.ads.cfg.MultiProcessFlag;

import app.ad.bean.LimitBean;
import ads.impl.AdSdkHolder;
import ads.impl.RewardAdImpl;

import java.util.HashMap;
import java.util.List;

/**
 * desc   : 广告路由，适配器
 */
public class QuickGameAdFactory {
    public final AppActivity activity;
    /**
     * Set by registAd after the request starts, and read by doRegist for the registration record.
     */
    public String packageName;

    public QuickGameAdFactory(AppActivity activity) {
        this.activity = activity;
    }


    public void registAd(String packageName, AdRegistListener pRegistListener) {
        Utils.log("QuickGameAdFactory", "registAd packageName =" + packageName);
        loadAdsList(packageName, pRegistListener);
        this.packageName = packageName;
    }

    /**
     * Platform 1 builds the app.ad.gdt objects and 2 the TTAdNative-based ones. Any other value,
     * including the -1 used after a failed request, builds DefaultQuickGameAd objects. forceTtAd
     * turns any value into 2, but SDK levels below 23 turn 2 into 0, so forcing has no effect
     * there.
     */
    public final void doRegist(int platform, List<AdsListBean.GameAdDetailVosBean> gameAdDetailVos, List<AdsListBean.AntiCheatingVosBean> pAntiCheatingVos, AdRegistListener adRegistListener) {


        HashMap<String, QuickGameAd> quickGameAdHashMap = new HashMap<>();
        if (BaseQuickGameAd.forceTtAd){
            platform = 2;
        }

            Utils.log("QuickGameAdFactory","doRegist Build.VERSION.SDK_INT ="+Build.VERSION.SDK_INT+"type ="+platform);
        if (Build.VERSION.SDK_INT < 23&&platform == 2){
            Utils.log("QuickGameAdFactory","低于android 5,不启用穿山甲");
            platform = 0;
        }else{
            Utils.log("QuickGameAdFactory","高于android 5,可启用穿山甲");
        }
        switch (platform) {
            case 1:
                quickGameAdHashMap.put("ad_banner", new app.ad.gdt.BannerAdImpl(activity, buildLimitBean(pAntiCheatingVos, 1)));
                quickGameAdHashMap.put("ad_video",new app.ad.gdt.RewardVideoAdImpl(activity,buildLimitBean(pAntiCheatingVos, 2)));
                quickGameAdHashMap.put("ad_interation",new app.ad.gdt.InterstitialAdImpl(activity,buildLimitBean(pAntiCheatingVos, 3)));
                MultiProcessFlag.setMultiProcess(true);
                break;
            case 2:
                 // The SDK holder is initialised with the application context before its manager
                 // creates the one native loader shared by all three slot objects.
                 AdSdkHolder.init(activity.getApplicationContext());
                 TTAdNative mTTAdNative = AdSdkHolder.getAdManager().createAdNative(activity);
                quickGameAdHashMap.put("ad_banner", new ads.impl.BannerAdImpl(activity,mTTAdNative,buildLimitBean(pAntiCheatingVos, 1)));
                quickGameAdHashMap.put("ad_video", new RewardAdImpl(activity,mTTAdNative,buildLimitBean(pAntiCheatingVos, 2)));
                quickGameAdHashMap.put("ad_interation", new ads.impl.InterstitialAdImpl(activity,mTTAdNative,buildLimitBean(pAntiCheatingVos, 3)));
                break;
            default:
                // Limits are picked by type: 1 for banner, 2 for video, 3 for the interstitial
                // slot, whose key "ad_interation" consumers must look up verbatim.
                quickGameAdHashMap.put("ad_banner", new DefaultQuickGameAd(activity, buildLimitBean(pAntiCheatingVos, 1)));
                quickGameAdHashMap.put("ad_video",new DefaultQuickGameAd(activity,buildLimitBean(pAntiCheatingVos, 2)));
                quickGameAdHashMap.put("ad_interation",new DefaultQuickGameAd(activity,buildLimitBean(pAntiCheatingVos, 3)));
                break;
        }
        // The listener is called before the registration is recorded, and the recorded platform is
        // the value after any override or fallback.
        adRegistListener.registQuickGameAdSuccess(quickGameAdHashMap, gameAdDetailVos);
        UsageRecorder.getInstance(activity).actionAdRegist(packageName,platform);
    }

    public final void loadAdsList(String packageName, AdRegistListener pRegistListener) {
        int platformVersion = GamePackageUtils.getQuickAppPlatformVersion(activity.getApplicationContext());
        Utils.log("QuickGameAdFactory", "loadAdsList mPlatformVersion =" + platformVersion);
        AdListRequest adListRequest = new AdListRequest();
        adListRequest.loadData( new AdsListSubscriber(this, pRegistListener), platformVersion + "", packageName);
    }
    /**
     * 限制规则实体转换
     *
     * @param pAntiCheatingVos 服务器限制规则
     * @param type    广告类型
     * @return 本地限制规则
     */
    public final LimitBean buildLimitBean(List<AdsListBean.AntiCheatingVosBean> pAntiCheatingVos, int type) {
        // With a null or empty list, or no entry of the given type, the bean is returned as
        // constructed and its type is never set.
        LimitBean limitBean = new LimitBean();
        if (pAntiCheatingVos == null || pAntiCheatingVos.size() <= 0) {
            return limitBean;
        }
        //开始解析服务端数据
        for (int i = 0; i < pAntiCheatingVos.size(); i++) {
            AdsListBean.AntiCheatingVosBean entity = pAntiCheatingVos.get(i);
            // Matching entries apply in list order, so a later entry with the same antiType
            // overwrites an earlier one. Example: for type 2, entries with antiType 1 (60, 3) and
            // antiType 2 (count 20) give a 60 s window of 3 loads and 20 loads a day.
            if (entity.getType() == type) {//根据type  挑选对应广告的规则
                //注意，服务端文档表述：1为短请求 2 为日限制
                if (entity.getAntiType() == 1) {
                    limitBean.setShortTime(entity.getTimeLimit());
                    limitBean.setShortCount(entity.getCountLimit());
                } else if (entity.getAntiType() == 2) {
                    limitBean.setDayTime(entity.getTimeLimit());//本地计算，此处数据没用到
                    limitBean.setDayCount(entity.getCountLimit());
                }
                limitBean.setType(type);
            }
        }
        return limitBean;
    }

}
