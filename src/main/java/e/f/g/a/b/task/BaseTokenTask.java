/*
 * Runnable that sends an open result with a callback but no extra object to the page action
 * listener: name, numeric code, the JSON as text and a JsCall whose method is message.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

import org.json.JSONObject;

@SuppressWarnings({"Convert2Lambda", "FieldCanBeLocal"})
public class BaseTokenTask implements Runnable {

    public final BaseNativeInterface nativeInterface;
    public final JSONObject json;
    public final String name;
    public final String code;
    public final String message;

    public BaseTokenTask(BaseNativeInterface nativeInterface, JSONObject json, String name, String code, String message) {
        this.nativeInterface = nativeInterface;
        this.json = json;
        this.name = name;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        if (null != BaseNativeInterface.getPageActionListener(nativeInterface)) {
            // A null json is sent as "".
            String data = null != json ? json.toString() : "";
            JsCall call = JsCall.create("");
            call.setMethod(message);
            // code goes through Integer.valueOf, so "0" gives 0 and a blank or non-numeric code
            // throws NumberFormatException; extra is always null here.
            BaseNativeInterface.getPageActionListener(nativeInterface).onOpenWithCallback(name, Integer.valueOf(code), data, null, call);
        }
    }
}
