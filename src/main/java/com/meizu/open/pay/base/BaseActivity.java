package com.meizu.open.pay.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.WindowManager;

import app.res2.StringIds;
import flyme.support.v7.app.AppCompatActivity;

/**
 * Base of the pay activities. startEntry() runs first in onCreate. In display mode (the pay sheet
 * over the caller's screen) initContainer() shows a cancelable loading progress until the page
 * closes it (stopLoading); cancelling it calls the cancel listener. The page's own progress
 * (startLoading...) is the same dialog.
 */
public class BaseActivity extends AppCompatActivity {
    public boolean displayMode;
    public DialogInterface.OnCancelListener cancelListener;
    public ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        startEntry();
        super.onCreate(savedInstanceState);
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onDestroy() {
        dismiss();
        super.onDestroy();
    }

    public void startEntry() {
    }

    public int getPageType() {
        return 0;
    }

    /** The theme itself is given in the manifest. */
    public int getThemeType() {
        return 0;
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean shouldAnimate() {
        return false;
    }

    public void setDisplayMode(boolean displayMode) {
        this.displayMode = displayMode;
    }

    public void setCancelListener(DialogInterface.OnCancelListener listener) {
        cancelListener = listener;
    }

    public void initContainer() {
        if (displayMode) {
            setProgressMessage(getString(StringIds.msg_loading));
            setCancelable(true);
            setOnCancelListener(cancelListener);
            showProgress();
        }
    }

    /** The user's back action: cancels the pay. */
    public boolean onBackAction() {
        cancelPay();
        return true;
    }

    public void cancelPay() {
        finishPay(false);
    }

    public void finishPay(boolean success) {
        setResult(success ? RESULT_OK : RESULT_CANCELED);
        finish();
        if (!shouldAnimate()) {
            overridePendingTransition(0, 0);
        }
    }

    public final ProgressDialog getProgress() {
        if (progress == null) {
            progress = new ProgressDialog(this);
        }
        return progress;
    }

    public void setProgressMessage(String message) {
        getProgress().setMessage(message);
    }

    public void setCancelable(boolean cancelable) {
        getProgress().setCancelable(cancelable);
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        getProgress().setOnCancelListener(listener);
    }

    public void showProgress() {
        if (!isFinishing()) {
            getProgress().show();
        }
    }

    public boolean isActive() {
        return progress != null && progress.isShowing();
    }

    public void dismiss() {
        if (isActive()) {
            progress.dismiss();
        }
    }
}
