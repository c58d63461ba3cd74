package com.ipaynow.wechatpay.plugin.api;

import android.app.Activity;

import com.ipaynow.wechatpay.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.wechatpay.plugin.manager.route.impl.ReceivePayResult;
import com.meizu.nowpay_sdk_wrapper.NowpayLoading;

import standin.billing.PaidNotice;

/**
 * Stand-in for the ipaynow WeChat-pay plugin (a billing service that can't be had here). It takes
 * no money: each pay() answers the receiver "cancelled" (respCode "02"), unless a test has called
 * {@link #setPaidForTest(boolean)}, which makes it answer "paid" (respCode "00") after telling the
 * order's server (PaidNotice). A call without
 * parameters or before init() answers "failed" (respCode "01").
 */
public class WechatPayPlugin {
    private static final WechatPayPlugin INSTANCE = new WechatPayPlugin();
    private static volatile boolean paid;

    private Activity activity;
    private ReceivePayResult receiver;

    public static WechatPayPlugin getInstance() {
        return INSTANCE;
    }

    /** For tests only: whether the next payments answer paid. */
    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    public WechatPayPlugin init(Activity activity) {
        this.activity = activity;
        return this;
    }

    /** The stand-in answers at once, so it shows no loading dialog. */
    public WechatPayPlugin setCustomDialog(NowpayLoading loading) {
        return this;
    }

    public WechatPayPlugin setCallResultReceiver(ReceivePayResult receiver) {
        this.receiver = receiver;
        return this;
    }

    public void pay(String params) {
        ResponseParams response = new ResponseParams();
        if (activity == null || params == null || params.isEmpty()) {
            response.respCode = "01";
            response.respMsg = "[1, missing pay parameters]";
        } else if (paid) {
            PaidNotice.send(params);
            response.respCode = "00";
        } else {
            response.respCode = "02";
            response.respMsg = "cancelled by user";
        }
        if (receiver != null) {
            receiver.onIpaynowTransResult(response);
        }
    }
}
