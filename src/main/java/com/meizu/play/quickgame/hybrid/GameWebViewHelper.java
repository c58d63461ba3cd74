/*
 * Hosts a game page in a full-size WebView added to a caller-supplied RelativeLayout, and
 * implements the WebViewHelper lifecycle around it. The constructor builds and configures the
 * view, installs a client that injects a script from the app assets after a page finishes, and
 * exposes a JsAndroidBridge to page script under the name mzNative. Callers then start a game with
 * startLoadGame or loadUrl, forward onPause and onResume, and end with destory, which detaches and
 * destroys the view and sets mWebView to null.
 */
package com.meizu.play.quickgame.hybrid;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.meizu.play.quickgame.JsBridge;
import com.meizu.play.quickgame.utils.Utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class GameWebViewHelper extends WebViewHelper{
    public static final String SUB_TAG = "GameWebViewHelper";
    public WebView mWebView;
    public JsAndroidBridge mBridge;
    public Activity mActivity;
    public GameWebViewHelper(Activity activity, RelativeLayout rl){
        mActivity = activity;
        mWebView = new WebView(mActivity);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // MATCH_PARENT in both directions makes the game view fill the whole layout.
        rl.addView(mWebView, layoutParams);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished runs for each finished load, not only the first, so the
                // game-start notice and the script injection repeat on every navigation.
                JsBridge.onGameStart();
                String commonjs = getFromAssets("commonjs/meizu.webview.api.js");
                Utils.log(SUB_TAG, "webView loading finish commonjs =" + commonjs);
                // The asset text is executed as a javascript: URL; if reading fails, getFromAssets
                // returns an empty string and only "javascript:" is loaded.
                mWebView.loadUrl("javascript:" + commonjs);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setFocusable(true);
        mWebView.setFocusableInTouchMode(true);
        initWebViewSetting();

        // The bridge is bound before any URL is loaded here, so the first page already sees
        // window.mzNative and can call its @JavascriptInterface methods.
        mBridge = new JsAndroidBridge(mActivity);
        mWebView.addJavascriptInterface(mBridge, "mzNative");
    }

    private void initWebViewSetting() {
        WebSettings settings = mWebView.getSettings();
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportMultipleWindows(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    public void destory() {
        // The view is detached from its parent before destroy, and its client is cleared so
        // onPageFinished cannot fire again during teardown.
        if(mWebView != null){
            if(mWebView.getParent()!=null){
                ((ViewGroup)mWebView.getParent()).removeView(mWebView);
            }
            mWebView.setWebViewClient(null);
            mWebView.clearCache(true);
            mWebView.freeMemory();
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        mWebView = null;
    }

    /**
     * Reads an asset as text, joining lines with their line breaks dropped; any failure, such as a
     * missing file, is printed and yields an empty string.
     */
    public String getFromAssets(String fileName){
        try (InputStreamReader inputReader = new InputStreamReader(mActivity.getResources().getAssets().open(fileName));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line="";
            String Result="";
            while((line = bufReader.readLine()) != null)
                Result += line;
            return Result;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }

    @Override
    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    @Override
    public void onPause() {
        // The null check lets pause and resume calls arrive after destory without failing.
        if(mWebView != null){
            mWebView.onPause();
        }
    }

    @Override
    public void onResume() {
        if(mWebView != null){
            mWebView.onResume();
        }
    }

    @Override
    public void startLoadGame(String path, boolean isLocal){
        String getLoadUrl = path;
        if(isLocal){
            getLoadUrl = "file://" + path;
            getLoadUrl += "index.html";
        }
        Utils.log(SUB_TAG, "startLoadGame getLoadUrl = " + getLoadUrl + "isLocal =" + isLocal);
        mWebView.loadUrl(getLoadUrl);
    }
}
