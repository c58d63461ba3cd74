/*
 * Turns game, payment, account, download, ad and prize-menu activity into named analytics events
 * and passes them to an IUsageProxy. Each action method logs, fills a raw map of property keys to
 * values, and calls onEvent. onEvent turns the values into strings and forwards them, but only
 * once setUsageProxy has supplied a proxy. getInstance hands out one shared instance, so a proxy
 * set on it applies to every later call made through it.
 */
package com.meizu.play.quickgame.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class UsageRecorder {

    public static final String TAG = "UsageRecorder";
    /**
     * Status codes sent as property values. Several share a number: COMPLETE, LOGINED, SUCCESS,
     * NO_AD_SDK and ANDROID_EXCEPTION are all 1. The value alone therefore does not identify the
     * constant; the event name and property key do.
     */
    public static final int COMPLETE = 1;
    public static final int LOGINED = 1;
    public static final int FAIL = 2;
    public static final int UN_LOGINER = 2;
    public static final int SUCCESS = 1;
    public static final int NO_AD_SDK = 1;
    public static final int NO_AD_SOURCE = 2;
    public static final int ANDROID_EXCEPTION = 1;
    public static final int JS_EXCEPTION = 2;
    public static final int ABNORMAL_INTERRUPT = 2;
    public static final int NORMAL_INTERRUPT = 3;
    public static final int AD_OTHER_ERROR = 3;


    public Context mContext;
    /**
     * Set by the first getInstance call; later calls return it whatever Context they pass.
     */
    public static UsageRecorder sUsageRecorder = null;
    /**
     * Null until setUsageProxy is called, and while it is null, onEvent discards every event.
     */
    public IUsageProxy mUsageStatsProxy = null;

    public UsageRecorder(Context context) {
        mContext = context;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; the first caller's
     * Context is the one kept.
     */
    public static synchronized UsageRecorder getInstance(Context context) {
        if (sUsageRecorder == null) {
            sUsageRecorder = new UsageRecorder(context);
        }
        return sUsageRecorder;
    }

    public void setUsageProxy(IUsageProxy proxy) {
        this.mUsageStatsProxy = proxy;
    }

    private void onEvent(String key, Map properties) {
        // Events built before a proxy is set are dropped, not queued.
        if (mUsageStatsProxy == null) return;
        if (properties == null) {
            properties = new HashMap();
        }
        // The proxy gets a fresh String-to-String map: keys and values pass through toString, and
        // entries whose value is null are left out. Example: {property_target=null,
        // property_launch_status=true} arrives as {property_launch_status="true"}.
        Map<String, String> prop = new HashMap<>();
        Set kset = properties.keySet();
        Iterator iterator = kset.iterator();
        while (iterator.hasNext()) {
            Object k = iterator.next();
            Object v = properties.get(k);
            if (v != null) {
                prop.put(k.toString(), v.toString());
            }
        }

        // Runs on the thread that called the action method; no thread switch happens here.
        mUsageStatsProxy.onEvent(key, prop);
    }

    public void actionGameLoadFinish(String targetVersion, String source, String source2, String sourceChain) {
        Utils.log(TAG, "action_game_loadFinish property_target =" + targetVersion + " property_source =" + source + " property_source_2 =" + source2);
        Map properties = new HashMap();
        properties.put("property_target", targetVersion);
        properties.put("property_source", source);
        // onEvent only drops nulls, so an empty source2 would otherwise be sent as "". This check
        // omits the key for both null and empty, while the other values are always put and are
        // dropped only when null.
        if (!TextUtils.isEmpty(source2)) {
            properties.put("property_source_2", source2);
        }
        properties.put("property_source_chain", sourceChain);
        onEvent("action_game_loadFinish", properties);
    }

    public void actionGameStart(String targetVersion, String source, String source2, String sourceChain, boolean launchResult) {
        Utils.log(TAG, "actionGameStart property_target =" + targetVersion + " property_source =" + source
                + " property_source_2 =" + source2 + " property_launch_status =" + launchResult);
        Map properties = new HashMap();
        properties.put("property_target", targetVersion);
        properties.put("property_source", source);
        if (!TextUtils.isEmpty(source2)) {
            properties.put("property_source_2", source2);
        }
        // The boolean reaches the proxy as "true" or "false" after onEvent converts it.
        properties.put("property_launch_status", launchResult);
        properties.put("property_source_chain", sourceChain);
        onEvent("action_game_start", properties);
    }

    public void actionGameException(String targetVersion, String gameVersion, int errorType, String errorMsg) {
        Utils.log(TAG, "actionGameException property_exception_type =" + errorType);
        Map properties = new HashMap();
        properties.put("property_target", targetVersion);
        properties.put("property_target_version", gameVersion);
        // The int reaches the proxy as its decimal string, so 2 arrives as "2".
        properties.put("property_exception_type", errorType);
        properties.put("property_exception_msg", errorMsg);
        onEvent("action_game_exception", properties);
    }

    /**
     * gameSource is sent under property_target and gameSource2 under property_source, so callers
     * must pass them in that order.
     */
    public void actionGameUseDuration(String gameSource, String gameSource2, String sourceChain, String gameVersion, long duration) {
        Utils.log(TAG, "actionGameUseDuration property_use_duration =" + duration);
        Map properties = new HashMap();
        properties.put("property_target", gameSource);
        properties.put("property_source", gameSource2);
        properties.put("property_source_chain", sourceChain);
        properties.put("property_target_version", gameVersion);
        // duration is passed through as given; no unit conversion happens here.
        properties.put("property_use_duration", duration);
        onEvent("action_game_use_duration", properties);
    }

    /**
     * Parameters do not map to keys by name. payResult is sent as platform_version and extension
     * as property_pay_status. pay_describe, orderPrice, price and counpon fill the describe and
     * price keys, with prices reported unchanged as ints.
     */
    public void actionPayStatus(String payMethod, int payResult, int orderPrice, String pay_describe, String extension, int price, int counpon) {
        Utils.log(TAG, "actionPayStatus property_target =" + payMethod + "platform_version =" + payResult + " orderPrice =" + orderPrice + " price =" + price + "useCoupon =" + counpon);
        Map properties = new HashMap();
        properties.put("property_target", payMethod);
        properties.put("platform_version", payResult);
        properties.put("property_pay_describe", pay_describe);
        properties.put("property_pay_status", extension);
        properties.put("property_order_pay_price", orderPrice);
        properties.put("property_pay_price", price);
        properties.put("property_use_coupon_price", counpon);
        onEvent("action_game_pay", properties);
    }

    public void actionGameAccountEntry(String gameSource, int entryType) {
        Utils.log(TAG, "actionGameAccountEntry property_account_entry =" + entryType);
        Map properties = new HashMap();
        properties.put("property_target", gameSource);
        properties.put("property_account_entry", entryType);
        onEvent("action_game_account_entry", properties);
    }

    public void actionGameAccountStatus(String gameSource, int status) {
        Utils.log(TAG, "actionGameAccountStatus property_account_status =" + status);
        Map properties = new HashMap();
        properties.put("property_target", gameSource);
        properties.put("property_account_status", status);
        onEvent("action_game_account_status", properties);
    }


    public void actionGameDownload(String gameSource, String gameSource2, long downloadTime, int status) {
        Utils.log(TAG, "actionGameDownload time =" + downloadTime);
        Map properties = new HashMap();
        properties.put("property_target", gameSource);
        // gameSource2 is reported as the source chain here, not as property_source.
        properties.put("property_source_chain", gameSource2);
        properties.put("property_time", downloadTime);
        properties.put("property_download_status", status);
        onEvent("action_game_download", properties);
    }

    /**
     * Ad events share a key layout, with the source name as property_target and its id as
     * property_adv_source. The methods below add provider ids, the ad type and the source chain.
     */
    public void actionAdRegist(String advSdkName, int advBizId) {
        Map properties = new HashMap();
        properties.put("property_target", advSdkName);
        properties.put("property_adv_source", advBizId);
        onEvent("action_game_adv_regist", properties);
        Utils.log(TAG, "actionAdRegist property_target =" + advSdkName + "property_adv_source =" + advBizId);

    }

    /**
     * logicID fills property_adv_type and logic_id fills property_source_chain. logicType goes
     * under property_error_type here, whereas actionAdError puts it under property_fill_fail.
     */
    public void actionAdLoad(String businessSource, int businessID, int logicID, String provider, String providerID, String logic_id, int logicType) {
        Map properties = new HashMap();
        properties.put("property_target", businessSource);
        properties.put("property_adv_source", businessID);
        properties.put("property_advID_inside", provider);
        properties.put("property_advID_outside", providerID);
        properties.put("property_adv_type", logicID);
        properties.put("property_source_chain", logic_id);
        properties.put("property_error_type", logicType);
        onEvent("action_game_adv_load", properties);
        Utils.log(TAG, "action_game_adv_load property_target =" + businessSource + "property_adv_source =" + businessID + " property_advID_outside =" + providerID + "property_adv_type =" + logicID);

    }

    /**
     * Show, click and onload events carry the same six properties and differ only in the event
     * name.
     */
    public void actionAdShow(String businessSource, int businessID, int logicID, String provider, String providerID, String logic_id) {
        Map properties = new HashMap();
        properties.put("property_target", businessSource);
        properties.put("property_adv_source", businessID);
        properties.put("property_advID_inside", provider);
        properties.put("property_advID_outside", providerID);
        properties.put("property_adv_type", logicID);
        properties.put("property_source_chain", logic_id);
        onEvent("action_game_adv_show", properties);
        Utils.log(TAG, "action_game_adv_show property_target =" + businessSource + "property_adv_source =" + businessID + " property_advID_outside =" + providerID + "property_adv_type =" + logicID);
    }

    public void actionAdClick(String businessSource, int businessID, int logicID, String provider, String providerID, String logic_id) {
        Map properties = new HashMap();
        properties.put("property_target", businessSource);
        properties.put("property_adv_source", businessID);
        properties.put("property_advID_inside", provider);
        properties.put("property_advID_outside", providerID);
        properties.put("property_adv_type", logicID);
        properties.put("property_source_chain", logic_id);
        onEvent("action_game_adv_click", properties);
        Utils.log(TAG, "action_game_adv_click property_target =" + businessSource + "property_adv_source =" + businessID + " property_advID_outside =" + providerID + "property_adv_type =" + logicID);

    }

    /**
     * The parameter order differs from actionAdLoad: logicType comes before logic_id here.
     */
    public void actionAdError(String businessSource, int businessID, int logicID, String provider, String providerID, int logicType, String logic_id) {
        Map properties = new HashMap();
        properties.put("property_target", businessSource);
        properties.put("property_adv_source", businessID);
        properties.put("property_advID_inside", provider);
        properties.put("property_advID_outside", providerID);
        properties.put("property_adv_type", logicID);
        properties.put("property_fill_fail", logicType);
        properties.put("property_source_chain", logic_id);
        onEvent("action_game_adv_error", properties);
        Utils.log(TAG, "action_game_adv_error property_target =" + businessSource + " property_adv_source =" + businessID + "  property_advID_outside =" + providerID + "  property_fill_fail =" + logicType + " property_adv_type =" + logicID);

    }

    public void actionAdOnLoad(String businessSource, int businessID, int logicID, String provider, String providerID, String logic_id) {
        Map properties = new HashMap();
        properties.put("property_target", businessSource);
        properties.put("property_adv_source", businessID);
        properties.put("property_advID_inside", provider);
        properties.put("property_advID_outside", providerID);
        properties.put("property_adv_type", logicID);
        properties.put("property_source_chain", logic_id);
        onEvent("action_game_adv_onload", properties);
        Utils.log(TAG, "action_game_adv_onload property_target =" + businessSource + "property_adv_source =" + businessID + " property_advID_outside =" + providerID + "property_adv_type =" + logicID);

    }

    /**
     * receiveStatus is sent under property_prize_status, but only the activity name is logged.
     */
    public void actionPrizeMenuClick(String activityName, int receiveStatus) {
        Map properties = new HashMap();
        properties.put("property_target", activityName);
        properties.put("property_prize_status", receiveStatus);
        onEvent("action_prize_menu_click", properties);
        Utils.log(TAG, "action_prize_menu_click property_target =" + activityName);

    }

    /**
     * If activityName is null, onEvent drops the only entry and the proxy receives an empty
     * property map.
     */
    public void actionPrizeMenuShow(String activityName) {
        Map properties = new HashMap();
        properties.put("property_target", activityName);
        onEvent("action_prize_menu_show", properties);
        Utils.log(TAG, "action_prize_menu_show property_target =" + activityName);
    }


}
