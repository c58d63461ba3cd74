/*
 * Turns vibrate_short and vibrate_long events into a device vibration of 100 or 400 milliseconds.
 * It reports the outcome to the game through QgApi callbacks on the GL thread: success or fail
 * first, then complete.
 */
package com.meizu.play.quickgame.helper;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;

import com.meizu.play.quickgame.QgApi;
import com.meizu.play.quickgame.event.PhyEvent;
import com.meizu.play.quickgame.utils.Utils;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhyHelper extends BaseHelper {
    /**
     * Must be a Cocos2dxActivity, since every callback post casts it.
     */
    public Activity mActivity;

    public static final String TAG = "PhyHelper";

    public PhyHelper(Activity activity){
        mActivity = activity;
    }

    /**
     * Any exception from getting the service or from vibrating switches the first callback from
     * success to fail; the complete callback is posted after it in both cases.
     */
    private void doVibrator(final PhyEvent phyEvent, long time){
        try{
            Utils.log(TAG, "doVibrator time =" + time);
            Vibrator vibrator = (Vibrator)mActivity.getSystemService(Service.VIBRATOR_SERVICE);
            vibrator.vibrate(time);

            ((Cocos2dxActivity)mActivity).runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    QgApi.evalMzCallBackSuccessString(phyEvent.getApiName(),"");
                }
            });

        }catch (Exception e){
            e.printStackTrace();
            ((Cocos2dxActivity)mActivity).runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    QgApi.evalMzCallBackFailString(phyEvent.getApiName(),"");
                }
            });
        }

        ((Cocos2dxActivity)mActivity).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                QgApi.evalMzCallBackCompleteString(phyEvent.getApiName(),"");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhyHelper(PhyEvent phyEvent){
        String action = phyEvent.getAction();

        // Any other action is ignored and sends no callback at all.
        switch (action){
            case "vibrate_short":
                doVibrator(phyEvent, 100L);
                break;
            case "vibrate_long":
                doVibrator(phyEvent, 400L);
                break;
        }
    }
}
