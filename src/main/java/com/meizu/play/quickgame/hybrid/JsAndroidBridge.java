/*
 * Receives calls from page JavaScript and turns them into Android actions or EventBus events.
 * Methods marked @JavascriptInterface are called from script directly; a fixed list of action
 * names is instead looked up by reflection when the bridge is built and dispatched through
 * doAndroidAction, which runs the matching method on the main thread. Pay, login, token, device
 * and exit requests are posted to the default EventBus, so their handling lives in subscribers,
 * and the calls return at once.
 */
package com.meizu.play.quickgame.hybrid;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.meizu.play.quickgame.event.AccountEvent;
import com.meizu.play.quickgame.event.DeviceEvent;
import com.meizu.play.quickgame.event.GameEvent;
import com.meizu.play.quickgame.event.PayEvent;
import com.meizu.play.quickgame.utils.Utils;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

@Keep
public class JsAndroidBridge {
    public static final String TAG = "JsAndroidBridge";

    public static final String KEY_FILE_LIST = "fileList";

    public final Context mContext;
    public final Activity mActivity;

    public WebView mWebView;

    public JsCmd mNotifyImageLoadingCallback;
    public JsCmd mTokenCallback;
    public JsCmd mBackPressedCallback;
    public JsCmd mSelectPictureCallback;
    public JsCmd mUploadImageCallback;

    public List<String> mImagePaths;
    public boolean mFinishPageWhenTokenError = false;

    /**
     * Action name to Method; filled in the constructor and read by doAndroidAction.
     */
    public HashMap<String, Method> mMethodMap = new HashMap<String, Method>();

    public JsAndroidBridge(Activity activity) {
        mContext = activity.getApplicationContext();
        mActivity = activity;
        registerBridges();
    }

    private void registerBridges() {
        registerMethod("back");
        registerMethod("addBackListener");
        registerMethod("removeBackListener");
        registerMethod("printJsMsg");
    }

    /**
     * Names whose method lookup fails are logged and left out of the table, so doAndroidAction
     * later ignores them.
     */
    private void registerMethod(String action) {
        Method m = findJsMethod(action);
        if(m != null){
            mMethodMap.put(action, m);
        }
    }

    private Method findJsMethod(String action) {
        Method m = null;
        try {
            // Only methods declared in this class with exactly one String parameter are found;
            // inherited or differently shaped methods raise NoSuchMethodException.
            m = JsAndroidBridge.class.getDeclaredMethod(action, String.class);
            Utils.log(TAG , "findJsMethod m  = " + m);
        } catch (NoSuchMethodException e) {
            Utils.log(TAG, "Error NoSuchMethodException e = " + e);
        }
        return m;
    }

    private String callJsMethod(Method m, String json) {
        try {
            // The registered actions return void, so invoke yields null and the cast succeeds,
            // giving null.
            return (String)m.invoke(this, json);
        } catch (NullPointerException e) {
            Utils.log(TAG, "NullPointerException " + e);
        } catch (IllegalArgumentException e) {
            Utils.log(TAG, "IllegalArgumentException " + e);
        } catch (IllegalAccessException e) {
            Utils.log(TAG, "IllegalAccessException " + e);
        } catch (InvocationTargetException e) {
            // Exceptions thrown inside an action arrive wrapped in InvocationTargetException and
            // are only logged.
            Utils.log(TAG, "InvocationTargetException " + e);
        } catch (ClassCastException e) {
            Utils.log(TAG, "ClassCastException " + e);
        }
        return null;
    }

    public void reset(){
        if(mMethodMap != null){
            mMethodMap.clear();
            mMethodMap = null;
        }

    }

    @JavascriptInterface
    public static void exitApplication() {
        Utils.log(TAG, "exitApplication");
        EventBus.getDefault().post(new GameEvent(8));
    }

    public void back(String json) {
        Utils.log(TAG, "back");
        // Does nothing when Utils.isActivityInvalid reports the activity as unusable.
        if (!Utils.isActivityInvalid(mActivity)) {
            try {
                mActivity.onBackPressed();
            } catch (Exception e) {
                Utils.log(TAG, "back exception "  + e.getMessage());
            }
        }
    }

    public void addBackListener(String json) {
        Log.d(TAG, "=====addbacklisener======" + json);
        // Expects JSON such as {"callback":"onBack"}; if parsing fails, the previous listener is
        // kept.
        JSONObject jsonCallback = JsonWrapper.parseObjectOrNull(json);
        if (jsonCallback != null) {
            String callback = jsonCallback.getString("callback");
            mBackPressedCallback = JsCmd.from("").setMethod(callback);
        }
    }

    public void removeBackListener(String json) {
        Log.d(TAG, "=====removebacklisener======");
        mBackPressedCallback = null;
    }

    @JavascriptInterface
    public String doAndroidAction(final String action, final String json) {
        Utils.log(TAG, "doAndroidAction action " + action + " json " + json);
        final Method m = mMethodMap.get(action);
        Utils.log(TAG, "doAndroidAction mMethodMap Method = "+ m);
        if (m != null) {
            Utils.getMainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    Utils.log(TAG, "callJsMethod: " + action);
                    callJsMethod(m, json);
                }
            });
        }
        return null;
    }

    @JavascriptInterface
    public static void getIMEI(){
        Utils.log(TAG, "getIMEI");
        EventBus.getDefault().post(new DeviceEvent());
    }

    @JavascriptInterface
    public void pay(String json){
        try{
            JSONObject object = JsonWrapper.parseObjectOrNull(json);
            if (object == null) {
                return;
            }
            int price = object.getInteger("payPrice");
            //这里注意传给后台的单位是分，所以是payPrice*100
            EventBus.getDefault().post(new PayEvent(object.getString("cpNumber"), object.getString("subject"), object.getString("desc"), price*100));
        } catch(JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void login(){
        Utils.log(TAG, "login");
        EventBus.getDefault().post(new AccountEvent("login"));
    }

    @JavascriptInterface
    public void getToken(){
        Utils.log(TAG, "getToken");
        EventBus.getDefault().post(new AccountEvent("getToken"));
    }

}
