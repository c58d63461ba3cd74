package app.request;

import com.dalrivo.moc.directservice.common.network.data.RPKBean;

import app.client.main.core.env.AppEnvironment;
import app.client.main.core.rpk.GameDownloadHelper;
import app.client.main.core.rpk.InstalledPackage;

import io.reactivex.annotations.NonNull;

public class RpkUrlSource implements g.a.l<String> {

    public final RPKBean bean;
    public final RequestManager manager;

    public RpkUrlSource(RequestManager manager, RPKBean bean) {
        this.manager = manager;
        this.bean = bean;
    }

    @Override
    public void a(@NonNull g.a.k_2<String> emitter) throws Exception {
        if (bean != null&&bean.getValue() != null&&bean.getValue().getRpkMasterUrl()!=null) {
            InstalledPackage installedPackage = GameDownloadHelper.getInstalledPackage(AppEnvironment.getInstance().getContext(), bean.getValue().getPackageName());
            if (installedPackage != null) {
                if (bean.getValue().getVersionCode() > installedPackage.getVersionCode()) {
                    emitter.onNext(bean.getValue().getRpkMasterUrl());
                    emitter.a();
                } else {
                    installedPackage.setStatus(0);
                    emitter.a();
                }
            } else {
                emitter.onNext(bean.getValue().getRpkMasterUrl());
                emitter.a();
            }
        } else {
            emitter.onError(new Exception("get rpk url fail"));
        }
    }
}
