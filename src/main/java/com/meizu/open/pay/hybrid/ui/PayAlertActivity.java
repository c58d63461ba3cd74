/*
 * Hosts the payment page as an alert-style activity whose container slides in from the bottom.
 * startEntry sets display mode and a cancel listener, onCreate finds the container and initialises
 * it, and startInitialPage creates the download service whose finish listener holds this activity.
 * Results go out through the pay controller registered for packageName, after which all pending
 * requests are finished. The fixed layer and theme values and the layout id are supplied to the
 * base class through overrides.
 */
package com.meizu.open.pay.hybrid.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.meizu.open.pay.hybrid.service.HybridDownloadService;

import app.pay.core.PayControllerRegistry;
import mzopenpay.channel.Logger;
import com.meizu.open.pay.hybrid.method.jsbridge.NativeHybridManager;
import app.pay.hybrid.bridge.AlertCancelListener;
import app.pay.hybrid.bridge.Displayable;
import app.pay.hybrid.bridge.DownloadFinishListener;
import app.pay.hybrid.bridge.HeightAnimatorListener;
import app.pay.hybrid.bridge.InitCallbackListener;
import app.res2.AnimConfigIds;
import com.dalrivo.moc.directservice.R;
import app.res2.LayoutIds;

public class PayAlertActivity extends HybridBaseActivity implements Displayable {
    public boolean animating;
    public View container;
    public HybridDownloadService downloadService;

    @Override
    public void startEntry() {
        // The animating flag starts false here; nothing in this class sets it to true.
        animating = false;
        setDisplayMode(true);
        setCancelListener(new AlertCancelListener(this));
    }

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
        container = findViewById(getContainerId());
        initContainer();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_open_pay_alert;
    }

    @Override
    public int getUrlLayerType() {
        return 1;
    }

    @Override
    public int getThemeType() {
        return 5;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        downloadService = null;
    }

    @Override
    public boolean shouldAnimate() {
        return true;
    }

    @Override
    public int getFragmentLayerType() {
        return 1;
    }

    @Override
    public HybridBaseFragment createFragment() {
        return new PayFragment();
    }

    @Override
    public void show() {
        // The visibility check makes show idempotent: the slide-in animation starts only on the
        // call that first reveals the container.
        if (container.getVisibility() != View.VISIBLE) {
            Logger.warn("show container view");
            container.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.open_slide_in_bottom);
            container.startAnimation(animation);
        }
    }

    @Override
    public void startInitialPage() {
        // A new service is created on each call, replacing any earlier one; onDestroy drops the
        // reference.
        downloadService = new HybridDownloadService(this);
        downloadService.setListener(new DownloadFinishListener(this));
    }

    public void animateHeight(int height) {
        int currentHeight = container.getHeight();
        // The animator counts from 0 to the target height over the platform's short duration, and
        // the listener is given the container's height at the start.
        ValueAnimator animator = ValueAnimator.ofInt(0, height).
                setDuration(getResources().getInteger(AnimConfigIds.config_activityShortDur));
        animator.addUpdateListener(new HeightAnimatorListener(this, currentHeight));
        animator.start();
    }

    public void prepareAuth(Activity activity) {
        // Loading goes through the shared NativeHybridManager for the given activity; the
        // InitCallbackListener holds both this activity and that activity.
        NativeHybridManager.getInstance(activity).load(activity, new InitCallbackListener(this, activity));
    }

    /**
     * 分发结果
     */
    public final void finishWithResult(int requestCode, String result) {
        // Posts through postError on the registry entry for packageName, creating the entry if
        // absent, then finishes every pending request.
        PayControllerRegistry.getOrCreate(packageName).postError(requestCode, result);
        finishAllRequests();
    }

    public static Intent newIntent(Context context, String packageName, String filter, String packageHost) {
        // Passes null as the third argument of buildArgs; filter and packageHost go through as
        // given.
        return new Intent(context, PayAlertActivity.class).
                putExtras(buildArgs(packageName, filter, null, packageHost));
    }
}
