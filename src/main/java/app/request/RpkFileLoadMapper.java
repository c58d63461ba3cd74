package app.request;

import g.a.m;

import io.reactivex.annotations.NonNull;

import java.io.File;

public class RpkFileLoadMapper implements g.a.e.e_2<String, m<File>> {

    public final RequestManager repository;

    public RpkFileLoadMapper(RequestManager repository){
        this.repository = repository;
    }

    @Override
    public m<File> apply(@NonNull String url) throws Exception {
        return RequestManager.getRemoteFile(repository,url);
    }
}
