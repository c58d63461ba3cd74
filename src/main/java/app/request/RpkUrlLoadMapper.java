/*
 * First flatMap step of RequestManager.downloadRpk. It turns the RPKBean from fetchRpkInfo into an
 * RpkUrlSource observable, which emits the download URL only when a download is needed.
 */
package app.request;

import com.dalrivo.moc.directservice.common.network.data.RPKBean;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class RpkUrlLoadMapper implements Function<RPKBean,ObservableSource<String>>{
    public final RequestManager repository;

    public RpkUrlLoadMapper(RequestManager repository){
        this.repository = repository;
    }

    @Override
    public ObservableSource<String> apply(RPKBean rpkBean) throws Exception {
        return RequestManager.getRpkUrl(repository, rpkBean);
    }
}
