/*
 * Abstract base that fixes the ad type in every usage record to 2, leaving loading to subclasses.
 */
package quickgame.ads;

import android.app.Activity;

import app.ad.bean.LimitBean;

/**
 * desc   : 桥接穿山甲实现
 */
public abstract class TtQuickGameAd extends BaseQuickGameAd {

    public TtQuickGameAd(Activity activity, LimitBean limitBean) {
        super(activity,limitBean);
    }

    @Override
    public int getAdType() {
       return 2;
    }

}
