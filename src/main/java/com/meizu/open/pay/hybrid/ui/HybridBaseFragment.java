/*
 * Hosts one hybrid page: a HybridView whose WebView loads a URL from the fragment arguments and
 * talks to native code through a bridge registered as androidJs. onCreate binds the hosting
 * HybridBaseActivity and reads the arguments, onCreateView builds the view once and loads the
 * page, and onDestroy releases the bridge and the view. Pages started from JavaScript through
 * startPage open as another fragment or another activity, and their result returns to the stored
 * pageCallback through invokePageCallback. Back presses reach the page through backCallback and
 * backPressCallback when this fragment is the container's front BackHandler.
 */
package com.meizu.open.pay.hybrid.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.meizu.open.pay.base.BaseFragment;
import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;
import com.meizu.open.pay.hybrid.method.jsbridge.NativeHybridManager;
import com.meizu.open.pay.hybrid.method.model.SmsVerifier;

import app.pay.hybrid.bridge.ClearViewClickListener;
import app.pay.hybrid.bridge.Displayable;
import app.pay.hybrid.bridge.FragmentBridgeInterface;
import app.pay.hybrid.bridge.HybridWebViewClient;
import app.pay.hybrid.bridge.ImageLongClickListener;
import app.pay.hybrid.bridge.NetworkCheckInterface;
import app.pay.hybrid.bridge.NetworkRetryClickListener;
import app.pay.hybrid.bridge.OpenUrlInterface;
import app.pay.hybrid.bridge.PayCallbackInterface;
import app.pay.hybrid.bridge.PayDialogInterface;
import app.pay.hybrid.bridge.PayProgressInterface;
import app.pay.hybrid.bridge.TitleInterface;
import app.pay.hybrid.bridge.ToastInterface;
import app.pay.hybrid.bridge.PageActionInterface;

import mzopenpay.channel.Logger;
import app.device.NetworkUtils;
import app.device.InputUtils;
import app.device.UrlUtils2;

import flyme.support.v7.app.ActionBar;

import org.json.JSONException;
import org.json.JSONObject;

public class HybridBaseFragment extends BaseFragment implements HybridContainerActivity.BackHandler {

    public static final String TAG = HybridBaseFragment.class.getSimpleName();
    /**
     * Set by startPage and reused for every later result until replaced; while it is null, results
     * are dropped.
     */
    public JsCall pageCallback;
    public HybridBaseActivity activity;
    public boolean pageLoaded;
    public String pageUrl;
    public String pageData;
    /**
     * Applied only when barColorSet is true, so the -1 default never reaches the action bar.
     */
    public int barColor;
    private boolean barColorSet;
    public String title;
    public Drawable barDrawable;
    public boolean initialized;

    public String packageName;
    public int layerType;
    /**
     * Created once per fragment instance and kept when the view is recreated, so onCreateView does
     * not reload the page; only releaseView clears it.
     */
    public HybridView hybridView;
    public JsCall backCallback;
    public JsCall backPressCallback;
    public BaseNativeInterface nativeInterface;
    public JsCall initParamsCallback;
    public SmsVerifier pendingTask;
    public JsCall onPageShowCallback;

    /**
     * Both calls target the JavaScript object named android; onPageShowCallback runs every time
     * onCreateView returns a view.
     */
    public HybridBaseFragment() {
        JsCall initParams = JsCall.create("android");
        initParams.setMethod("initParams");
        initParamsCallback = initParams;
        JsCall onPageShow = JsCall.create("android");
        onPageShow.setMethod("onPageShow");
        onPageShowCallback = onPageShow;
    }

