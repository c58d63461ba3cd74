/*
 * Converts the game package response into the RPKBean shape that the download chain reads. It
 * keeps code, message and redirect, and copies fields from the first entry of the value list only.
 */
package app.request;

import com.dalrivo.moc.directservice.common.network.data.GameRpkBean;
import com.dalrivo.moc.directservice.common.network.data.RPKBean;
import io.reactivex.functions.Function;

public class GameRpkToRpkMapper implements Function<GameRpkBean,RPKBean> {

    public final RequestManager repository;

    public GameRpkToRpkMapper(RequestManager repository) {
        this.repository = repository;
    }


    @Override
    public RPKBean apply(GameRpkBean gameRpkBean) throws Exception {
        RPKBean rpkBean = new RPKBean();
        rpkBean.setCode(gameRpkBean.getCode());
        rpkBean.setMessage(gameRpkBean.getMessage());
        rpkBean.setRedirect(gameRpkBean.getRedirect());

        RPKBean.Value rpkValue = null;
        // A null or empty list leaves value null, and RpkUrlSource then fails the chain with "get
        // rpk url fail". Later entries in the list are ignored.
        if(gameRpkBean.getValue() != null && gameRpkBean.getValue().size() > 0) {
            GameRpkBean.Value gameRpkValue = gameRpkBean.getValue().get(0);
            rpkValue = new RPKBean.Value();
            rpkValue.setPackageName(gameRpkValue.getPackageName());
            // The download URL goes into rpkMasterUrl, the field that RpkUrlSource emits.
            rpkValue.setRpkMasterUrl(gameRpkValue.getRpkDownloadUrl());
            rpkValue.setVersionCode(gameRpkValue.getVersionCode());
            rpkValue.setVersionName(gameRpkValue.getVersionName());
            rpkValue.setIconUrl(gameRpkValue.getIconUrl());
            rpkValue.setName(gameRpkValue.getName());
        }
        rpkBean.setValue(rpkValue);
        return rpkBean;
    }
}
