/*
 * Builds a signed ad-list request from device identifiers and two caller values, sends it through
 * the shared API client on an IO thread, and hands the outcome to the caller's subscriber on the
 * Android main thread. loadData fills and signs the parameter map, then calls network, which turns
 * the map into the API call and drops null responses. The subscription is kept in the inherited
 * mSubscription field. On success the subscriber receives only the data payload. A null payload or
 * any stream error is reported as failure code 404.
 */
package com.meizu.play.quickgame.http;

import com.meizu.play.quickgame.bean.AdsListBean;
import com.meizu.play.quickgame.helper.pay.ParamSignUtil;
import com.meizu.play.quickgame.net.ApiManager;
import com.meizu.play.quickgame.net.BaseData;
import com.meizu.play.quickgame.net.IRxSubscriber;
import com.meizu.play.quickgame.net.entity.HttpResult;
import com.meizu.play.quickgame.utils.DeviceUtils;
import com.meizu.play.quickgame.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.Observable;

public class AdListRequest extends BaseData{

    public static final String SUB_TAG = "AdListRequest";

    public static final int AD_SDK_TYPE = 2;

    /**
     * Reads the keys deviceId, platformVersion, sn and packageName from the map; the signature
     * comes in as its own argument, so the map's "sign" entry is never read here. platformVersion
     * is parsed while the call is being built, so a missing or non-numeric value throws
     * NumberFormatException from this method itself instead of reaching the error callback.
     */
    public static Observable<HttpResult<AdsListBean>> network(final Map<String, String> params, String sign) {
        return ApiManager.getInstance().getDefaultApi()
                .getAdList(params.get("deviceId"),
                        Integer.parseInt(params.get("platformVersion")),
                        params.get("sn"),
                        params.get("packageName"), sign)

                .filter(new Func1<HttpResult<AdsListBean>, Boolean>() {


                    @Override
                    public Boolean call(HttpResult<AdsListBean> adsListBeanHttpResult) {
                        // A null response is dropped here and never reaches onSubscribeSuccess or
                        // onSubscribeFail, so the subscriber gets no callback for it.
                        return adsListBeanHttpResult != null;
                    }
                });
    }


    /**
     * params[0] is the platform version and params[1] the package name, so fewer than two
     * arguments throw ArrayIndexOutOfBoundsException before any request is made.
     */
    @Override
    public void loadData(final IRxSubscriber mIRxSubscriber, String... params) {
        Utils.log(SUB_TAG, "loadData...");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", DeviceUtils.getIMEI());
        paramsMap.put("platformVersion", params[0]);
        paramsMap.put("sn", DeviceUtils.getDeviceSn());
        paramsMap.put("packageName", params[1]);
        // The signature covers only the four entries above, because "sign" is added to the map
        // after it is computed.
        String sign = ParamSignUtil.getParamSign(paramsMap);
        paramsMap.put("sign", sign);
        Utils.log(SUB_TAG, "loadData...sign =" + sign);

        // The network call runs on the IO scheduler, and both callbacks run on the main thread, so
        // the subscriber may touch UI directly.
        mSubscription = network(paramsMap, sign)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResult<AdsListBean>>() {
                    @Override
                    public void call(HttpResult<AdsListBean> adsListBeanHttpResult) {
                        Utils.log(SUB_TAG, "subscribe , AdListBean = "+ adsListBeanHttpResult);
                        // A response that arrives but carries no data is treated like a network
                        // error and reported as 404.
                        if (adsListBeanHttpResult.getData()==null){
                            Utils.log(SUB_TAG, "subscribe Error , value is null");
                            mIRxSubscriber.onSubscribeFail(404);
                            return ;
                        }
                        mIRxSubscriber.onSubscribeSuccess(adsListBeanHttpResult.getData());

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
