/*
 * Fetches a list of AddictedBean entries for a token, device and city, and reports the outcome on
 * the Android main thread to the caller's subscriber. loadData checks the token, builds an
 * unsigned parameter map and calls network, which maps the keys onto the API call and drops null
 * responses. The subscription is kept in the inherited mSubscription field. Unlike the signed
 * requests, no signature is computed. On success the whole list result is passed on rather than
 * only its data. A missing result or missing data is reported as code 200, and stream errors as
 * code 404.
 */
package com.meizu.play.quickgame.http;

import android.text.TextUtils;

import com.meizu.play.quickgame.bean.AddictedBean;
import com.meizu.play.quickgame.net.ApiManager;
import com.meizu.play.quickgame.net.BaseData;
import com.meizu.play.quickgame.net.IRxSubscriber;
import com.meizu.play.quickgame.net.entity.HttpListResult;
import com.meizu.play.quickgame.utils.DeviceUtils;
import com.meizu.play.quickgame.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.Observable;

public class AddictedListRequest extends BaseData {

    public static final String SUB_TAG = "AddictedListRequest";

    public static final boolean DEBUG = false;

    /**
     * Uses the keys token, deviceId, sn, platformVersion and city. platformVersion is parsed to
     * int while the call is being built, so a non-numeric value throws here rather than reaching
     * the error callback.
     */
    public static Observable<HttpListResult<AddictedBean>> network(final Map<String, String> params) {
        return ApiManager.getInstance().getDefaultApi()
                .getAddicted(params.get("token"),
                        params.get("deviceId"),
                        params.get("sn"),
                        Integer.parseInt(params.get("platformVersion")),
                        params.get("city"))

                .filter(new Func1<HttpListResult<AddictedBean>, Boolean>() {


                    @Override
                    public Boolean call(HttpListResult<AddictedBean> object) {
                        return object != null;
                    }
                });
    }


    /**
     * params[0] is the token, params[1] the platform version and params[2] the city. The city is
     * read before the token check, so three arguments are needed even when the token is empty.
     */
    @Override
    public void loadData(final IRxSubscriber mIRxSubscriber, String... params) {
        String token = params[0];
        String city = params[2];
        Utils.log(SUB_TAG, "loadData... hasToken ="+ !TextUtils.isEmpty(token));
        // A null or empty token ends the call without any request and without notifying the
        // subscriber.
        if (TextUtils.isEmpty(token)){
            Utils.logE(SUB_TAG, "loadData... Error token ="+ token);
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", DeviceUtils.getIMEI());
        paramsMap.put("token", token);
        paramsMap.put("platformVersion", params[1]);
        paramsMap.put("sn", DeviceUtils.getDeviceSn());
        // The map stays unsigned; every value is sent as given, and a null city is passed on as
        // null.
        paramsMap.put("city",  city );

        mSubscription = network(paramsMap)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpListResult<AddictedBean>>() {
                    @Override
                    public void call(HttpListResult<AddictedBean> addictedBeanHttpListResult) {
                        Utils.log(SUB_TAG, "subscribe , HttpListResult = "+ addictedBeanHttpListResult);
                        // This null check runs after the filter, so only a result with null data
                        // can reach the failure branch. It reports 200, not the 404 used for
                        // stream errors.
                        if (addictedBeanHttpListResult == null || addictedBeanHttpListResult.getData() == null) {
                            Utils.log(SUB_TAG, "subscribe Error , value is null");
                            mIRxSubscriber.onSubscribeFail(200);
                            return;
                        }
                        // The whole HttpListResult goes to the subscriber, not just getData().
                        mIRxSubscriber.onSubscribeSuccess(addictedBeanHttpListResult);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Utils.logE(SUB_TAG, "error ........" + throwable.toString());
                        mIRxSubscriber.onSubscribeFail(404);
                    }
                });

    }
}
