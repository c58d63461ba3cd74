/*
 * Runnable that sends an open result to the page action listener with every argument filled: name,
 * numeric code, the JSON as text, the extra object and a JsCall carrying message as its method.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

import org.json.JSONObject;

@SuppressWarnings({"Convert2Lambda", "FieldCanBeLocal"})
public class BaseFullTask implements Runnable {

    public final BaseNativeInterface nativeInterface;
    public final JSONObject json;
    public final String name;
    public final String code;
    public final JSONObject extra;
    public final String message;

    public BaseFullTask(BaseNativeInterface  nativeInterface, JSONObject json, String name, String code, JSONObject extra, String message) {
        this.nativeInterface = nativeInterface;
        this.json = json;
        this.name = name;
        this.code = code;
        this.extra = extra;
        this.message = message;
    }

    @Override
    public void run() {
        if (null != BaseNativeInterface.getPageActionListener(nativeInterface)) {
            // A null json is passed on as "".
            String data = null != json ? json.toString() : "";
            JsCall call = JsCall.create("");
            call.setMethod(message);
            // code must be a decimal integer string: "1" gives 1, while a blank or non-numeric
            // code throws NumberFormatException after the JsCall has been built.
            BaseNativeInterface.getPageActionListener(nativeInterface).onOpenWithCallback(name, Integer.valueOf(code), data, extra, call);
        }
    }
}
