/*
 * A runnable that sets up a verification code request. It parses the JSON config into a
 * VCodeConfig, stores a JsCall for the callback method on the native interface, and then hands the
 * config to the activity result listener. Nothing happens without a listener or without a config,
 * and a config that fails to parse is only logged.
 */
package e.f.g.a.b.task;

import android.util.Log;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

import org.json.JSONException;
import org.json.JSONObject;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;
import com.meizu.open.pay.hybrid.method.model.VCodeConfig;

public class VCodeRequestRunnable implements Runnable {
    public final BaseNativeInterface nativeInterface;
    public final JSONObject config;
    public final String callbackMethod;

    public VCodeRequestRunnable(final BaseNativeInterface baseNativeInterface, final JSONObject jsonObject, final String s) {
        this.nativeInterface = baseNativeInterface;
        this.config = jsonObject;
        this.callbackMethod = s;
    }

    @Override
    public void run() {
        if (BaseNativeInterface.getActivityResultListener(this.nativeInterface) != null && this.config != null) {
            try {
                // Parsing comes first, so a bad config throws before the callback is stored, and
                // the listener is never called.
                final VCodeConfig vCodeConfig = new VCodeConfig(this.config);
                final BaseNativeInterface baseNativeInterface = this.nativeInterface;
                final JsCall create = JsCall.create("");
                create.setMethod(this.callbackMethod);
                // The callback is stored before onResult, so it is already in place when the
                // listener is called.
                BaseNativeInterface.setVCodeCallback(baseNativeInterface, create);
                BaseNativeInterface.getActivityResultListener(this.nativeInterface).onResult(vCodeConfig);
            }
            catch (JSONException ex) {
                Log.e("BaseNativeInterface", "addVCodeListener failed" + ex.getMessage());
            }
        }
    }
}
