/*
 * Downloads a game package archive and extracts it, reporting each stage to a
 * PackageDownloadListener. The constructor derives the archive path and the extraction path from
 * the package name and wraps the caller's listener in a JsDownloadListener. Callers check
 * isNeedDownload or isNeedUnZip, then call startDownload or unzip. A finished download starts
 * unzip by itself, and the UnzipAsyncTask then reports unZipSuccess or unZipFail.
 */
package com.meizu.play.quickgame.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.meizu.play.quickgame.net.download.DownloadUtils;
import com.meizu.play.quickgame.net.download.JsDownloadListener;
import com.meizu.play.quickgame.utils.GamePackageUtils;
import com.meizu.play.quickgame.utils.Utils;
import com.meizu.play.quickgame.utils.net.UrlUtils;

import java.io.File;

import rx.Subscriber;

/**
 * 1,判断游戏包下载了吗？ 判断游戏包解压了吗？
 */

public class GamePackageManager {
    public final String TAG = "GamePackageMananger";
    public final Context mContext;
    public final String mDownLoadApiUrl;
    public final String mDownLoadBaseUrl;
    public final String mGamePath;

    public final String mDestPath;
    public final DownloadUtils mDownLoadUtils;
    public final String mPackageName;
    public final PackageDownloadListener mPackageManagerListener;

    /**
     * Callbacks for the caller. The download events are forwarded from DownloadUtils, and the
     * unzip events come from UnzipAsyncTask.
     */
    public interface PackageDownloadListener {
        void onStartDownload();

        void onFinishDownload();

        void updateProgress(int progress);

        void onFail(String errorinfo);

        void unZipFail();

        void unZipSuccess(String path);
    }

    /**
     * UrlUtils splits the download URL into two parts. The base URL goes to DownloadUtils, and the
     * API URL is passed per request in startDownload.
     */
    public GamePackageManager(Context context, String downLoadUrl,String packageName,final PackageDownloadListener downloadListener) {
        mContext = context;
        mDownLoadBaseUrl = UrlUtils.cutUrlToGetBaseUrl(downLoadUrl);
        mDownLoadApiUrl = UrlUtils.cutUrlToGetApiUrl(downLoadUrl);
        mDestPath = GamePackageUtils.getGameDownloadDestPath(context,packageName);
        mGamePath = GamePackageUtils.getGamePath(context,packageName);
        mPackageName = packageName;
        mPackageManagerListener = downloadListener;
        // The games folder under the app's internal files directory is created here if it does not
        // exist yet.
        File gameDirectory = getGameDirectory();
        Utils.log(TAG,"GamePackageMananger directory  =" + gameDirectory.exists());
        if (!gameDirectory.exists()){
            gameDirectory.mkdirs();
        }
        Utils.log(TAG,"GamePackageMananger downLoadUrl =" + downLoadUrl +" mDestPath ="+ mDestPath);
        // Each download event is forwarded as is. Only onFinishDownload goes further: it notifies
        // the caller first and then starts extraction, so a failed download never reaches unzip.
        mDownLoadUtils = new DownloadUtils(mDownLoadBaseUrl,new JsDownloadListener() {
            @Override
            public void onFinishDownload() {
                Utils.log(TAG,"onFinishDownload ");
                downloadListener.onFinishDownload();
                unzip();
            }

            @Override
            public void onFail(String errorInfo) {
                downloadListener.onFail(errorInfo);
            }

            @Override
            public void onStartDownload() {
                downloadListener.onStartDownload();
            }

            @Override
            public void onProgress(int progress) {

                downloadListener.updateProgress(progress);
            }
        });

    }

    @NonNull
    private File getGameDirectory() {
        return new File(mContext.getFilesDir().getPath() + File.separator +
                "games");
    }


    /**
     * Returns true only when mDestPath is non-empty and no file exists there. An empty path
     * returns false, so no download is attempted. Only the file's existence is checked, not its
     * size or contents.
     */
    public boolean isNeedDownload(){

        Utils.log(TAG,"isNeedDownload mDestPath =" + mDestPath);



        if (TextUtils.isEmpty(mDestPath)){
            return false;
        }
        File file = new File(mDestPath);
        return !file.exists();
    }

    /**
     * Same rule as isNeedDownload, applied to the extraction folder: an empty mGamePath returns
     * false, and otherwise extraction is needed only while that path does not exist.
     */
    public boolean isNeedUnZip(){
        Utils.log(TAG,"isNeedUnZip gamePath = " + mGamePath);
        if (TextUtils.isEmpty(mGamePath)){
            return false;
        }

        File file = new File(mGamePath);
        return !file.exists();
    }

    public void startDownload(){
        Utils.log(TAG,"startDownload mDownLoadApiUrl =" + mDownLoadApiUrl);
        // This Subscriber only logs. Progress, completion and failure reach the caller through the
        // JsDownloadListener passed to DownloadUtils in the constructor.
        mDownLoadUtils.download(mDownLoadApiUrl,mDestPath,new Subscriber() {
            @Override
            public void onCompleted() {
                Utils.log(TAG,"onCompleted ");
            }

            @Override
            public void onError(Throwable e) {
                Utils.log(TAG,"onError e=" + e);
            }

            @Override
            public void onNext(Object o) {

            }
        });
    }

    /**
     * Extracts the archive at mDestPath into mGamePath on an AsyncTask. The listener callbacks run
     * from onPostExecute, on the main thread.
     */
    public void unzip() {
        new UnzipAsyncTask(mDestPath, mGamePath, new UnzipAsyncTask.UnzipListener() {
            @Override
            public void onSuccess(String gamePath) {
                Log.i(TAG,"unzip" + mDestPath+" = success");
                mPackageManagerListener.unZipSuccess(gamePath);
            }

            @Override
            public void onFailed() {
                Log.e(TAG,"unzip" + mDestPath+" = is failed");
                mPackageManagerListener.unZipFail();
            }
        }).execute();
    }
}
