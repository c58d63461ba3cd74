package com.meizu.open.pay.hybrid.method;

import android.util.Log;
import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;

import e.f.g.a.b.error.BridgeException;
import e.f.g.a.b.task.NativeMethodInvoker;
import e.f.g.a.b.task.NativeTarget;

/**
 * The object the pay pages reach as "androidJs": androidJs.invoke(method, payload, callback) runs
 * the @NativeMethod of that name with arguments from the JSON payload and the name of a JS
 * callback function (may be empty), and returns the method's String result, if any.
 */
public class JsToAndroidBridge {
    public final NativeTarget target;

    public JsToAndroidBridge(BaseNativeInterface target) {
        this.target = target;
    }

    @JavascriptInterface
    public String invoke(String method, String payload, String callback) {
        for (Method candidate : target.getClass().getMethods()) {
            if (candidate.getName().equals(method) && candidate.isAnnotationPresent(NativeMethod.class)) {
                try {
                    return new NativeMethodInvoker(target, candidate, callback).invoke(payload);
                } catch (BridgeException | RuntimeException e) {
                    Log.e("JsToAndroidBridge", "call " + method + " failed", e);
                    return null;
                }
            }
        }
        Log.e("JsToAndroidBridge", "no native method " + method);
        return null;
    }
}
