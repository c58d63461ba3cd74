/*
 * Drives interstitial ads: bus events carrying an api name are turned into create, load, show,
 * hide or destroy calls on the QuickGameAd backend. Ids are mapped through getRealId before
 * create, load and show. The backend's load, error and close results are forwarded to the game
 * through QgApi.evalMzString under insert-advertise names. While no backend has been set, each
 * action only logs an error and returns.
 */
package com.meizu.play.quickgame.helper.advertise;

import com.meizu.play.quickgame.QgApi;
import com.meizu.play.quickgame.activity.AppActivity;
import com.meizu.play.quickgame.event.InsertAdEvent;
import com.meizu.play.quickgame.utils.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InteractionAdHelper extends BaseAdHelper {
    public static final String TAG = "InteractionAdHelper";
    public final AppActivity mAppActivity;

    public InteractionAdHelper(AppActivity mAppActivity) {
        super(mAppActivity);
        this.mAppActivity = mAppActivity;
    }

    /**
     * Passes this helper so the backend's results arrive at this class's overridden callbacks.
     */
    public void createInteractionAd(String id) {
        if (getQuickGameMobgiAd() == null) {
            Utils.logE(TAG, "getQuickGameMobgiAd is null");
            return;
        }
        getQuickGameMobgiAd().createAd(id, this);
    }

    public void loadInteractionAd(String id) {
        if (getQuickGameMobgiAd() == null) {
            Utils.logE(TAG, "getQuickGameMobgiAd is null");
            return;
        }
        getQuickGameMobgiAd().loadAd(id);
    }

    /**
     * The backend's no-argument showAd is used; the realId argument is not passed on.
     */
    public void showInteractionAd(String realId) {
        if (getQuickGameMobgiAd() == null) {
            Utils.logE(TAG, "getQuickGameMobgiAd is null");
            return;
        }
        getQuickGameMobgiAd().showAd();
    }

    /**
     * Hide and destroy take no id and act on whichever ad the backend currently holds.
     */
    public void hideInteractionAd() {
        if (getQuickGameMobgiAd() == null) {
            Utils.logE(TAG, "getQuickGameMobgiAd is null");
            return;
        }
        getQuickGameMobgiAd().hideAd();
    }

    public void destroyInteractionAd() {
        if (getQuickGameMobgiAd() == null) {
            Utils.logE(TAG, "getQuickGameMobgiAd is null");
            return;
        }
        getQuickGameMobgiAd().destroyAd();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InsertAdEvent interactionAdEvent) {
        Utils.log(TAG, "onEvent: interactionAdEvent = " + interactionAdEvent.getApiName());
        int type = -1;
        // An unknown api name leaves type at -1, so nothing runs. Create, load and show resolve the
        // id through getRealId first.
        switch (interactionAdEvent.getApiName()) {
            case "createInsertAd":
                type = 0;
                break;
            case "insertAdvertiseLoad":
                type = 1;
                break;
            case "insertAdvertiseShow":
                type = 2;
                break;
            case "insertAdvertiseHide":
                type = 3;
                break;
            case "insertAdvertiseDestroy":
                type = 4;
                break;
        }
        switch (type) {
            case 0:
                createInteractionAd(getRealId(interactionAdEvent.getId()));
                break;
            case 1:
                loadInteractionAd(getRealId(interactionAdEvent.getId()));
                break;
            case 2:
                showInteractionAd(getRealId(interactionAdEvent.getId()));
                break;
            case 3:
                hideInteractionAd();
                break;
            case 4:
                destroyInteractionAd();
                break;
        }
    }

    /**
     * Errors reach the game as insertAdvertiseError with a JSON body, whose key names depend on
     * the platform version.
     */
    @Override
    public void onError(int code, String msg) {
        Utils.log(TAG, "onError: code =" + code + "msg =" + msg);
        QgApi.evalMzString(mAppActivity, "insertAdvertiseError", getErrorJsonString(code, msg), 1);
    }

    /**
     * Load and close send an empty payload, so the game learns only the event name.
     */
    @Override
    public void onLoad() {
        Utils.log(TAG, "onLoad");
        QgApi.evalMzString(mAppActivity, "insertAdvertiseLoad", "", 1);

    }

    @Override
    public void onClose() {
        Utils.log(TAG, "onClose");
        QgApi.evalMzString(mAppActivity, "insertAdvertiseClose", "", 1);
    }

}
