/*
 * download() chains a streaming GET into an Rx pipeline: the body is written on an IO thread, then
 * success or failure goes to the listener and on to the caller's observer on the main thread.
 * writeFile streams into dest plus ".part", reports each new whole percent, and renames onto dest
 * only after the stream ends, deleting the partial file on a read or write error. One mListener is
 * shared by every download of an instance.
 */
package com.meizu.play.quickgame.net.download;

import com.meizu.play.quickgame.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Downloads a file from a server (base URL given here, path per download) into a local file,
 * telling the listener the percent done. The file appears under its name only once it is complete.
 */
public class DownloadUtils {
    public static final String TAG = "DownloadUtils";

    interface DownloadService {
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);
    }

    public final JsDownloadListener mListener;
    public final DownloadService mService;

    public DownloadUtils(String baseUrl, JsDownloadListener listener) {
        mListener = listener;
        mService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(DownloadService.class);
    }

    /**
     * Streams url into destPath on an IO thread; onFinishDownload or onFail, and then the
     * observer, are called on the main thread.
     */
    public void download(String url, final String destPath, Observer observer) {
        // Called on the caller's thread, before the request starts.
        mListener.onStartDownload();
        mService.download(url)
                .subscribeOn(Schedulers.io())
                .map(new Func1<ResponseBody, File>() {
                    @Override
                    public File call(ResponseBody body) {
                        try {
                            return writeFile(body, new File(destPath));
                        } catch (IOException e) {
                            // Wrapping lets the IOException leave the map function; Rx then
                            // delivers it to doOnError and the observer's onError.
                            throw new RuntimeException(e);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        mListener.onFinishDownload();
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        Utils.log(TAG, "download failed " + e);
                        // A null message is passed as the text "null".
                        mListener.onFail(String.valueOf(e.getMessage()));
                    }
                })
                .subscribe(observer);
    }

    private File writeFile(ResponseBody body, File dest) throws IOException {
        File part = new File(dest.getPath() + ".part");
        long total = body.contentLength();
        long done = 0;
        int percent = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                // Unknown or zero length reports 0 throughout; for total 2,000,000 after 500,000
                // bytes, 500000*100/2000000 gives 25, computed in long so large files do not
                // overflow.
                int now = total > 0 ? (int) (done * 100 / total) : 0;
                // Only changes are reported, so each percent is sent once, not once per 8 KiB
                // read.
                if (now != percent) {
                    percent = now;
                    mListener.onProgress(percent);
                }
            }
        } catch (IOException e) {
            // Only the partial file is removed; an existing dest is left untouched.
            part.delete();
            throw e;
        }
        if (!part.renameTo(dest)) {
            throw new IOException("can't move " + part + " to " + dest);
        }
        return dest;
    }
}
