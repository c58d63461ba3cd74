/*
 * Fallback ad used when no platform applies: it never loads anything and answers every create or
 * load with error -2 on the helper passed to createAd. The video and interstitial path records a
 * load with code -2, while the banner path records an ad error. Both recordings read the base
 * class adHelper, which createAd leaves untouched.
 */
package quickgame.ads;

import android.view.ViewGroup;

import com.meizu.play.quickgame.activity.AppActivity;
import com.meizu.play.quickgame.bean.BannerStyleInfo;
import com.meizu.play.quickgame.helper.advertise.BannerAdHelper;
import com.meizu.play.quickgame.helper.advertise.BaseAdHelper;
import com.meizu.play.quickgame.utils.Utils;

import app.ad.bean.LimitBean;
import app.res.string.StringRes2;

public class  DefaultQuickGameAd extends BaseQuickGameAd{
    /**
     * Typed as AppActivity; it hides the base field that holds the same object.
     */
    public final AppActivity activity;

    public BaseAdHelper helper;
    public DefaultQuickGameAd(AppActivity activity, LimitBean limitBean) {
        super(activity,limitBean);
        this.activity = activity;
    }
    @Override
    public void createAd(String id, BaseAdHelper adHelper){
        helper =adHelper;
        loadAd(id);
    }

    @Override
    public void loadAd(String id) {
        Utils.log("DefaultQuickGameAd","loadVideoAd id ="+id);
        handleAdLoad(activity,id,-2);
        if (helper!=null){

            String errorMsg = activity.getString(StringRes2.unknow_err_code);
            helper.onError(-2,errorMsg);
        }
    }

    @Override
    public void hideAd() {

    }

    @Override
    public void createAd(String id, BannerStyleInfo styleInfo, BannerAdHelper adHelper) {
        helper =adHelper;
        loadAd(id,styleInfo);
    }


    @Override
    public void loadAd(String id, BannerStyleInfo styleInfo) {
        failLoad(id);
    }

    public final void failLoad(String id){
            if (helper!=null){
                String errorMsg = activity.getString(StringRes2.unknow_err_code);
                helper.onError(-2,errorMsg);
            }
            handleAdError(activity,id);

    }
    @Override
    public void showAd() {
        
    }

    @Override
    public void showAd(ViewGroup container) {
        
    }

    @Override
    public int getAdType() {
        return 0;
    }

    @Override
    public int getLoadState() {
        // Load state 0 makes recordAdError report error type 1 for this fallback.
        return 0;
    }


}
