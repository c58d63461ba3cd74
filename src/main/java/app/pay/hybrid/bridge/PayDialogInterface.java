/*
 * Shows dialogs requested by the page through the fragment's shared dialogBuilder: onShow shows a
 * message only, and onDialog adds a title, a positive button, an optional negative button and an
 * optional dismiss listener. Each button or dismiss listener posts its JsCall to the fragment's
 * handler. Each call resets the builder before configuring it and stores the shown dialog in
 * fragment.dialog.
 */
package app.pay.hybrid.bridge;

import android.text.TextUtils;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;
import app.device.DialogBuilder;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;
import com.meizu.open.pay.hybrid.ui.HybridBaseFragment;

public class PayDialogInterface implements BaseNativeInterface.DialogListener
{
    public final HybridBaseFragment fragment;
    
    public PayDialogInterface(HybridBaseFragment fragment)
    {
        this.fragment = fragment;
    }
    
    public void onShow(String message)
    {
        DialogBuilder builder;
        // Shows nothing when the fragment has no dialog builder.
        if (fragment.dialogBuilder == null)
            return;
        fragment.dialogBuilder.reset();
        builder = fragment.dialogBuilder;
        builder.setMessage(message);
        fragment.dialog = builder.show();
    }
    
    public void onDialog(String title, String message, String positiveText, String negativeText, JsCall positiveCallback, JsCall negativeCallback, JsCall dismissCallback)
    {
        DialogBuilder builder;
        // Shows nothing when the fragment has no dialog builder.
        if (fragment.dialogBuilder == null)
            return;
        fragment.dialogBuilder.reset();
        builder = fragment.dialogBuilder;
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, new PayConfirmClickListener(this, positiveCallback));
        // An empty or null negativeText leaves out the negative button, and its callback with it.
        if (!TextUtils.isEmpty(negativeText))
            fragment.dialogBuilder.setNegativeButton(negativeText, new PayCancelClickListener(this, negativeCallback));
        // Without a dismiss callback, no dismiss listener is set.
        if (dismissCallback != null)
            fragment.dialogBuilder.setOnDismissListener(new PayDismissListener(this, dismissCallback));
        fragment.dialog = fragment.dialogBuilder.show();
    }
}
