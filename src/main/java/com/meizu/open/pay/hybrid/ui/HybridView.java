/*
 * Wraps a web view, a progress panel and an empty-state panel in one full-size frame, and switches
 * which of the three is shown. The constructor inflates the layout into this frame, finds the
 * three children and leaves only the web view visible. Callers store the two click listeners
 * first, then call showProgress, showLoading, showNoNetwork, showNetworkError or showWebView, each
 * of which hides the other panels. releaseWebView tears the content down, and the fraction
 * accessors express position relative to the view's own size.
 */
package com.meizu.open.pay.hybrid.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meizu.common.widget.EmptyView;
import com.meizu.open.pay.hybrid.BaseWebView;

import app.pay.hybrid.bridge.NoLongClickListener;
import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.res2.StringIds;
import app.res2.ViewIds;

public class HybridView extends FrameLayout {
    public BaseWebView webView;
    public View progressWhole;
    public TextView progressText;
    public EmptyView emptyView;
    public OnClickListener noNetworkClickListener;
    public OnClickListener networkErrorClickListener;

    public HybridView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        // With this frame as root, inflate attaches the layout here and returns this frame, so the
        // findViewById lookups search its new children.
        View alertView = inflate(getContext(), LayoutIds.open_pay_hybrid_view_layout, this);
        webView = (BaseWebView) alertView.findViewById(ViewIds.webview);
        webView.configureSettings();
        webView.setOnLongClickListener(new NoLongClickListener(this));
        progressWhole = alertView.findViewById(ViewIds.progress_whole);
        progressText = (TextView) progressWhole.findViewById(ViewIds.progress_text);
        // The progress and empty panels start hidden, leaving the web view as the initial content.
        progressWhole.setVisibility(GONE);
        emptyView = (EmptyView) alertView.findViewById(ViewIds.empty_view);
        emptyView.setTitleColor(0xFF888888);
        emptyView.setVisibility(GONE);
    }

    /**
     * Removes and releases the web view before clearing the other children; afterwards the fields
     * still reference the detached views.
     */
    public void releaseWebView() {
        if (webView != null) {
            removeView(webView);
            webView.releaseView();
        }
        removeAllViews();
    }

    public void setNoNetworkClickListener(OnClickListener listener) {
        noNetworkClickListener = listener;
    }

    public void setNetworkErrorClickListener(OnClickListener listener) {
        networkErrorClickListener = listener;
    }

    public void showProgress(String text) {
        progressText.setText(text);
        progressWhole.setVisibility(VISIBLE);
        webView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
    }

    public void showNoNetwork() {
        progressWhole.setVisibility(GONE);
        webView.setVisibility(GONE);
        emptyView.setImageResource(DrawableIds.mz_ic_empty_view_no_network);
        emptyView.setTitle(getResources().getString(StringIds.mz_wif_setting_dialog_message));
        // The listener is read when this runs, so setNoNetworkClickListener must be called earlier
        // to take effect; a null listener leaves the panel with no click action.
        emptyView.setOnClickListener(noNetworkClickListener);
        emptyView.setVisibility(VISIBLE);
    }

    public void showNetworkError() {
        progressWhole.setVisibility(GONE);
        webView.setVisibility(GONE);
        emptyView.setImageResource(DrawableIds.mz_ic_empty_view_refresh);
        emptyView.setTitle(getResources().getString(StringIds.network_error_to_refresh));
        // Reuses the same empty panel as the no-network state, replacing its image, title and
        // click listener.
        emptyView.setOnClickListener(networkErrorClickListener);
        emptyView.setVisibility(VISIBLE);
    }

    public void showLoading() {
        showProgress(getResources().getString(StringIds.msg_loading));
    }

    public void showWebView() {
        progressWhole.setVisibility(GONE);
        webView.setVisibility(VISIBLE);
        emptyView.setVisibility(GONE);
    }

    public BaseWebView getWebView() {
        return webView;
    }

    /**
     * Maps a fraction of the current width to an x position: width 400 and 0.5 give x 200; before
     * layout, when the width is 0, x is set to 0.
     */
    public void setXFraction(float xFraction) {
        int width = getWidth();
        setX((width > 0) ? (xFraction * width) : 0);
    }

    /**
     * Inverse of setXFraction, returning 0 instead of dividing by zero when the width is 0.
     */
    public float getXFraction() {
        int width = getWidth();
        return width == 0 ? 0.0F : getX() / (float)width;
    }

    public float getYFraction() {
        int height = getHeight();
        return height == 0 ? 0.0F : getY() / (float)height;
    }

    /**
     * Same rule vertically: height 300 and -1 give y -300, and height 0 gives y 0.
     */
    public void setYFraction(float yFraction) {
        int height = getHeight();
        setY((height > 0) ? (yFraction * height) : 0);
    }
}
