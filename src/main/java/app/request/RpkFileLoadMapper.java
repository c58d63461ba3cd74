/*
 * Second flatMap step of RequestManager.downloadRpk. It turns the package URL emitted by
 * RpkUrlSource into the RemoteFileSource download of that URL, which emits the saved File.
 */
package app.request;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import io.reactivex.annotations.NonNull;

import java.io.File;

public class RpkFileLoadMapper implements Function<String, ObservableSource<File>> {

    public final RequestManager repository;

    public RpkFileLoadMapper(RequestManager repository){
        this.repository = repository;
    }

    @Override
    public ObservableSource<File> apply(@NonNull String url) throws Exception {
        return RequestManager.getRemoteFile(repository,url);
    }
}
