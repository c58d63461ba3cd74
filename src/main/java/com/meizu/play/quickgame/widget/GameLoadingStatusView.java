/*
 * Drives the game launch screen: a percentage counter climbs while a 60 second timer ticks every
 * 150 ms, and the screen moves between idle, loading and download-error states through the base
 * class status machine. startGameLoading sets the loading status, whose notifyChange starts
 * ProgressCountDownTimer; each tick reaches onLoadingTick, which raises mPercent up to
 * mPercentLimit. Error and off-shelf notices cancel the timer by switching to the error status and
 * open a dialog whose button finishes the host Activity, so those paths need an Activity as
 * context. The caller fills in the game icon, name and landscape layout.
 */
package com.meizu.play.quickgame.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meizu.common.widget.EmptyView;
import com.meizu.play.quickgame.utils.DialogUtils;
import com.meizu.play.quickgame.utils.GamePackageUtils;
import com.meizu.play.quickgame.utils.NightModeUtils;
import com.meizu.play.quickgame.utils.Utils;
import com.meizu.play.quickgame.utils.ViewUtils;

import org.cocos2dx.lib.R;

public class GameLoadingStatusView extends LoadingStatusView implements View.OnClickListener{

    public final String SUB_TAG = "GameLoadingStatusView";
    /**
     * Percentage shown in mLoadingPercent; it is never reset here, so a restarted timer continues
     * from the last value.
     */
    public int mPercent;

    public View mRootView;

    public SimpleDraweeView mGameLoadingIcon;
    public TextView mGameName;


    public WaitingWidget mWaitingWidget;
    public TextView mLoadingPercent;
    /**
     * Counts ticks once mPercent is above 90; only every fifth such tick raises mPercent.
     */
    public int mPercentStep;

    public View mLoadProgressLayout;

    /**
     * Built in initView with 60000 ms and 150 ms, giving at most about 400 ticks.
     */
    public ProgressCountDownTimer mProgressCountDownTimer;

    public EmptyView mNoNetWorkView;

    public ImageView mLoadingBg;
    public ImageView mLoadingBgLand;

    public DialogUtils mDialogUtils;
    public View mNoticeLand;
    public View mNoticePortrait;
    /**
     * Gates both start and cancel of mLoadingErrorCountDownTimer; while false those two calls do
     * nothing.
     */
    public boolean mIsStartErroLoading;



    /**
     * Shadows the base class mContext and is set only after super() returns, so it is still null
     * while initView runs from the base constructor; initView therefore uses its context argument
     * instead.
     */
    public Context mContext;

    /**
     * Empty hook that startGameLoading calls before startLoading.
     */
    public void startBgAnimal() {

    }
    /**
     * Upper bound for mPercent; the counter holds here until setPercentLimit raises it.
     */
    public int mPercentLimit = 89;

    /**
     * Builds the layout itself and sets mContext, as the base constructor does not.
     */
    public GameLoadingStatusView(Context context) {
        super(context);
        initView(context);
        mContext = context;
    }

    public GameLoadingStatusView(Context context, AttributeSet attrs) {
        // super() runs this class's initView through the base constructor.
        super(context, attrs);
        mContext = context;
    }


