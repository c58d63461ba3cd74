/*
 * Abstract base that fixes the ad type reported in every usage record to 3.
 */
package quickgame.ads;

import android.app.Activity;

import app.ad.bean.LimitBean;

public abstract class ThirdQuickGameAd extends BaseQuickGameAd {


    public ThirdQuickGameAd(Activity activity, LimitBean limitBean) {
        super(activity,limitBean);
    }

    @Override
    public int getAdType() {
        return 3;
    }
}
