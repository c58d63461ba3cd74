package com.meizu.open.pay.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.device.DialogBuilder;

/**
 * Fragment plumbing of the pay pages: the host activity, a main-thread handler whose messages go
 * to handleMessage, and one dialog builder with the dialog it last showed.
 */
public class BaseFragment extends Fragment {
    public Activity hostActivity;
    public Handler handler;
    public DialogBuilder dialogBuilder;
    public AlertDialog dialog;

    public void initFragment() {
        hostActivity = getActivity();
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                BaseFragment.this.handleMessage(msg);
            }
        };
        dialogBuilder = new DialogBuilder(hostActivity);
    }

    public void handleMessage(Message msg) {
    }

    @Override
    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
