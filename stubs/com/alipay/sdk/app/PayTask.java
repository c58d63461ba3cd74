package com.alipay.sdk.app;

import android.app.Activity;

import standin.billing.PaidNotice;

/**
 * Stand-in for the Alipay SDK's pay task (a billing service that can't be had here). It takes
 * no money: every payment answers "cancelled by the user" (status 6001), unless a test has called
 * {@link #setPaidForTest(boolean)}, which makes it answer "paid" (status 9000) after telling the
 * order's server (PaidNotice).
 */
public class PayTask {
    private static volatile boolean paid;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: whether the next payments answer paid. */
    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    /** Answers in the SDK's form: resultStatus={..};memo={..};result={..}. */
    public String pay(String orderInfo, boolean showLoading) {
        if (activity == null || orderInfo == null || orderInfo.isEmpty()) {
            return "resultStatus={4001};memo={order info is empty};result={}";
        }
        if (paid) {
            PaidNotice.send(orderInfo);
            return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
        }
        return "resultStatus={6001};memo={cancelled by user};result={}";
    }
}
