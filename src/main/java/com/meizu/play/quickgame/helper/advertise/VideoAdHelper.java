/*
 * Drives rewarded video ads: bus events by api name become create, load, show or destroy calls on
 * the QuickGameAd backend, with ids mapped through getRealId first. The backend's load, error,
 * close and reward results go to the game through QgApi.evalMzString under video-advertise names.
 * On either close callback the game activity is brought back to the front before the close is
 * reported. Each action logs an error and stops while no backend is set.
 */
package com.meizu.play.quickgame.helper.advertise;

import android.content.Intent;

import com.meizu.play.quickgame.QgApi;
import com.meizu.play.quickgame.activity.AppActivity;
import com.meizu.play.quickgame.event.VideoAdEvent;
import com.meizu.play.quickgame.utils.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class VideoAdHelper extends BaseAdHelper {
    public static final String TAG = "VideoAdHelper";
    public final AppActivity mAppActivity;
    public int mOrientation;

    public VideoAdHelper(AppActivity mAppActivity) {
        super(mAppActivity);
        this.mAppActivity = mAppActivity;
    }

    /**
     * Restarts the activity with its own intent. FLAG_ACTIVITY_REORDER_TO_FRONT brings the running
     * instance forward instead of creating a new one. This runs after the ad closes, so the game
     * screen is visible again when the game handles the close.
     */
    private void moveAppActivityToFront() {
        Utils.log(TAG, "moveAppActivityToFront");
        if (mAppActivity == null) {
            Utils.logE(TAG, "Error moveAppActivityToFront mAppActivity is null");
            return;
        }
        Intent intent = mAppActivity.getIntent();
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
        mAppActivity.startActivity(intent);
    }

    /**
     * This helper is handed to the backend, so the video-specific callbacks, including onReward,
     * reach this class.
     */
    public void createVideoAd(String id) {
        if (getQuickGameMobgiAd() == null) {
            Utils.logE(TAG, "getQuickGameMobgiAd is null");
            return;
        }
        getQuickGameMobgiAd().createAd(id, this);
    }

    public void loadVideoAd(String id) {
        if (getQuickGameMobgiAd() == null) {
            Utils.logE(TAG, "getQuickGameMobgiAd is null");
            return;
        }
        getQuickGameMobgiAd().loadAd(id);
    }

    public void showVideoAd(String realId) {
        if (getQuickGameMobgiAd() == null) {
            Utils.logE(TAG, "getQuickGameMobgiAd is null");
            return;
        }
        getQuickGameMobgiAd().showAd();
    }

    public void destroyVideoAd() {
        if (getQuickGameMobgiAd() == null) {
            Utils.logE(TAG, "getQuickGameMobgiAd is null");
            return;
        }
        getQuickGameMobgiAd().destroyAd();
    }

    /**
     * Video has no hide action; an api name not in the list leaves type at -1, and nothing runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoAdEvent videoAdEvent) {
        Utils.log(TAG, "onEvent: videoAdEvent = " + videoAdEvent.getApiName());
        int type = -1;
        switch (videoAdEvent.getApiName()) {
            case "createRewardedVideoAd":
                type = 0;
                break;
            case "videoAdvertiseLoad":
                type = 1;
                break;
            case "videoAdvertiseShow":
                type = 2;
                break;
            case "videoAdvertiseDestroy":
                type = 3;
                break;
        }
        switch (type) {
            case 0:
                createVideoAd(getRealId(videoAdEvent.getId()));
                break;
            case 1:
                loadVideoAd(getRealId(videoAdEvent.getId()));
                break;
            case 2:
                showVideoAd(getRealId(videoAdEvent.getId()));
                break;
            case 3:
                destroyVideoAd();
                break;
        }
    }

    @Override
    public void onError(int code, String msg) {
        Utils.log(TAG, "onError: code =" + code + "msg =" + msg);
        QgApi.evalMzString(mAppActivity, "videoAdvertiseError", getErrorJsonString(code, msg), 1);

    }

    @Override
    public void onLoad() {
        Utils.log(TAG, "onLoad");
        QgApi.evalMzString(mAppActivity, "videoAdvertiseLoad", "", 1);
    }

    /**
     * The activity is reordered to the front before the game is told, so the close is handled with
     * the game visible.
     */
    @Override
    public void onClose() {
        Utils.log(TAG, "onClose");
        moveAppActivityToFront();
        QgApi.evalMzString(mAppActivity, "videoAdvertiseClose", "", 1);
    }

    /**
     * The payload reports the download flag under the key "isEnable", for example
     * {"isEnable":true}. Any exception while building or sending it is only printed, and in that
     * case the game gets no close event from this path.
     */
    @Override
    public void onClose(boolean isDownloadFinish) {
        Utils.log(TAG, "onClose isEnable =" + isDownloadFinish);
        moveAppActivityToFront();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("isEnable", isDownloadFinish);
            QgApi.evalMzString(mAppActivity, "videoAdvertiseClose", jsonObject.toString(), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The reward is sent as an event with an empty payload, separate from the close event.
     */
    @Override
    public void onReward() {
        Utils.log(TAG, "onReward");
        QgApi.evalMzString(mAppActivity, "videoAdvertiseRewarded", "", 1);

    }
}
