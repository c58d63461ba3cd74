/*
 * Drives the hybrid view's loading state from WebView page events: a page start for an http URL
 * shows the loading view, a finished load shows the WebView and runs the fragment's init-params
 * callback, and an error clears pageLoaded and shows a no-network or network-error view.
 * pageLoaded is shared state, and this class only ever sets it to false, so after an error
 * onPageFinished does nothing.
 */
package app.pay.hybrid.bridge;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;
import app.device.NetworkUtils;
import app.device.UrlUtils2;

import com.meizu.open.pay.hybrid.ui.HybridBaseFragment;
import com.meizu.open.pay.hybrid.ui.HybridView;

public class HybridWebViewClient extends WebViewClient
{
    public final HybridBaseFragment fragment;
    
    public HybridWebViewClient(HybridBaseFragment fragment)
    {
        this.fragment = fragment;
    }
    
    public void onPageFinished(WebView view, String url)
    {
        super.onPageFinished(view, url);
        // Finished loads are ignored entirely after a failed load.
        if (!fragment.pageLoaded)
            return;
        if (UrlUtils2.isHttpUrl(url))
        {
            HybridView hybridView = fragment.hybridView;
            if (hybridView != null)
                hybridView.showWebView();
        }
        // Page callback arguments are set once, on the first finished load. Later loads re-send
        // that same data.
        if (!fragment.initialized)
        {
            // The callback's arguments are cleared first so pageData is its single argument.
            JsCall pageCallback = fragment.initParamsCallback;
            pageCallback.clearArgs();
            pageCallback.addArg(fragment.pageData);
            fragment.initialized = true;
        }
        // Runs on every finished load that gets past the pageLoaded check, not only the first.
        if (fragment.getWebView() != null)
            fragment.initParamsCallback.execute(fragment.getWebView());
    }
    
    public void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        if (UrlUtils2.isHttpUrl(url))
        {
            HybridView hybridView = fragment.hybridView;
            if (hybridView != null)
                hybridView.showLoading();
        }
    }
    
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        super.onReceivedError(view, errorCode, description, failingUrl);
        fragment.pageLoaded = false;
        if (fragment.getWebView() != null)
        {
            fragment.getWebView().stopLoading();
            // Shows the no-network view when the device has no connection, otherwise the generic
            // network-error view.
            if (!NetworkUtils.isNetworkAvailable(fragment.activity))
            {
                fragment.hybridView.showNoNetwork();
                return;
            }
            fragment.hybridView.showNetworkError();
        }
    }
}
