/*
 * Holds what each ad helper shares: its QuickGameAd backend, its id map and its orientation. It
 * also supplies the id translation that turns game-side ids into backend ad ids and back.
 * setQuickGameMobgiAd links the backend and this helper both ways, so the backend can call the
 * callback hooks. These hooks do nothing here and are overridden by the banner, video and
 * interstitial subclasses. setAdMap must be called before getRealId can resolve anything.
 */
package com.meizu.play.quickgame.helper.advertise;

import android.view.ViewGroup;

import com.meizu.play.quickgame.activity.AppActivity;
import com.meizu.play.quickgame.bean.NativeAdInfo;
import com.meizu.play.quickgame.helper.BaseHelper;
import com.meizu.play.quickgame.presenter.GameAppPresenter;
import com.meizu.play.quickgame.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseAdHelper extends BaseHelper {

    public static final String TAG = "BaseAdHelper";
    public final AppActivity mAppActivity;
    public int mOrientation;
    public QuickGameAd mQuickGameMobgiAd;
    /**
     * Maps game-side ids to backend ad ids, as filled by AdvertiseHelper.getAdIdMap.
     */
    public HashMap<String, String> mIdMap;
    public BaseAdHelper(AppActivity mAppActivity) {
        this.mAppActivity = mAppActivity;
        init();
    }

    private void init() {

    }

    public void setAdMap(HashMap<String, String> idMap) {
        mIdMap = idMap;
        Utils.printMap(idMap, "AdMap");
    }

    public QuickGameAd getQuickGameMobgiAd() {
        return mQuickGameMobgiAd;
    }

    /**
     * A null backend is ignored and leaves the current one in place. Otherwise the backend is told
     * about this helper, so its results come back through these callbacks.
     */
    public void setQuickGameMobgiAd(QuickGameAd quickGameMobgiAd) {
        Utils.log(TAG, "setQuickGameMobgiAd quickGameMobgiAd=" + quickGameMobgiAd);
        if (quickGameMobgiAd == null) return;
        mQuickGameMobgiAd = quickGameMobgiAd;
        mQuickGameMobgiAd.setAdHelper(this);
    }

    public ViewGroup getParentView() {
        return null;
    }

    @Override
    public void destroy() {
        super.destroy();
        Utils.log(TAG, "BaseAdHelper destroy");
        if (mQuickGameMobgiAd != null) mQuickGameMobgiAd.onDestroy();
    }

    public void onError(int code, String msg) {

    }

    public void onLoad() {

    }

    public void onClose() {

    }

    public void onReward() {

    }

    public void onClose(boolean isDownloadFinish) {

    }

    public void onLoad(NativeAdInfo dynamicASsets) {

    }

    public void onResize(int width, int height) {

    }

    /**
     * Resolves a game-side id to a backend ad id. An unset or empty map yields "-200". If the map
     * holds the value "-4" under the key "-4", every id resolves to "-4". Otherwise the result is
     * whatever the map holds for id, which is null when id is not a key. For example, with
     * {"7":"abc"}, getRealId("7") returns "abc".
     */
    public String getRealId(String id) {
        String realId = "-200";
        if (mIdMap != null && mIdMap.size() > 0) {
            Utils.DebugLog(TAG, "getRealId mIdMap =" + mIdMap + "size =" + mIdMap.size());
            if ("-4".equals(mIdMap.get("-4"))) {
                Utils.log(TAG, "getRealId -4");
                return "-4";
            }
            realId = mIdMap.get(id);
        }
        Utils.log(TAG, "getRealId meizuId =" + id + "realId =" + realId);
        return realId;
    }

    /**
     * This is the reverse of getRealId. It collects every key whose value equals adId and returns
     * the first one that HashMap iteration yields, or "-200" when no key matches. mIdMap must
     * already be set, and every value must be non-null.
     */
    public String getMeizuId(String adId) {
        List<String> list = new ArrayList<String>();
        for (String key : mIdMap.keySet()) {
            if (mIdMap.get(key).equals(adId))
                list.add(key);
        }
        String realId = "-200";
        if (list.size() > 0) realId = list.get(0);
        Utils.log(TAG, "getMeizuId meizuId =" + realId + "adId =" + adId);
        return realId;
    }

    /**
     * A minimum platform version of 1080 or more switches the key names. For example, code 2 and
     * msg "x" give {"errCode":2,"errMsg":"x"} at version 1080 and {"code":2,"msg":"x"} at version
     * 1079.
     */
    public String getErrorJsonString(int code, String msg) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (GameAppPresenter.getMinPlatFormVersion() >= 1080) {
                jsonObject.put("errCode", code);
                jsonObject.put("errMsg", msg);
            } else {
                jsonObject.put("code", code);
                jsonObject.put("msg", msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
    }

    public int getOrientation() {
        return mOrientation;
    }
}
