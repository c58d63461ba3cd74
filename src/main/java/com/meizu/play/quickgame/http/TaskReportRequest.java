/*
 * Reports a game task event for a package, signing the device and event fields and sending the
 * cached access token along with them. loadData builds the map from device identifiers, four
 * caller values and the current time, signs it, then adds the token and calls network. network
 * parses the numeric fields and drops null responses. Results are observed on the Android main
 * thread, and the subscription is kept in the inherited mSubscription field. Success passes only
 * the data payload on; stream errors are reported as code 404.
 */
package com.meizu.play.quickgame.http;

import com.meizu.play.quickgame.bean.TaskBean;
import com.meizu.play.quickgame.helper.pay.ParamSignUtil;
import com.meizu.play.quickgame.net.ApiManager;
import com.meizu.play.quickgame.net.BaseData;
import com.meizu.play.quickgame.net.IRxSubscriber;
import com.meizu.play.quickgame.net.entity.HttpResult;
import com.meizu.play.quickgame.presenter.GameAppPresenter;
import com.meizu.play.quickgame.utils.DeviceUtils;
import com.meizu.play.quickgame.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.Observable;

public class TaskReportRequest extends BaseData {

    public static final String SUB_TAG = "TaskReportRequest";

    /**
     * Four values are parsed while the call is built: platformVersion, startGame and report as
     * int, and time as long. Any missing or non-numeric value throws NumberFormatException from
     * this method, not through the error callback.
     */
    public static Observable<HttpResult<TaskBean>> network(final Map<String, String> params, String sign) {
        return ApiManager.getInstance().getDefaultApi()
                .getTaskReport(params.get("access_token"), params.get("deviceId"),
                Integer.parseInt(params.get("platformVersion")),
                params.get("sn"),
                params.get("packageName"),
                Long.parseLong(params.get("time")),
                Integer.parseInt(params.get("startGame")),
                Integer.parseInt(params.get("report")),
                sign)

                .filter(new Func1<HttpResult<TaskBean>, Boolean>() {


                    @Override
                    public Boolean call(HttpResult<TaskBean> taskBeanHttpResult) {
                        return taskBeanHttpResult != null;
                    }
                });
    }

    /**
     *
     * @param mIRxSubscriber
     * @param params 0 platformVersion 1 packageName 2 startGame 3 report
     */
    @Override
    public void loadData(final IRxSubscriber mIRxSubscriber, String... params) {
        Utils.log(SUB_TAG, "loadData...");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("deviceId", DeviceUtils.getIMEI());
        paramsMap.put("platformVersion", params[0]);
        paramsMap.put("sn", DeviceUtils.getDeviceSn());
        paramsMap.put("packageName", params[1]);
        // startGame and report must be integer strings, because network parses them.
        paramsMap.put("startGame", params[2]);
        paramsMap.put("report", params[3]);
        // The time is the current time in milliseconds, so every report carries a fresh signed
        // value.
        paramsMap.put("time", System.currentTimeMillis()+"" );
        // The signature covers the six entries above.
        String sign = ParamSignUtil.getParamSign(paramsMap);
        paramsMap.put("sign", sign);
        // The token is added after signing, so it is sent but not covered by the signature. It
        // comes from GameAppPresenter's cache and may be whatever that cache holds.
        paramsMap.put("access_token", GameAppPresenter.getCacheToken());
        Utils.log(SUB_TAG, "loadData...sign =" + sign);

        mSubscription = network(paramsMap, sign)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResult<TaskBean>>() {
                    @Override
                    public void call(HttpResult<TaskBean> taskBeanHttpResult) {
                        Utils.log(SUB_TAG, "subscribe , HttpResult<TaskBean> = "+ taskBeanHttpResult);
                        // getData() is forwarded without a null check, so the subscriber may
                        // receive null on success.
                        mIRxSubscriber.onSubscribeSuccess(taskBeanHttpResult.getData());

                    }
                }, new Action1<Throwable>() {
                    // Errors are logged and passed on to the subscriber as a failure.
                    @Override
                    public void call(Throwable throwable) {
                        Utils.logE(SUB_TAG, "error ........" + throwable.toString());
                        mIRxSubscriber.onSubscribeFail(404);
                        if (GameAppPresenter.mIsTest){

                        }
                    }
                });
    }
}
