/*
 * Forwards dialog clicks to a wrapped listener, passing the stored checkable dialog instead of the
 * interface the framework supplies. A null listener makes clicks do nothing.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.dalrivo.moc.directservice.common.widgets.MzCheckableAlertDialog;

public class ClickForwarder implements DialogInterface.OnClickListener {

    public final MzCheckableAlertDialog dialog;

    public final DialogInterface.OnClickListener listener;

    public ClickForwarder(MzCheckableAlertDialog dialog,DialogInterface.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (null != listener) {
            listener.onClick(this.dialog,which);
        }
    }
}
