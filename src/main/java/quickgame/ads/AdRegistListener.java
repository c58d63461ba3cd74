/*
 * Receives the factory's finished ad map, keyed by slot name, together with the server's ad detail
 * list.
 */
package quickgame.ads;

import com.meizu.play.quickgame.bean.AdsListBean;
import com.meizu.play.quickgame.helper.advertise.QuickGameAd;

import java.util.HashMap;
import java.util.List;

public interface AdRegistListener {
     void registQuickGameAdSuccess(HashMap<String, QuickGameAd> quickGameAd, List<AdsListBean.GameAdDetailVosBean> gameAdDetailVos);
}