    @Override
    public void initView(final Context context) {
        Utils.log(SUB_TAG, "GameLoadingStatusView");

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With this view passed as root the layout is attached to it and the returned view is this
        // view itself.
        mRootView = inflater.inflate(R.layout.game_loading_layout, this);

        mLoadProgressLayout = mRootView.findViewById(R.id.loading_progress_layout);
        mNoNetWorkView = (EmptyView) mRootView.findViewById(R.id.no_network_empty_view);

        mWaitingWidget = (WaitingWidget) mRootView.findViewById(R.id.mc_loading_view_text);
        mLoadingPercent = (TextView) mRootView.findViewById(R.id.mc_loading_view_percent);
        mLoadingTextView = (TextView) mRootView.findViewById(R.id.tv_loading_state);

        mLoadingBg = (ImageView) mRootView.findViewById(R.id.game_act_view);
        mLoadingBgLand = (ImageView) mRootView.findViewById(R.id.game_act_view_land);


        mGameLoadingIcon = (SimpleDraweeView) mRootView.findViewById(R.id.iv_icon);

        mGameName = (TextView) mRootView.findViewById(R.id.tv_name);

        mNoticeLand = mRootView.findViewById(R.id.notice_land);
        mNoticePortrait = mRootView.findViewById(R.id.notice_portrait);


        // Opens the system settings screen; NEW_TASK lets the start work from a non-Activity
        // context.
        mNoNetWorkView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });


        // A tap on the whole view retries only in the download-error state, and refreshUI then
        // does nothing unless a network is available.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getStatus() == STATUS_DOWNLOAD_ERROR ){
                    refreshUI();
                }
            }
        });


        // Uses the overridden timings: 60000 ms in total, in 150 ms steps.
        mProgressCountDownTimer = new ProgressCountDownTimer(getLoadingTime(),getTickTime());
        // Ten second timer with empty callbacks; it runs only through startErrorCountDownTimer.
        mLoadingErrorCountDownTimer = new CountDownTimer(10000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

            }
        };

        NightModeUtils.keepNightModeOff(this);

        TextView tvVersion = (TextView) mRootView.findViewById(R.id.tv_version);
        tvVersion.setText("3.1.0");
    }

    @Override
    public int getTickTime() {
        return 150;
    }


    @Override
    public int getLoadingTime() {
        return 60*1000;
    }


    private void handleLoadingProcess(int percent){
        Utils.log(SUB_TAG,"handleLoadingProcess percent ="+percent);
    }


    @Override
    public void notifyChange(int status) {
        Utils.log(SUB_TAG,"notifyChange status ="+status);
        // Guards against a call before initView has inflated the layout.
        if(mRootView == null){
            return;
        }

        switch (status) {
            case NONE:
               if(mProgressCountDownTimer!=null) {
                   mProgressCountDownTimer.cancel();
               }
                break;
            case STATUS_LOADING:
                mLoadProgressLayout.setVisibility(View.VISIBLE);
                // start() runs the countdown again from 60 s, but mPercent keeps its value.
                mProgressCountDownTimer.start();
                break;
            case STATUS_DOWNLOAD_ERROR:
                mProgressCountDownTimer.cancel();
                break;
        }
    }


    /**
     * Resolves the icon inside the game's resource directory; a relative path such as "icon.png"
     * becomes "/icon.png" before it is appended, so the two parts are joined by a separator.
     */
    public void showGameIconByPackage(Context context,String path,String packageName){
        Utils.log(SUB_TAG,"showGameIconLocal url ="+path);
        if(path != null && !path.startsWith("/")){
            path = "/" + path;
        }
        String localPath = GamePackageUtils.getGameResourceDir(context,packageName) + path;
        Utils.log(SUB_TAG,"showGameIconLocal localPath ="+localPath);
        ViewUtils.setLocalImage(mGameLoadingIcon,localPath);
    }

    public void showGameIcon(Context context,String url){
        Utils.log(SUB_TAG,"showGameIcon url ="+url);
        ViewUtils.setNetWorkImage(mGameLoadingIcon,url);
    }

    @Override
    public void onLoadingTick(long timer) {
        if(mPercent > 90) {
            mPercentStep ++ ;
            if(mPercentStep>4){
                mPercentStep = 0;
            }else{
                return;
            }
            ++mPercent;
        }else{
            ++mPercent;
        }

        // Once clamped, mPercent is pinned to the limit, so raising the limit later lets counting
        // resume from there.
        if(mPercent >= mPercentLimit){
            mPercent = mPercentLimit;
            mLoadingPercent.setText(mPercentLimit + "%");
            // Only a limit of 99 or more stops the timer; lower limits leave it ticking until its
            // 60 s run ends.
            if(mPercent >= 99){
                Utils.log(SUB_TAG,"mPercent ="+mPercent +" cancel timer");
                mProgressCountDownTimer.cancel();
            }
            return;
        }

        mLoadingPercent.setText(mPercent + "%");
    }

    public void showGameName(String name){
        Utils.log(SUB_TAG,"showGameName name ="+name);
        mGameName.setText(name);
    }

    /**
     * Forwards every tick to onLoadingTick; finishing does nothing, so the counter simply stops
     * advancing after 60 s.
     */
    class ProgressCountDownTimer extends CountDownTimer {
        public ProgressCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            onLoadingTick(millisUntilFinished);
        }

        @Override
        public void onFinish() {
        }
    }

    /**
     * Stops the waiting animation, then moves to NONE, which cancels the progress timer through
     * notifyChange only when the status was not already NONE.
     */
    public void cancelLoading() {
        if(mWaitingWidget!=null) {
            mWaitingWidget.stopWaitting();
        }
        changeLoadingViewByStatus(NONE);
    }
    /**
     * If the status already is loading, startLoading changes nothing and the timer is not
     * restarted.
     */
    public void startGameLoading(){
        Utils.log(SUB_TAG,"startGameLoading");
        startBgAnimal();
        startLoading();
    }

    public CountDownTimer mLoadingErrorCountDownTimer;

    /**
     * Adds a download-error state to the base status codes 0 to 4.
     */
    public static final int STATUS_DOWNLOAD_ERROR = 5;

    public void startErrorCountDownTimer(){
        if(mLoadingErrorCountDownTimer != null && mIsStartErroLoading) {
            mLoadingErrorCountDownTimer.start();
        }
    }

    public void cancelErrorCountDownTimer(){
        if(mLoadingErrorCountDownTimer != null && mIsStartErroLoading) {
            mLoadingErrorCountDownTimer.cancel();
        }
    }

    /**
     * Moving to the download-error state cancels the progress timer and enables tap-to-retry
     * before the dialog with a confirm button appears.
     */
    public void showLoadingErrorUi(String message) {
        changeLoadingViewByStatus(STATUS_DOWNLOAD_ERROR);
        showNetWorkDialog(message);
    }

    /**
     * mDialogUtils is created once and shared with showOffShelfDialog; its positive button
     * finishes the host Activity, and mContext is cast to Activity both here and in that listener.
     * No dialog is shown while the Activity is finishing.
     */
    private void showNetWorkDialog(String message){
        if(mDialogUtils == null){
            mDialogUtils = new DialogUtils(getContext());
            mDialogUtils.setPositiveListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    ((Activity) mContext).finish();
                }
            });
        }
        if(!((Activity) mContext).isFinishing()) {
            mDialogUtils.showDialog(message, mContext.getString(R.string.confirm), false);
        }

    }
    public void showOffShelf(String message){
        changeLoadingViewByStatus(STATUS_DOWNLOAD_ERROR);
        showOffShelfDialog(message);
    }

    /**
     * Same flow as showNetWorkDialog with the "know" button label; whichever runs first creates
     * the shared DialogUtils.
     */
    private void showOffShelfDialog(String message){
        if(mDialogUtils == null){
            mDialogUtils = new DialogUtils(getContext());
            mDialogUtils.setPositiveListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    ((Activity) mContext).finish();
                }
            });
        }
        if(!((Activity) mContext).isFinishing()) {
            mDialogUtils.showDialog(message, mContext.getString(R.string.know), false);
        }

    }

    /**
     * Cancels the progress timer directly, because when the status is already NONE cancelLoading
     * alone never reaches notifyChange.
     */
    public void destroy(){
        if(mProgressCountDownTimer!=null) {
            mProgressCountDownTimer.cancel();
        }
        cancelLoading();
    }

    /**
     * Takes effect at the next tick; a limit below the current value snaps mPercent down to it at
     * that tick.
     */
    public void setPercentLimit(int percentLimit) {
        Utils.log(SUB_TAG,"setPercentLimit percent ="+percentLimit);
        mPercentLimit = percentLimit;
    }


    /**
     * Swaps to the landscape notice and background and pushes the progress layout 110 dp down; the
     * cast requires that layout's parent to be a RelativeLayout.
     */
    public void setLandScapeUi(){
        mNoticeLand.setVisibility(VISIBLE);
        mNoticePortrait.setVisibility(GONE);
        mLoadingBg.setVisibility(GONE);
        mLoadingBgLand.setVisibility(VISIBLE);
        RelativeLayout.LayoutParams layoutParams =(RelativeLayout.LayoutParams) mLoadProgressLayout.getLayoutParams();
        layoutParams.setMargins(0,ViewUtils.dip2px(getContext(),110),0,0);
        mLoadProgressLayout.setLayoutParams(layoutParams);
    }

}
