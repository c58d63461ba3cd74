/*
 * Routes page-level bridge requests from the web page to the hosting fragment: opening or
 * finishing pages, storing back-handling callbacks, reporting a final status to the activity, and
 * showing a dialog. onMessage and onOpen each wrap a method name in a JsCall created from an empty
 * string and store it on the fragment, in backCallback and backPressCallback respectively.
 */
package app.pay.hybrid.bridge;

import android.text.TextUtils;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;
import mzopenpay.channel.Logger;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;
import com.meizu.open.pay.hybrid.ui.HybridBaseFragment;

import org.json.JSONObject;

public class FragmentBridgeInterface implements BaseNativeInterface.PageActionListener
{
    public final HybridBaseFragment fragment;
    
    public FragmentBridgeInterface(HybridBaseFragment fragment)
    {
        this.fragment = fragment;
    }
    
    public void onOpenWithCallback(String url, int position, String tag, JSONObject extra, JsCall callback)
    {
        fragment.startPage(url, position, tag, extra, callback);
    }
    
    public void onMessage(String method)
    {
        // A non-empty method replaces any stored backCallback; an empty one instead steps the
        // WebView back, but only when it has history to go back to.
        if (!TextUtils.isEmpty(method))
        {
            FragmentBridgeInterface self2 = FragmentBridgeInterface.this;
            JsCall callback = JsCall.create("");
            callback.setMethod(method);
            self2.fragment.backCallback = callback;
        }
        else if (fragment.getWebView() != null && fragment.getWebView().canGoBack())
        {
            fragment.getWebView().goBack();
        }
    }
    
    public void onOpenTyped(String url, String type)
    {
        fragment.finishPage(url, type);
    }
    
    public void onStatus(boolean status, String message)
    {
        // Without an attached activity the status is dropped.
        if (fragment.activity != null)
            fragment.activity.finishWithResult(status, message);
    }
    
    public void onOpen(String method)
    {
        // An empty method leaves the stored backPressCallback unchanged.
        if (!TextUtils.isEmpty(method))
        {
            FragmentBridgeInterface self = FragmentBridgeInterface.this;
            JsCall callback = JsCall.create("");
            callback.setMethod(method);
            self.fragment.backPressCallback = callback;
        }
    }
    
    public void onBack()
    {
        Logger.verbose("showPayInfo");
        fragment.showDialog();
    }
}
