/*
 * Wraps an Android ProgressDialog so it can serve as the pay channel's LoadingDialog2. The
 * constructor builds the dialog from the given context, and each interface method forwards
 * straight to that one dialog, so its shown, message and cancelable state live there.
 */
package com.meizu.pay_base_channel;

import android.app.ProgressDialog;
import android.content.Context;

import pay.channel.LoadingDialog2;

public class DefaultPayChannelLoading implements LoadingDialog2 {
    public ProgressDialog progressDialog;
    public DefaultPayChannelLoading(Context context){
        progressDialog = new ProgressDialog(context);
    }

    @Override
    public void setMessage(String message) {
        progressDialog.setMessage(message);
    }

    @Override
    public void dismiss() {
        progressDialog.dismiss();

    }

    @Override
    public boolean isShowing() {
        return progressDialog.isShowing();
    }

    @Override
    public void show() {
        progressDialog.show();

    }

    @Override
    public void setCancelable(boolean cancelable) {
        progressDialog.setCancelable(cancelable);
    }
}
