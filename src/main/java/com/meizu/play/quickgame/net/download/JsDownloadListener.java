package com.meizu.play.quickgame.net.download;

/**
 * Told how a download goes: started, percent done, finished (the file is complete) or failed.
 */
public interface JsDownloadListener {
    void onStartDownload();

    void onProgress(int progress);

    void onFinishDownload();

    void onFail(String errorInfo);
}
