/*
 * Requests JsbBean data for the fixed resource name "jsb-builtin.js", signed with device
 * identifiers and the current time, and delivers the whole response on the Android main thread.
 * loadData builds and signs the map and passes the map and the signature to network. network
 * parses the timestamp, calls the API and drops null responses. The subscription is stored in the
 * inherited mSubscription field. Stream errors are reported as code 404.
 */
package com.meizu.play.quickgame.http;

import com.meizu.play.quickgame.bean.JsbBean;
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

public class JsbRequest extends BaseData{

    public static final String SUB_TAG = "JsbRequest";

    /**
     * Reads timestamp, imei, productType, sn and name. The timestamp is parsed as a long while the
     * call is being built, so a non-numeric value throws from this method.
     */
    public static Observable<HttpResult<JsbBean>> network(final Map<String, String> params, String sign) {
        return ApiManager.getInstance().getDefaultApi()
                .getJsbData(Long.parseLong(params.get("timestamp")),
                        params.get("imei"),
                        params.get("productType"),
                        params.get("sn"),
                        params.get("name"), sign)

                .filter(new Func1<HttpResult<JsbBean>, Boolean>() {


                    @Override
                    public Boolean call(HttpResult<JsbBean> object) {
                        return object != null;
                    }
                });
    }


    /**
     * The varargs are not used; every value comes from the device or the clock.
     */
    @Override
    public void loadData(final IRxSubscriber mIRxSubscriber, String... params) {
        Utils.log(SUB_TAG, "loadData...");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("imei", DeviceUtils.getIMEI());
        paramsMap.put("name", "jsb-builtin.js");
        paramsMap.put("productType", DeviceUtils.getDeviceProduct());
        paramsMap.put("sn", DeviceUtils.getDeviceSn());
        // The timestamp is the current time in milliseconds as a decimal string, so each call
        // signs a different set of values.
        paramsMap.put("timestamp",System.currentTimeMillis()+"");
        // The signature covers the five entries above and excludes "sign" itself, which is added
        // afterwards.
        String sign = ParamSignUtil.getParamSign(paramsMap);
        paramsMap.put("sign", sign);
        Utils.log(SUB_TAG, "loadData...sign =" + sign);
        mSubscription = network(paramsMap, sign)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResult<JsbBean>>() {
                    @Override
                    public void call(HttpResult<JsbBean> jsbBeanHttpResult) {
                        Utils.log(SUB_TAG, "subscribe , JsbBean = "+ jsbBeanHttpResult.toString());
                        // The full HttpResult is forwarded without checking getData(), so a
                        // response with null data still counts as success.
                        mIRxSubscriber.onSubscribeSuccess(jsbBeanHttpResult);

                    }
                }, new Action1<Throwable>() {
                    // Errors are logged and passed on to the subscriber as a failure.
                    @Override
                    public void call(Throwable throwable) {
                        Utils.log(SUB_TAG, "error ........" + throwable.toString());
                        mIRxSubscriber.onSubscribeFail(404);
                    }
                });
    }
}
