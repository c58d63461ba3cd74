/*
 * Downloads one URL synchronously when subscribed and reads the whole body into memory. It saves
 * the bytes through RequestManager under a name derived from the URL and emits the saved File.
 */
package app.request;

import io.reactivex.annotations.NonNull;

import retrofit2.Call;
import retrofit2.Response;

import java.io.File;

import okhttp3.ResponseBody;

import e.j.a.a.b.network.NetworkClient;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RemoteFileSource implements ObservableOnSubscribe<File> {
    public final RequestManager manager;
    public final String url;

    public RemoteFileSource(RequestManager manager, String url) {
        this.manager = manager;
        this.url = url;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<File> emitter) {
        //download file
        Call<ResponseBody> callResponse = NetworkClient.getInstance().downloadFile(url);
        try{
            // execute blocks the subscribing thread; the callers in RequestManager subscribe on
            // Schedulers.io, so this runs off the main thread.
            Response<ResponseBody> response = callResponse.execute();
            // A missing response or body becomes an error. Any exception from the call, the read
            // or the write is passed to onError.
            if(response!=null&&response.body()!=null){
                emitter.onNext(RequestManager.saveFile(manager,RequestManager.getFileName(manager,url),response.body().bytes()));
                emitter.onComplete();
            }else{
                emitter.onError(new Exception("Download failed"));
            }
        }catch (Exception e){
            e.printStackTrace();
            emitter.onError(e);
        }
    }
}
