/*
 * Runnable that reports an open result to the page action listener's onOpenWithCallback, passing
 * null for both the extra object and the JsCall.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

import org.json.JSONObject;

@SuppressWarnings("Convert2Lambda")
public class BaseDataTask implements Runnable {

    public final BaseNativeInterface nativeInterface;
    public final JSONObject json;
    public final String code;
    public final String message;

    public BaseDataTask(BaseNativeInterface nativeInterface, JSONObject json, String code, String message) {
        this.nativeInterface = nativeInterface;
        this.json = json;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        if (null != BaseNativeInterface.getPageActionListener(nativeInterface)) {
            // A null json becomes "" rather than causing a failure.
            String data = null != json ? json.toString() : "";
            // message is parsed with Integer.valueOf, so "3" gives 3 and a non-numeric or null
            // message throws NumberFormatException.
            BaseNativeInterface.getPageActionListener(nativeInterface).onOpenWithCallback(code, Integer.valueOf(message), data, null, null);
        }
    }
}
