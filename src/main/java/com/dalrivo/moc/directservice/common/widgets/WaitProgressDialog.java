/*
 * A loading dialog adds nothing to its parent, and its constructor only passes the context
 * through.
 */
package com.dalrivo.moc.directservice.common.widgets;

import android.content.Context;

import com.meizu.common.app.LoadingDialog;

public class WaitProgressDialog extends LoadingDialog {

    public WaitProgressDialog(Context activity) {
        super(activity);
    }
}
