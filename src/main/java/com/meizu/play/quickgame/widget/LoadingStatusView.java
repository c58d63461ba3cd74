/*
 * Shows a loading indicator or a no-network placeholder and tracks the current status in mStatus;
 * every change goes through changeLoadingViewByStatus, which calls notifyChange only when the
 * status differs. Entering the loading state starts a countdown, 30 s in 1 s ticks unless a
 * subclass overrides the timing; its ticks watch for lost connectivity, and its end picks a
 * no-network, server or generic error status. A reload listener is notified from onClick and
 * refreshUI.
 */
package com.meizu.play.quickgame.widget;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meizu.common.widget.EmptyView;
import com.meizu.play.quickgame.utils.Utils;
import com.meizu.play.quickgame.utils.net.NetWorkUtils;

import org.cocos2dx.lib.R;

public class LoadingStatusView extends LinearLayout implements View.OnClickListener{

    public static final String SUB_TAG = "LoadingStatusView";
    
    public View mRootView;
    public View mLoadProgressLayout;
    public EmptyView mNoNetWorkView;
    public EmptyView mNoServerView;
    public TextView mLoadingTextView;
    /**
     * Status codes kept in mStatus; NONE is also the initial value, so moving to NONE on a fresh
     * view does nothing.
     */
    public static final int NONE = 0;
    public static final int STATUS_NO_NETWORK = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_LOADING_SERVER_ERR = 3;
    public static final int STATUS_NETWORK_ERR = 4;

    /**
     * Seconds of loading that must pass before a tick checks connectivity.
     */
    public static final int NO_NETWORK_TIME_OUT = 2;
    /**
     * onFinish unboxes this, so it must not be set to null.
     */
    public Boolean mIsServerError = false;

    public int mStatus = 0;


    public OnReloadDataListener mListenter;
    public CountDownTimer mDelayLoadingTimer;
    public Context mContext;

    public LoadingCountDownTimer mLoadingCountDownTimer;

    public LoadingCountDownTimer getLoadingCountDownTimer() {
        return mLoadingCountDownTimer;
    }

    class LoadingCountDownTimer extends CountDownTimer {
        public LoadingCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long timeRemain) {
            onLoadingTick(timeRemain);
            if ((30 - timeRemain/1000) > NO_NETWORK_TIME_OUT && !NetWorkUtils.isNetworkAvailable(mContext)) {
                cancel();
                changeLoadingViewByStatus(STATUS_NO_NETWORK);
            }
        }

