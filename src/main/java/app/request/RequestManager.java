/*
 * Builds the RxJava chains for network loading: file downloads, downloading a package by name, and
 * menu and shortcut configs that check a local cache before the network. Work runs on
 * Schedulers.io, and results are delivered on the Android main thread to a RequestObserver or an
 * RpkFileObserver. The package chain runs fetchRpkInfo, then RpkUrlLoadMapper, then
 * RpkFileLoadMapper, each producing the next one's input. Downloaded bytes are written by
 * writeFile into the external cache directory under the name from getCacheFileName.
 */
package app.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import e.j.a.a.b.network.NetworkClient;
import e.j.a.a.b.network.RequestObserver;
import e.j.a.a.b.network.ResultCallback;
import e.j.a.a.b.util.Md5Util;
import app.launcher.util.FileUtils2;

import com.dalrivo.moc.directservice.common.network.data.RPKBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.annotations.NonNull;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// 单例
public class RequestManager  {

    /**
     * volatile, so that a thread seeing the non-null reference also sees a fully built object
     * under the double-checked lock in getInstance.
     */
    public static volatile RequestManager instance;

    public static RequestManager getInstance(){
        if(instance == null){
            synchronized (RequestManager.class){
                if(instance == null){
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    //转换链路

    public static Observable getRemoteFile(RequestManager requestAdapter,String url) {
        // These static helpers forward to the instance methods; the mapper and source classes call
        // them with the manager they hold.
        return requestAdapter.fetchFile(url);
    }

    public static String getFileName(RequestManager requestAdapter,String url){
        return requestAdapter.getCacheFileName(url);
    }

    public final Observable<File> fetchFile(String url){
        return Observable.create(new RemoteFileSource(this,url));
    }

    public static File saveFile(RequestManager requestAdapter,String name,byte[] file) throws Exception{
        return requestAdapter.writeFile(name,file);
    }

    public static Observable getRpkUrl(RequestManager requestAdapter, RPKBean rpkBean) {
        return requestAdapter.fetchRpkUrl(rpkBean);
    }

    public Observable<RPKBean> fetchRpkInfo(String packageName){
        // Maps the network game package response into an RPKBean through GameRpkToRpkMapper.
        return NetworkClient.getInstance().getGameRpk(packageName).map(new GameRpkToRpkMapper(this));
    }

    public final Observable<String> fetchRpkUrl(RPKBean rpkBean){
        return Observable.create(new RpkUrlSource(this,rpkBean));
    }

    //监听下载的回调接口
    public static class RpkFileObserver implements Observer {

        public DownloadManager.RpkDownloadCallback callback;
        /**
         * Set once a file arrives, so that onComplete can tell a finished download from a chain
         * that completed empty.
         */
        public boolean completed = false;

        public RpkFileObserver(DownloadManager.RpkDownloadCallback callback){
            this.callback = callback;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {

        }

        @Override
        public void onNext(@NonNull Object o) {
            // At most one file is expected, since RpkUrlSource emits at most one URL.
            callback.onSuccess((File)o);
            completed = true;
        }

        @Override
        public void onError(@NonNull Throwable throwable) {
            // ResultCallback takes an Exception, so other Throwables are wrapped first.
            if(throwable instanceof Exception){
                callback.onError((Exception)throwable);
            }else{
                callback.onError(new Exception(throwable));
            }
            Log.e("RequestManager","onError",throwable);
        }

        @Override
        public void onComplete() {
            Log.d("RequestManager","onComplete");
            // Completion without any onNext means RpkUrlSource found the installed version not
            // older than the server's, so the callback hears onAlreadyLatest. After an error
            // onComplete is not called, so no extra callback fires.
            if(!completed){
                callback.onAlreadyLatest();
            }

        }
    }

    //配置加载

    public void downloadFile(String url,ResultCallback rpkDownloadCallback){

        // Plain URL download with no version check; the saved File is delivered to the
        // RequestObserver on the main thread.
        fetchFile(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver(rpkDownloadCallback));
    }

    public void downloadRpk(String pkgName, DownloadManager.RpkDownloadCallback rpkDownloadCallback){
        // subscribeOn(io) moves the info request, the URL check and the download off the main
        // thread. The two flatMaps turn the RPKBean into at most one URL, then turn that URL into
        // the downloaded File.
        fetchRpkInfo(pkgName)
                .subscribeOn(Schedulers.io())
                .flatMap(new RpkUrlLoadMapper(this))
                .flatMap(new RpkFileLoadMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RpkFileObserver(rpkDownloadCallback));
    }

    /**
     * concat subscribes to the network source only after the local source completes empty. take(1)
     * stops after the first item, so when the cache is fresh the network request is never made.
     */
    public void loadMenuConfig(String cacheKey, int type, ResultCallback callback){

        // the local cache when it is fresh, else the network request
        Observable sequentialSourceList = Observable.concat(
                Observable.create(new LocalMenuConfigSource(this, cacheKey)),
                NetworkClient.getInstance()
                        .getMenuConfig(cacheKey, type)
                        .map(new MenuConfigCacheWriter(this, cacheKey))
        ).take(1);

        sequentialSourceList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver(callback));
    }

    /**
     * Same pattern for shortcuts; the network result is stored by ShortcutConfigCacheWriter before
     * it reaches the callback.
     */
    public void loadShortcutConfig(Context context, int type, String cacheKey, ResultCallback callback){

        // the local cache when it is fresh, else the network request
        Observable.concat(
                Observable.create(new LocalShortcutConfigSource(this, type, context)),
                NetworkClient.getInstance()
                        .getShortcutConfig(type, cacheKey)
                        .map(new ShortcutConfigCacheWriter(this, context, type))
        ).take(1)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new RequestObserver(callback));
    }

    //文件缓存

    public final File writeFile(String path,byte[] file) throws Exception{
        // Files sit directly in the external cache directory, so two URLs with the same last path
        // segment map to the same file.
        File mCacheFile = new File(FileUtils2.getExternalCacheDirPath(), path);
        if(mCacheFile.exists()){
            mCacheFile.delete();
        }
        FileOutputStream out = null;
        BufferedOutputStream bout = null;
        try {
            out = new FileOutputStream(mCacheFile);
            bout = new BufferedOutputStream(out);
            bout.write(file);
        } catch (IOException e) {
            // Write errors are logged and rethrown, so RemoteFileSource reports them through
            // onError.
            Log.e("RequestManager","save file error",e);
            throw e;
        } finally {
            // the buffered stream is closed first so its buffer reaches the file
            if (bout != null) {
                bout.close();
            }
            if (out != null) {
                out.close();
            }
        }
        return mCacheFile;
    }

    public final String getCacheFileName(String url) {
        // Only the text after the last '/' is hashed with Md5Util; for "dl/games/puzzle.rpk" the
        // hash input is "puzzle.rpk". With no '/', lastIndexOf gives -1, so the whole URL is
        // hashed. A null or empty URL hashes an empty name.
        String fileName = TextUtils.isEmpty(url) ? "" : url.substring(url.lastIndexOf("/") + 1);
        return Md5Util.md5(fileName);
    }
}
