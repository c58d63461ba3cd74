/*
 * Decides whether a package must be downloaded by comparing the server version in an RPKBean with
 * the installed record. It emits the download URL or completes empty, and a bean without a value
 * or URL fails the chain.
 */
package app.request;

import com.dalrivo.moc.directservice.common.network.data.RPKBean;

import lib.quickapp.base.core.runtime.AppEnvironment;
import app.client.main.core.rpk.GameDownloadHelper;
import app.client.main.core.rpk.InstalledPackage;

import io.reactivex.annotations.NonNull;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RpkUrlSource implements ObservableOnSubscribe<String> {

    public final RPKBean bean;
    public final RequestManager manager;

    public RpkUrlSource(RequestManager manager, RPKBean bean) {
        this.manager = manager;
        this.bean = bean;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
        if (bean != null&&bean.getValue() != null&&bean.getValue().getRpkMasterUrl()!=null) {
            InstalledPackage installedPackage = GameDownloadHelper.getInstalledPackage(AppEnvironment.getInstance().getContext(), bean.getValue().getPackageName());
            if (installedPackage != null) {
                // Only a strictly higher server version emits. Server 12 over installed 10 emits
                // the URL. Server 12 over installed 12 or 13 sets status 0 on the record and
                // completes empty, which RpkFileObserver reports as already latest.
                if (bean.getValue().getVersionCode() > installedPackage.getVersionCode()) {
                    emitter.onNext(bean.getValue().getRpkMasterUrl());
                    emitter.onComplete();
                } else {
                    installedPackage.setStatus(0);
                    emitter.onComplete();
                }
            } else {
                // No installed record means nothing is there yet, so the URL is emitted without a
                // version check.
                emitter.onNext(bean.getValue().getRpkMasterUrl());
                emitter.onComplete();
            }
        } else {
            emitter.onError(new Exception("get rpk url fail"));
        }
    }
}
