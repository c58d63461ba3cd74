package com.meizu.play.quickgame.hybrid;

import android.webkit.WebView;

/**
 * Hosts a WebView game in the game screen.
 */
public abstract class WebViewHelper {
    public abstract void destory();

    public abstract WebView getWebView();

    public abstract void loadUrl(String url);

    public abstract void onPause();

    public abstract void onResume();

    public abstract void startLoadGame(String path, boolean isLocal);
}
