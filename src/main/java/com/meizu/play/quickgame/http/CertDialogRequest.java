/*
 * Requests CertDialogBean data for a device, package and region, signing the parameters before the
 * call, and delivers the payload on the Android main thread. loadData fills the map from device
 * identifiers and four caller values, signs it and passes the map and the signature to network.
 * network maps the keys onto the API call and filters out null responses. The subscription is
 * stored in the inherited mSubscription field. A null payload or any stream error is reported to
 * the subscriber as failure code 404.
 */
package com.meizu.play.quickgame.http;

import com.meizu.play.quickgame.bean.CertDialogBean;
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

public class CertDialogRequest extends BaseData {

    public static final String SUB_TAG = "CertDialogRequest";

    /**
     * Reads deviceId, platformVersion, sn, packageName, province and city, and passes the
     * signature separately. platformVersion is parsed to int during the call setup, so a
     * non-numeric value throws synchronously from this method.
     */
    public static Observable<HttpResult<CertDialogBean>> network(final Map<String, String> params, String sign) {
        return ApiManager.getInstance().getDefaultApi()
                .getAntiIndulged(params.get("deviceId"),
                        Integer.parseInt(params.get("platformVersion")),
                        params.get("sn"),
                        params.get("packageName"),
                        params.get("province"),
                        params.get("city"), sign)

                .filter(new Func1<HttpResult<CertDialogBean>, Boolean>() {


                    @Override
                    public Boolean call(HttpResult<CertDialogBean> certDialogBeanHttpResult) {
                        // Null responses are dropped without any callback, so the subscriber hears
                        // nothing for them.
                        return certDialogBeanHttpResult != null;
                    }
                });
    }


    /**
     *
     * @param mIRxSubscriber
     * @param params 0 platformVersion 1 packageName 2 province 3 city
     */
    @Override
    public void loadData(final IRxSubscriber mIRxSubscriber, String... params) {
        // Four arguments are required; fewer throw ArrayIndexOutOfBoundsException before the map
        // is complete.
        Utils.log(SUB_TAG, "loadData...");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", DeviceUtils.getIMEI());
        paramsMap.put("platformVersion", params[0]);
        paramsMap.put("sn", DeviceUtils.getDeviceSn());
        paramsMap.put("packageName", params[1]);
        paramsMap.put("province", params[2]);
        paramsMap.put("city", params[3]);
        // The signature is computed over the six entries above; "sign" is added only afterwards,
        // so it is not part of its own input.
        String sign = ParamSignUtil.getParamSign(paramsMap);
        paramsMap.put("sign", sign);
        Utils.log(SUB_TAG, "loadData...sign =" + sign);

        // The request runs on the IO scheduler, and its callbacks are delivered on the main
        // thread.
        mSubscription = network(paramsMap, sign)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResult<CertDialogBean>>() {
                    @Override
                    public void call(HttpResult<CertDialogBean> certDialogBeanHttpResult) {
                        Utils.log(SUB_TAG, "subscribe , CertDialogBean = "+ certDialogBeanHttpResult);
                        // A response with no data counts as a failure and is reported with the
                        // same 404 code as a stream error.
                        if (certDialogBeanHttpResult.getData()==null){
                            Utils.log(SUB_TAG, "subscribe Error , value is null");
                            mIRxSubscriber.onSubscribeFail(404);
                            return ;
                        }
                        mIRxSubscriber.onSubscribeSuccess(certDialogBeanHttpResult.getData());

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Utils.logE(SUB_TAG, "error ........" + throwable.toString());
                        // Every throwable maps to 404, whatever its actual cause.
                        mIRxSubscriber.onSubscribeFail(404);
                    }
                });
    }
}
