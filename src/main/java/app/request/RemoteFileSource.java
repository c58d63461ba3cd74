package app.request;

import io.reactivex.annotations.NonNull;

import j.J;

import java.io.File;

import okhttp3.ResponseBody;

import e.j.a.a.b.network.NetworkClient;

public class RemoteFileSource implements g.a.l<File> {
    public final RequestManager manager;
    public final String url;

    public RemoteFileSource(RequestManager manager, String url) {
        this.manager = manager;
        this.url = url;
    }

    @Override
    public void a(@NonNull g.a.k_2<File> emitter) {
        //download file
        j.b_2<ResponseBody> callResponse = NetworkClient.getInstance().downloadFile(url);
        try{
            J<ResponseBody> response = callResponse.execute();
            if(response!=null&&response.a()!=null){
                emitter.onNext(RequestManager.saveFile(manager,RequestManager.getFileName(manager,url),response.a().bytes()));
                emitter.a();
            }
        }catch (Exception e){
            e.printStackTrace();
            emitter.onError(e);
        }
    }
}
