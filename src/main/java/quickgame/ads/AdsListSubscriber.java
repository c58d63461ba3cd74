/*
 * Feeds the ad-list request result into QuickGameAdFactory.doRegist, so registration happens on
 * both outcomes. On success, the response's source id picks the platform and its anti-cheating
 * rules become load limits. On failure, platform -1 and empty lists fall through to the default ad
 * objects, and the listener is still notified.
 */
package quickgame.ads;

import com.meizu.play.quickgame.bean.AdsListBean;
import com.meizu.play.quickgame.net.IRxSubscriber;
import com.meizu.play.quickgame.utils.Utils;

import java.util.ArrayList;

/**
 * desc   : 订阅结果返回
 */
public class AdsListSubscriber implements IRxSubscriber<AdsListBean> {
    public final QuickGameAdFactory quickGameAdFactory;
    public final AdRegistListener registAdLister;
    public AdsListSubscriber(QuickGameAdFactory quickGameAdFactory, AdRegistListener pRegistListener){
        this.quickGameAdFactory = quickGameAdFactory;
        registAdLister = pRegistListener;
    }

    @Override
    public void onSubscribeSuccess(AdsListBean adsListBean) {
        Utils.log("QuickGameAdFactory","loadAdsList onSubscribeSuccess adsListBean ="+adsListBean);
        // Any exception thrown during registration is printed and swallowed, in which case the
        // listener is never called.
        try {
            quickGameAdFactory.doRegist(adsListBean.getSourceId(), adsListBean.getGameAdDetailVos(),adsListBean.getAntiCheatingVos(), registAdLister);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSubscribeFail(int errorCode) {
        Utils.log("QuickGameAdFactory","loadAdsList onSubscribeFail code ="+errorCode);
        quickGameAdFactory.doRegist( -1, new ArrayList<>(), new ArrayList<>(),  registAdLister);
    }
}