    public static Bundle buildArgs(String url, String data, JSONObject display, String packageName) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("data", data);
        if (display != null) {
            bundle.putString("display", display.toString());
        }
        bundle.putString("package_name", packageName);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The native interface must exist before initWebView, which registers its bridge.
        if (nativeInterface == null) {
            initNativeInterface();
        }
        if (hybridView == null) {
            hybridView = new HybridView(hostActivity);
            hybridView.setNoNetworkClickListener(new NetworkRetryClickListener(this));
            hybridView.setNetworkErrorClickListener(new ClearViewClickListener(this));
            initWebView();
            loadPageUrl();
        }
        onPageShowCallback.execute(getWebView());
        return hybridView;
    }

    public BaseNativeInterface createNativeInterface() {
        return new BaseNativeInterface();
    }

    public WebView getWebView() {
        if (hybridView == null) {
            return null;
        }
        return hybridView.getWebView();
    }

    /**
     * Returns early when already set, so repeated calls keep the first set of listeners; each
     * listener is bound to this fragment.
     */
    public void initNativeInterface() {
        if (nativeInterface != null) {
            return;
        }
        Log.v(TAG, "initNativeInterface");

        nativeInterface = createNativeInterface();
        nativeInterface.setStringCallback(new OpenUrlInterface(this));
        nativeInterface.setPageActionListener(new FragmentBridgeInterface(this));
        nativeInterface.setNavigationListener(new TitleInterface(this));
        nativeInterface.setTitleListener(new ToastInterface(this));
        nativeInterface.setDialogListener(new PayDialogInterface(this));
        nativeInterface.setAccountListener(new PayProgressInterface(this));
        nativeInterface.setActivityResultListener(new PayCallbackInterface(this));
        nativeInterface.setWebPageListener(new NetworkCheckInterface(this));
        nativeInterface.setInputMethodListener(new PageActionInterface(this));
    }

    public final void readArguments() {
        Bundle args = getArguments();
        // Reset on every read, so an absent bar_color leaves the action bar untouched.
        barColor = -1;
        barColorSet = false;
        if (args != null) {
            packageName = args.getString("package_name");
            layerType = args.getInt("webViewLayerType", View.LAYER_TYPE_HARDWARE);
            String url = args.getString("url");
            // An empty or missing url finishes the hosting activity, yet the remaining arguments
            // are still read and pageUrl keeps its previous value.
            if (TextUtils.isEmpty(url)) {
                Logger.error("init page url can't be null");
                activity.finish();
            } else {
                this.pageUrl = url;
                // relative urls are resolved against the hybrid base url
                if (!UrlUtils2.isHttpUrl(url)) {
                    // A url such as pay/index.html becomes the manager's base URL followed by that
                    // exact text, with no slash added.
                    this.pageUrl = NativeHybridManager.getInstance(activity).getBaseUrl() + url;
                }
            }

            this.pageData = args.getString("data");
            // When display is absent, the empty default makes the JSONObject constructor throw;
            // the exception is caught, so title and bar colour stay unset.
            String display = args.getString("display", "");

            try {
                JSONObject disp = new JSONObject(display);
                if (disp.has("bar_color")) {
                    barColor = disp.getInt("bar_color");
                    barColorSet = true;
                }

                if (disp.has("title")) {
                    title = disp.getString("title");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public final void initWebView() {
        if (getWebView() == null) {
            return;
        }
        // The name androidJs must match the one removed in releaseView.
        getWebView().addJavascriptInterface(nativeInterface.createBridge(), "androidJs");
        getWebView().setLayerType(layerType, null);
        getWebView().setVerticalScrollBarEnabled(true);
        getWebView().setWebViewClient(new HybridWebViewClient(this));
        getWebView().setLongClickable(true);
        getWebView().setHapticFeedbackEnabled(false);
        getWebView().setOnLongClickListener(new ImageLongClickListener(this));
    }

    public final void loadPageUrl() {
        if (getWebView() == null) {
            return;
        }

        // Only http URLs check the network; other URLs load with neither the loading view nor the
        // no-network view. When the network is missing, pageLoaded stays false.
        if (UrlUtils2.isHttpUrl(pageUrl)) {
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                hybridView.showNoNetwork();
                return;
            } else {
                hybridView.showLoading();
            }
        }

        getWebView().loadUrl(pageUrl);
        pageLoaded = true;
    }

    public void showDialog() {
        if (activity == null) {
            return;
        }
        if (activity instanceof Displayable) {
            ((Displayable) activity).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity must be set before readArguments, which uses it to finish on a bad url and to
        // resolve relative urls; the cast fails if the host is not a HybridBaseActivity.
        initFragment();
        activity = (HybridBaseActivity) getActivity();
        // Registering puts this fragment at the front of the activity's back handler list.
        activity.addBackHandler(this);
        initialized = false;
        readArguments();
    }

    @Override
    public void onResume() {
        super.onResume();
        applyActionBar();
    }

    public final void applyActionBar() {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            if (barColorSet) {
                // The drawable is built once and reused on later resumes.
                if (barDrawable == null) {
                    barDrawable = new ColorDrawable(barColor);
                }
                actionBar.setBackgroundDrawable(barDrawable);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    actionBar.setElevation(0.0F);
                }
            }
        }

        if (!TextUtils.isEmpty(title)) {
            activity.setTitle(title);
        }
    }

    @Override
    public void onDestroy() {
        // Teardown order: stop the pending SMS task, release the bridge, leave the back handler
        // list, then drop the activity and the view; releaseView does not use activity, so nulling
        // it first is harmless.
        if (pendingTask != null) {
            pendingTask.unregister();
        }
        if (nativeInterface != null) {
            nativeInterface.release();
        }
        if (activity != null) {
            activity.removeBackHandler(this);
        }
        activity = null;
        releaseView();
        super.onDestroy();
    }

    public final void releaseView() {
        if (getWebView() != null) {
            getWebView().removeJavascriptInterface("androidJs");
            hybridView.releaseWebView();
            hybridView = null;
        }
    }

    @Override
    public boolean canHandleBack() {
        // The keyboard is hidden even when no backCallback is set and the container falls back to
        // its own handling.
        if (getWebView() != null) {
            InputUtils.hideKeyboard(activity, getWebView());
        }
        if (getWebView() != null && backCallback != null) {
            backCallback.execute(getWebView());
            return true;
        }
        return false;
    }

    @Override
    public void handleMessage(android.os.Message msg) {
        // Message 1 carries a verification code in obj; it is forwarded to the page only when
        // non-empty and a WebView exists.
        if (msg.what == 1) {
            String code = msg.obj.toString();
            if (!TextUtils.isEmpty(code) && getWebView() != null) {
                nativeInterface.sendVCode(getWebView(), code);
            }
        }
    }

    public void invokePageCallback(final String data) {
        if (pageCallback == null || getWebView() == null) {
            return;
        }
        try {
            // Null or empty data is sent as an explicit empty-string argument; clearArgs runs
            // first so that arguments from an earlier result are not repeated.
            if (TextUtils.isEmpty(data)) {
                pageCallback.clearArgs();
                pageCallback.addStringArg("");
                pageCallback.execute(getWebView());
            } else {
                pageCallback.clearArgs();
                pageCallback.addArg(data);
                pageCallback.execute(getWebView());
            }
        } catch (java.lang.IllegalArgumentException e) {
            Log.e(TAG, "page callback invoke error!!!  causes:" + e.getMessage());
        }

    }

    public void startPage(String url, int requestCode, String data, JSONObject display, JsCall callback) {
        if (activity == null) {
            return;
        }
        pageCallback = callback;
        JSONObject obj = new JSONObject();
        try {
            // The page data is nested under a data key; if data is not a JSON object, the error is
            // logged and the new page receives {}.
            obj.put("data", new JSONObject(data));
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "startPage data cant parse to json Object!!!" + data);
        }

        // 0 opens the page as a fragment in this activity, anything else in a new activity
        if (requestCode == 0) {
            // The fragment path uses request code 20 with this fragment as target, so
            // HybridContainerActivity.popFragment returns the result here; the activity path uses
            // code 10, which onActivityResult handles.
            activity.startFragmentWithArgs(20, HybridBaseFragment.this, url, buildArgs(url, obj.toString(), display, packageName));
        } else {
            Intent intent = HybridBaseActivity.createIntent(activity, url, obj.toString(), display, packageName);
            HybridBaseFragment.this.startActivityForResult(intent, 10);
        }
    }

    public void finishPage(String tag, String result) {
        if (activity == null) {
            return;
        }
        activity.finishFragment(HybridBaseFragment.this, tag, result);
    }

    @Override
    public boolean handleBack() {
        // Called from the container's onBackAction; unlike canHandleBack, it does not hide the
        // keyboard.
        if (getWebView() != null && backPressCallback != null) {
            backPressCallback.execute(getWebView());
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 11 is what HybridBaseActivity.finishAllRequests returns, so this activity finishes
        // with 11 too, and each pay activity started this way closes its parent in turn. Any other
        // code sends an empty result.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                final String results = data.getStringExtra("data");
                invokePageCallback(results);
            } else if (resultCode == 11) {
                Logger.error("handle finish end all!");
                activity.finishAllRequests();
            } else {
                invokePageCallback("");
            }
        }
    }
}
