/*
 * Runnable that reports an open result, including an extra JSON object, to the page action
 * listener of a BaseNativeInterface; no JsCall is passed.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

import org.json.JSONObject;

@SuppressWarnings("Convert2Lambda")
public class BaseCodeTask implements Runnable {

    public final BaseNativeInterface nativeInterface;
    public final JSONObject json;
    public final String code;
    public final String message;
    public final JSONObject extra;

    public BaseCodeTask(BaseNativeInterface nativeInterface, JSONObject json, String code, String message, JSONObject extra) {
        this.nativeInterface = nativeInterface;
        this.json = json;
        this.code = code;
        this.message = message;
        this.extra = extra;
    }

    @Override
    public void run() {
        if (null != BaseNativeInterface.getPageActionListener(nativeInterface)) {
            // A null json is sent as an empty string instead of failing on toString.
            String data = null != json ? json.toString() : "";
            // message must parse as a decimal int: "200" gives 200, while null or "ok" throws
            // NumberFormatException inside run, after the listener check.
            BaseNativeInterface.getPageActionListener(nativeInterface).onOpenWithCallback(code, Integer.valueOf(message), data, extra, null);
        }
    }
}
