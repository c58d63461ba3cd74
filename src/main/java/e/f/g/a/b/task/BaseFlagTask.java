/*
 * Runnable that reports a boolean status together with the JSON as text to the page action
 * listener's onStatus.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

import org.json.JSONObject;

@SuppressWarnings("Convert2Lambda")
public class BaseFlagTask implements Runnable {

    public final BaseNativeInterface nativeInterface;
    public final JSONObject json;
    public final boolean flag;

    public BaseFlagTask(BaseNativeInterface nativeInterface, JSONObject json, boolean flag) {
        this.nativeInterface = nativeInterface;
        this.json = json;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (null != BaseNativeInterface.getPageActionListener(nativeInterface)) {
            // A null json is sent as "" so toString is never called on null.
            String data = null != json ?  json.toString() : "";
            BaseNativeInterface.getPageActionListener(nativeInterface).onStatus(flag, data);
        }
    }
}
