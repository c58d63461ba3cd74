/*
 * Fetches coupon data for a token, device and package, signing the parameters, and hands the data
 * payload to the subscriber on the Android main thread. loadData maps four caller values and
 * device identifiers into the map, signs it, adds the token and calls network. network parses
 * platformVersion and origin as integers and drops null responses. The subscription is stored in
 * the inherited mSubscription field. Stream errors are reported as code 404.
 */
package com.meizu.play.quickgame.http;

import com.meizu.play.quickgame.bean.TicketCouponsBean;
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

public class TicketListRequest extends BaseData {

    public static final String SUB_TAG = "TicketListRequest";

    /**
     * Reads token, deviceId, platformVersion, sn, packageName and origin. platformVersion and
     * origin are parsed to int during setup, so non-numeric values throw synchronously from this
     * method.
     */
    public static Observable<HttpResult<TicketCouponsBean>> network(final Map<String, String> params, String sign) {
        return ApiManager.getInstance().getDefaultApi()
                .getTicketList(params.get("token"),
                        params.get("deviceId"),
                        Integer.parseInt(params.get("platformVersion")),
                        params.get("sn"),
                        params.get("packageName"),
                        Integer.parseInt(params.get("origin")),
                        sign)

                .filter(new Func1<HttpResult<TicketCouponsBean>, Boolean>() {


                    @Override
                    public Boolean call(HttpResult<TicketCouponsBean> ticketCouponsBeanHttpResult) {
                        return ticketCouponsBeanHttpResult != null;
                    }
                });
    }

    /**
     *
     * @param mIRxSubscriber
     * @param params 0 token 1 platformVersion 2 packageName 3 origin
     */
    @Override
    public void loadData(final IRxSubscriber mIRxSubscriber, String... params) {
        Utils.log(SUB_TAG, "loadData...");
        HashMap<String, String> paramsMap = new HashMap<>();
        // The token is params[0], but it is put into the map last, after signing; the other values
        // come from params[1] to params[3].
        paramsMap.put("deviceId", DeviceUtils.getIMEI());
        paramsMap.put("platformVersion", params[1]);
        paramsMap.put("sn", DeviceUtils.getDeviceSn());
        paramsMap.put("packageName", params[2]);
        paramsMap.put("origin", params[3]);
        // The signature covers deviceId, platformVersion, sn, packageName and origin. The token is
        // not included, because it is added afterwards.
        String sign = ParamSignUtil.getParamSign(paramsMap);
        paramsMap.put("sign", sign);
        paramsMap.put("token", params[0]);
        Utils.log(SUB_TAG, "loadData...sign =" + sign);

        mSubscription = network(paramsMap, sign)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResult<TicketCouponsBean>>() {
                    @Override
                    public void call(HttpResult<TicketCouponsBean> ticketCouponsBeanHttpResult) {
                        // Null responses never reach this point because of the filter, so toString
                        // is safe to call here.
                        Utils.log(SUB_TAG, "subscribe , TicketCouponsBean = "+ ticketCouponsBeanHttpResult.toString());
                        // The payload is forwarded without a null check, so null data still
                        // arrives as a success.
                        mIRxSubscriber.onSubscribeSuccess(ticketCouponsBeanHttpResult.getData());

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
