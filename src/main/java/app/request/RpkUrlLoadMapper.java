package app.request;

import com.dalrivo.moc.directservice.common.network.data.RPKBean;

import g.a.m;

public class RpkUrlLoadMapper implements g.a.e.e_2<RPKBean,m<String>>{
    public final RequestManager repository;

    public RpkUrlLoadMapper(RequestManager repository){
        this.repository = repository;
    }

    @Override
    public m<String> apply(RPKBean rpkBean) throws Exception {
        return RequestManager.getRpkUrl(repository, rpkBean);
    }
}
