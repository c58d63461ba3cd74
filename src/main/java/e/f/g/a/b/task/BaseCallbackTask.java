/*
 * Runnable that forwards an event name and a callback to the account listener of a
 * BaseNativeInterface, with the payload string set as the method of a new JsCall. The listener is
 * looked up when run executes, not when the task is built.
 */
package e.f.g.a.b.task;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

@SuppressWarnings("Convert2Lambda")
public class BaseCallbackTask implements Runnable {

    public final BaseNativeInterface nativeInterface;
    public final String eventName;
    public final String payload;

    public BaseCallbackTask(BaseNativeInterface nativeInterface, String eventName, String payload) {
        this.nativeInterface = nativeInterface;
        this.eventName = eventName;
        this.payload = payload;
    }

    @Override
    public void run() {
        // With no account listener set, run does nothing and the payload is dropped.
        if (null != BaseNativeInterface.getAccountListener(nativeInterface)) {
            // The JsCall is created with an empty argument, so only its method carries the
            // payload.
            JsCall call = JsCall.create("");
            call.setMethod(payload);
            BaseNativeInterface.getAccountListener(nativeInterface).onAccountWithCallback(eventName, call);
        }
    }
}