        @Override
        public void onFinish() {
            Utils.log(SUB_TAG, "loading timeout mIsServerError =" + String.valueOf(mIsServerError));
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                changeLoadingViewByStatus(STATUS_NO_NETWORK);
            } else if (mIsServerError) {
                changeLoadingViewByStatus(STATUS_LOADING_SERVER_ERR);
            } else {
                changeLoadingViewByStatus(STATUS_NETWORK_ERR);
            }
        }
    }



    /**
     * Read once in the two-argument constructor to size mLoadingCountDownTimer; subclasses
     * override it.
     */
    public int getLoadingTime(){
        return 30*1000;
    }

    public int getTickTime(){
        return 1000;
    }

    /**
     * Called on every LoadingCountDownTimer tick before the network check; empty here.
     */
    public void onLoadingTick(long timer){

    }

    /**
     * Leaves mContext, the layout and mLoadingCountDownTimer unset, so a subclass using it must
     * build them itself.
     */
    public LoadingStatusView(Context context) {
        super(context);
    }

    /**
     * mContext is set before initView because the click listener and later network checks read it;
     * the timer is built from getLoadingTime and getTickTime, so subclass overrides apply here.
     */
    public LoadingStatusView(Context context,AttributeSet attrs){
        super(context, attrs);
        mContext = context;
        initView(context);
        mLoadingCountDownTimer = new LoadingCountDownTimer(getLoadingTime(),getTickTime());
        Utils.log(SUB_TAG,"mLoadingCountDownTimer ="+mLoadingCountDownTimer);
    }

    public void initView(Context context) {
        Utils.log(SUB_TAG, "LoadingStatusView");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRootView = inflater.inflate(R.layout.loading_layout, this);
        mLoadProgressLayout = mRootView.findViewById(R.id.loading_progress_layout);
        mNoNetWorkView = (EmptyView) mRootView.findViewById(R.id.no_network_empty_view);
        mLoadingTextView = (TextView) mRootView.findViewById(R.id.mc_loading_view_text);

        // Opens system settings only when mContext is set; NEW_TASK lets the start work from a
        // non-Activity context.
        mNoNetWorkView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mContext) {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            }
        });

    }

    /**
     * No-network shows the placeholder and stops the countdown, loading shows progress and starts
     * it, and every other code (NONE, server error, network error) hides both views and stops it.
     */
    public void notifyChange(int status) {
        Utils.log(SUB_TAG, "notifyChange status =" + status);
        if (mRootView == null) {
            return;
        }

        switch (status) {
            case STATUS_NO_NETWORK:
                mLoadProgressLayout.setVisibility(View.GONE);
                mNoNetWorkView.setVisibility(View.VISIBLE);
                mLoadingCountDownTimer.cancel();
                break;

            case STATUS_LOADING:
                mLoadProgressLayout.setVisibility(View.VISIBLE);
                mNoNetWorkView.setVisibility(View.GONE);
                mLoadingCountDownTimer.start();
                break;
            default:
                mLoadProgressLayout.setVisibility(View.GONE);
                mNoNetWorkView.setVisibility(View.GONE);
                mLoadingCountDownTimer.cancel();
                break;
        }
    }

    public void cancelLoading() {
        changeLoadingViewByStatus(NONE);
    }

    /**
     * Stops a pending delayed start before its 300 ms check; the status is left unchanged.
     */
    public void cancelLoadingWithDelay() {
        if (mDelayLoadingTimer != null) {
            mDelayLoadingTimer.cancel();
        }
    }
    
    /**
     * Checks the network at once and again after 300 ms; the delay timer is created on the first
     * call and reused by later calls.
     */
    public void startLoadingWithDelay() {
        Utils.log(SUB_TAG, "startLoadingWithDelay");
        //判断有没有网络，没有网络需要设置为STATUS_NO_NETWORK状态
        if (!NetWorkUtils.isNetworkAvailable(mContext.getApplicationContext())) {
            changeLoadingViewByStatus(STATUS_NO_NETWORK);
            return;
        } else if (mDelayLoadingTimer == null) {
            //在300毫秒以内判断是否有网络，如果300毫秒内无网络，则设置成STATUS_NO_NETWORK状态
            mDelayLoadingTimer = new CountDownTimer(300, 1000) {
                @Override
                public void onTick(long timer) {
                }

                @Override
                public void onFinish() {
                    if (NetWorkUtils.isNetworkAvailable(mContext.getApplicationContext())) {
                        changeLoadingViewByStatus(STATUS_LOADING);
                    } else {
                        changeLoadingViewByStatus(STATUS_NO_NETWORK);
                    }
                }
            };
        }
        mDelayLoadingTimer.start();
        return;
    }
    
    public void startLoading() {
        changeLoadingViewByStatus(STATUS_LOADING);
    }
    
    
    /**
     * mStatus is updated after notifyChange, so during notifyChange getStatus still returns the
     * previous status; repeating the current status does nothing, so calling startLoading twice
     * does not restart the countdown.
     */
    public void changeLoadingViewByStatus(int status) {
        Utils.log(SUB_TAG, "changeLoadingViewByStatus status =" + status +"mStatus ="+mStatus);
        if (mStatus != status) {
            notifyChange(status);
            mStatus = status;
        }
    }
    
    public int getStatus() {
        return mStatus;
    }
    
    public void setOnReloadListener(OnReloadDataListener listener) {
        mListenter = listener;
    }

    public interface OnReloadDataListener {
        public void onReloadData();
    }
    
    @Override
    public void onClick(View v) {
        if (mListenter != null) {
            Utils.log(SUB_TAG, "onClick");
            mListenter.onReloadData();
        }
    }

    /**
     * Without a network nothing happens; with one the view moves to loading, which does nothing if
     * it is already loading, and the reload listener runs.
     */
    public void refreshUI(){
        Utils.log(SUB_TAG, "refreshUI mStatus =" + mStatus);
        if (NetWorkUtils.isNetworkAvailable(mContext.getApplicationContext())) {
            changeLoadingViewByStatus(STATUS_LOADING);
            if (mListenter != null) {
                Utils.log(SUB_TAG, "onReloadData");
                mListenter.onReloadData();
            }
        }
    }

    public void setIsServerError(Boolean isServerError) {
        mIsServerError = isServerError;
    }

    /**
     * Writes the download percentage into the status text; skipped when no status text view was
     * found.
     */
    public void updateProgress(int progress) {
        if(mLoadingTextView != null) {
            mLoadingTextView.setText("正在下载" + progress + "%");
        }
    }

    /**
     * This and the unzip and game-loading methods below only replace the status text, under the
     * same null check.
     */
    public void showStartUnZipUi() {
        if(mLoadingTextView != null) {
            mLoadingTextView.setText("开始解压");
        }
    }

    public void showUnZipFailUi(String error) {
        if(mLoadingTextView != null) {
            mLoadingTextView.setText("解压失败" + error);
        }
    }

    public void showUnZipSuccessUi() {
        if(mLoadingTextView != null) {
            mLoadingTextView.setText("解压成功");
        }
    }

    public void showLoadingGameUi() {
        if(mLoadingTextView != null) {
            mLoadingTextView.setText("正在加载游戏");
        }
    }
}
