/*
 * Builds up to three JsCall objects from callback method names and passes them, with four text
 * values, to the native interface's dialog listener through onDialog. A name that is null or empty
 * gives a null JsCall in its place, so the listener has to accept missing callbacks.
 */
package e.f.g.a.b.task;

import android.text.TextUtils;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

public class MultiArgListenerRunnable implements Runnable {
    public final BaseNativeInterface nativeInterface;
    public final String firstCallback;
    public final String secondCallback;
    public final String thirdCallback;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;

    public MultiArgListenerRunnable(final BaseNativeInterface baseNativeInterface, final String s, final String s1, final String s2, final String s3, final String s4, final String s5, final String s6) {
        this.nativeInterface = baseNativeInterface;
        this.firstCallback = s;
        this.secondCallback = s1;
        this.thirdCallback = s2;
        this.firstText = s3;
        this.secondText = s4;
        this.thirdText = s5;
        this.fourthText = s6;
    }

    @Override
    public void run() {
        // Each callback name becomes a JsCall only when it is set
        JsCall create;
        if (TextUtils.isEmpty(this.firstCallback)) {
            create = null;
        }
        else {
            // Each JsCall is created from an empty string and then pointed at the method name.
            create = JsCall.create("");
            create.setMethod(this.firstCallback);
        }
        JsCall create2;
        if (TextUtils.isEmpty(this.secondCallback)) {
            create2 = null;
        }
        else {
            create2 = JsCall.create("");
            create2.setMethod(this.secondCallback);
        }
        JsCall create3 = null;
        if (!TextUtils.isEmpty(this.thirdCallback)) {
            create3 = JsCall.create("");
            create3.setMethod(this.thirdCallback);
        }
        // The JsCalls are built even when no dialog listener is set, and in that case they are
        // simply dropped.
        if (BaseNativeInterface.getDialogListener(this.nativeInterface) != null) {
            // Mind the order: the second callback's JsCall is passed before the first, and the
            // third comes last. For example, the names ok, cancel and an empty name arrive as
            // cancel, ok, null.
            BaseNativeInterface.getDialogListener(this.nativeInterface).onDialog(this.firstText, this.secondText, this.thirdText, this.fourthText, create2, create, create3);
        }
    }
}
