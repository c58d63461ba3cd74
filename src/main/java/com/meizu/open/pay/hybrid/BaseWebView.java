/*
 * Configures a WebView for hybrid pages and tears it down in a fixed order. configureSettings
 * turns on JavaScript and DOM storage, relaxes mixed content and blocks universal access from file
 * URLs. releaseView drops every client and listener it sets, then calls destroy, which detaches
 * the view from its parent, pauses it and stops loading before the platform destroy runs.
 */
package com.meizu.open.pay.hybrid;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class BaseWebView extends WebView {

    /**
     * Needs API 21, so callers on older releases must use one of the other constructors.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseWebView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    public BaseWebView(Context context) {
        super(context);
    }

    public BaseWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public BaseWebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * config parameters
     */
    public void configureSettings() {
        WebSettings settings = getSettings();
        // setMixedContentMode exists only from Lollipop, hence the guard; older releases keep
        // their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setDomStorageEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    }

    public void releaseView() {
        setOnLongClickListener(null);
        setWebViewClient(null);
        setWebChromeClient(null);
        setDownloadListener(null);
        destroy();
    }

    @Override
    public void destroy() {
        // A WebView still attached to a parent is removed first, so the hierarchy does not keep a
        // destroyed view.
        ViewParent parent = getParent();
        if (parent != null) {
            if (parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(this);
            }
        }
        removeAllViews();
        onPause();
        stopLoading();
        super.destroy();
    }
}
