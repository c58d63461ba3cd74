/*
 * Runnable that passes a type string and the JSON as text to the page action listener's
 * onOpenTyped.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

import org.json.JSONObject;

@SuppressWarnings("Convert2Lambda")
public class BaseJsonTask implements Runnable {

    public final BaseNativeInterface nativeInterface;
    public final JSONObject json;
    public final String text;

    public BaseJsonTask(BaseNativeInterface nativeInterface, JSONObject json, String text) {
        this.nativeInterface = nativeInterface;
        this.json = json;
        this.text = text;
    }

    @Override
    public void run() {
        if (null != BaseNativeInterface.getPageActionListener(nativeInterface)) {
            // A null json becomes "" here, whereas the text-only task passes null as the data.
            String data = null != json ? json.toString() : "";
            BaseNativeInterface.getPageActionListener(nativeInterface).onOpenTyped(text, data);
        }
    }
}
