/*
 * Shows a loading dialog with a swimming animation and an optional title. The constructor loads
 * the background drawable. onCreate then sets up the window: no title bar, dim amount, background,
 * light status bar, and a status bar color set by reflection. After that it inflates the layout
 * and binds the views. The title and animation visibility are kept in fields, and updateTitle and
 * updateAnimVisibility copy them to the views, doing nothing while the views are unbound. onStart
 * and onStop start and stop the animator.
 */
package com.meizu.common.app;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.meizu.common.widget.SwimmingAnimationView;

import app.animation.DrawableIds;
import app.res2.LayoutIds;
import app.animation.ThemeIds;
import app.res2.ViewIds;
import app.animation.reflect.ReflectHelper;

public class LoadingDialog extends Dialog {
    private static final String TAG = "LoadingDialog";
    /**
     * Read only in onCreate, so changing it after the dialog is created has no effect on the
     * window.
     */
    public float dimAmount = 0.2F;
    public Drawable alertBackground = null;
    public Context context = null;
    public Window window = null;
    public CharSequence title = null;
    @ColorInt
    public int titleColor = Color.BLACK;
    public LinearLayout rootLayout = null;
    public TextView titleView = null;
    /**
     * Reaches the view only through updateAnimVisibility, so assigning it after creation needs
     * that call.
     */
    public int animVisibility = View.VISIBLE;
    public SwimmingAnimationView swimmingAnimView = null;
    public boolean cancelable = true;

    public LoadingDialog(Context context) {
        this(context, ThemeIds.LoadingDialogTheme);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        this.context = getContext();
        this.alertBackground = this.context.getResources().getDrawable(DrawableIds.mc_loading_alert);
    }

    /**
     * Must run after setContentView, since findViewById searches the inflated layout; it then
     * applies any title set earlier.
     */
    public final void initViews() {
        this.rootLayout = (LinearLayout) findViewById(ViewIds.rootLayout);
        this.swimmingAnimView = (SwimmingAnimationView) findViewById(ViewIds.applyAnimView);
        this.titleView = (TextView) findViewById(ViewIds.applyAnimTitle);

        updateTitle();

        updateAnimVisibility();
    }

    public final void updateAnimVisibility() {
        if (null == swimmingAnimView) return;
        swimmingAnimView.setVisibility(animVisibility);
    }

    public final void updateTitle() {
        if (null == titleView) return;
        // isEmpty is true for both null and zero length, so either hides the title view; text
        // color is applied only when the title is shown.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
            titleView.setTextColor(titleColor);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        window = getWindow();
        if (window != null) {
            // requestFeature has to come before setContentView, otherwise the window throws.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setDimAmount(dimAmount);

            window.setBackgroundDrawable(alertBackground);
            window.getDecorView().setSystemUiVisibility(
                    android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            try {
                // statusBarColor is set by reflection on the window's layout params
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Any reflection failure is only logged and the dialog still shows.
                ReflectHelper.of(layoutParams) .field("statusBarColor") .set(layoutParams, Color.BLACK);
                window.setAttributes(layoutParams);
            } catch (Exception e) {
                Log.w(TAG, "statusBarColor set failed, " + e.getMessage());
            }
        }
        setContentView(LayoutIds.loading_alert_dialog);
        initViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart");
        // Relies on initViews in onCreate, which runs before the first onStart, having bound this
        // view.
        swimmingAnimView.startAnimator();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop");
        swimmingAnimView.stopAnimator();
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }

    public void setTitleText(CharSequence title) {
        // Before onCreate, titleView is null, so the title is only stored here and applied later
        // in initViews.
        this.title = title;
        updateTitle();
    }
}
