/*
 * Runs the in-game purchase flow for a mini game, from sign-in to the final payment check. pay()
 * records the order fields and asks the account authenticator for a token, which may first open
 * the login screen. With a token it loads coupons and may show a bottom coupon dialog, rotating to
 * portrait first if needed. It then posts a signed create-order request, checks the identity
 * result codes and hands the order to PayLauncher. A successful payment is confirmed on the server
 * with up to five retries. Each step reports a PayStatus to the game script, the optional
 * StatusListener and QgApi, and the shared fields carry the order from one step to the next.
 */
package com.meizu.play.quickgame.helper.pay;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.meizu.play.quickgame.QgApi;
import com.meizu.play.quickgame.activity.AppActivity;
import com.meizu.play.quickgame.bean.TicketCouponsBean;
import com.meizu.play.quickgame.bean.TicketItemBean;
import com.meizu.play.quickgame.bean.TicketWidgetBean;
import com.meizu.play.quickgame.event.LoginResultEvent;
import com.meizu.play.quickgame.event.PayEvent;
import com.meizu.play.quickgame.helper.BaseHelper;
import com.meizu.play.quickgame.helper.account.CertCheckHelper;
import com.meizu.play.quickgame.http.TicketListRequest;
import com.meizu.play.quickgame.net.IRxSubscriber;
import com.meizu.play.quickgame.presenter.GameAppPresenter;
import com.meizu.play.quickgame.utils.DialogUtils;
import com.meizu.play.quickgame.utils.UsageRecorder;
import com.meizu.play.quickgame.utils.Utils;
import com.meizu.play.quickgame.widget.ToastWidget;

import vendor.flyme.platform.auth.AccountAuthenticator;
import vendor.flyme.platform.auth.AuthCallback;
import vendor.flyme.platform.auth.UserInfoCallback;
import meizu.pay.ext.PayResultListener;
import app.pay.core.PayLauncher;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.cocos2dx.lib.R;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class PayHelper extends BaseHelper {
    public static final String TAG = "PayHelper";

    /**
     * Default server root; the request URLs append a "/" to this before the API path.
     */
    public static final String HOST = "https://miniapp-api.example";
    /** The setting (system property) that points the order requests at another host. */
    public static final String HOST_SETTING = "miniapp.api.url";

    /**
     * Not read or written anywhere in this class.
     */
    public boolean mIsLoginForPay = false;

    public String mBody;
    public String mSubject;
    public String mUserToken;
    // 商品价格
    public int mPayPrice;
    // 实际付金额
    public int mActPayPrice;
    /**
     * Set from the "total_fee" field of the create-order response; onGetPlatformOderInfo compares
     * it with "0.00" to skip paying, and cancelOrderInternal resends it.
     */
    public String mTotleFee;
    // 手机国际移动设备识别码
    public String mIMEI = "1";
    // 手机序列号
    public String mSN = Build.SERIAL;
    // 设备型号
    public String mDevice = Build.DEVICE;

    public AppActivity mActivity;
    /**
     * Set by each pay() call and may be null, as with onPayEvent; it is called on whatever thread
     * reports the status, which for network results is OkHttp's background thread.
     */
    public StatusListener mStatusListener;
    /**
     * Trade number from the latest create-order response; confirmOrderInternal sends it to the
     * order search endpoint.
     */
    public String partnerTradeNo;
    public String mCPNumber;

    public Dialog mTicketDialog;
    public TicketWidget mTicketWidget;
    /**
     * Coupon data kept by loadTicketList so that initTicketDialog can fill a freshly built widget
     * each time the dialog is shown.
     */
    public TicketWidgetBean mTicketWidgetBean;
    /**
     * Set before a landscape screen is rotated, so that onOrientationToPortrait knows a coupon
     * dialog is waiting to be shown.
     */
    public boolean mShowAfterChangeScreen = false;
    public String mGamePackage;
    public int mPlatformVersion;
    /**
     * Coupon code of the current order, "" when none was chosen; it feeds isUseCoupon and the
     * cancel request.
     */
    public String mCouponCode;
    /**
     * Set by destroy(); delayed confirm retries and queued script calls check it and stop.
     */
    public boolean mIsDestroy;
    public final CertCheckHelper mCertCheckHelper;

    /**
     * Request code for the login activity; onLoginResultEvent only acts on results that carry it.
     */
    public static final int ACTIVITY_REQUEST_CODE_AUTH = 101;
    public final AccountAuthenticator mzAuthenticator;
    /**
     * True only between a finished login and the next token success, so that the welcome toast
     * appears just after an explicit login.
     */
    public boolean mFinishLogin;

    /**
     * The authenticator is built before the permission check, so it exists even when the
     * constructor returns early.
     */
    public PayHelper(AppActivity activity, int platformVersion, String gamePackage,
                     CertCheckHelper certCheckHelper) {
        mActivity = activity;
        mPlatformVersion = platformVersion;
        mGamePackage = gamePackage;
        mCertCheckHelper = certCheckHelper;
        mzAuthenticator = new AccountAuthenticator(mActivity.getApplicationContext(), "basic");

        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // Without READ_PHONE_STATE the device id cannot be read; the field keeps its default and
        // the log line below is skipped.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            mIMEI = tm.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getDeviceId can return null, for example on devices without telephony, so a fixed
        // placeholder is used in the header instead.
        if (mIMEI == null) {
            mIMEI = "default";
        }
        Utils.log(TAG, "mIMEI =" + mIMEI);
    }

    /**
     * Wraps a status code and message as {"status":…,"msg":…} and passes them to QgApi under the
     * given result code.
     */
    private void callbackForQgApi(int qgCode, int type, String msg) {
        JSONObject qgData = new JSONObject();
        qgData.put("status", type);
        qgData.put("msg", msg);
        QgApi.evalMzString(mActivity, "pay", qgData.toString(), qgCode);
    }

    /**
     * Tells the server to cancel an order after the user backs out of the pay screen; it reads the
     * trade number, fee and buyer id from the "value" object of the raw create-order response.
     */
    private void cancelOrderInternal(String buyInfo) {
        JSONObject jsonObject = JSON.parseObject(buyInfo);
        JSONObject valueObj = jsonObject.getJSONObject("value");
        Set<String> keys = valueObj.keySet();
        String partnerTradeNo = "";
        String buyerId = "";
        for (String key : keys) {
            String value = valueObj.getString(key);
            if ("partner_trade_no".equals(key)) {
                partnerTradeNo = value;
            }
            if ("total_fee".equals(key)) {
                // Overwrites the shared fee with the value from this response before it is sent.
                mTotleFee = value;
            }
            if ("buyer_id".equals(key)) {
                buyerId = value;
            }
        }

        try {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();


            // Signature input: time, a nonce from 1 to 10, fee, package, buyer, trade number and
            // platform version; couponCode is added after signing, so the signature does not cover
            // it.
            Map<String, String> params = new HashMap<>();
            params.put("time", System.currentTimeMillis() + "");
            params.put("nonce", (int) ((Math.random() * 10) + 1) + "");
            params.put("total_fee", mTotleFee + "");
            params.put("packageName", mGamePackage);
            params.put("buyer_id", buyerId + "");
            params.put("partnerTradeNo", partnerTradeNo + "");
            params.put("platformVersion", mPlatformVersion + "");
            String sign = ParamSignUtil.getParamSign(params);
            params.put("sign", sign);
            params.put("couponCode", mCouponCode);
            FormBody.Builder builder = new FormBody.Builder();
            Set<String> sets = params.keySet();
            // FormBody.Builder cannot take null values, so missing values such as a null coupon
            // code are sent as empty strings.
            for (String p : sets) {
                if (params.get(p) != null) {
                    builder.add(p, params.get(p));
                    Utils.log(TAG, "cancelOrderInternal key：" + p + ":" + params.get(p));
                } else {
                    builder.add(p, "");
                }
            }
            RequestBody requestBody = builder.build();
            Request request = new Request.Builder()
                    .addHeader("access_token", mUserToken)
                    .addHeader("imei", mIMEI)
                    .addHeader("device", mDevice)
                    .addHeader("sn", mSN)
                    .url(System.getProperty(HOST_SETTING, HOST + "/") + "api/auth/order/cancel")
                    .post(requestBody)
                    .build();

            // Fire-and-forget: the result is only logged and the game is not told whether the
            // cancel worked.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Utils.log(TAG, "cancelOrderInternal error：" + e.toString());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String result = "";
                        ResponseBody body = response.body();
                        if (body != null) {
                            result = body.string();
                        }
                        Utils.log(TAG, "cancelOrderInternal order result: " + result);
                    } catch (Exception e) {
                        Utils.log(TAG, "cancelOrderInternal " + "Exception e: " + e);
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void changeToPortrait() {
        Utils.log(TAG, "changeToPortrait");
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Reads "code" and "message" from the create-order response; it returns true only for the
     * first group of codes when a CertCheckHelper is present, after opening its name-confirmation
     * dialog, which tells the caller to stop. Every other path, including the pay-limit dialog,
     * returns false.
     */
    private boolean checkCert(JSONObject object) {
        Utils.log(TAG, "checkCert " + " object =" + object);
        if (object != null) {
            String errMsg = object.getString("message");
            int code = object.getInteger("code");
            switch (code) {
                case 200001:
                case 200002:
                case 200003:
                case 20004:
                case 200004:
                case 20007:
                    Utils.log(TAG, "支付时没有实名认证 code =" + code);
                    if (mCertCheckHelper != null) {
                        mCertCheckHelper.showNameConfirmDialog(false, true);
                        return true;
                    }
                    break;
                case 200005:
                case 200006:
                    Utils.log(TAG, "支付被限制 code =" + code);
                    // Called from the OkHttp callback thread; showPayLimitDialog moves the dialog
                    // onto the UI thread itself.
                    showPayLimitDialog(errMsg);
                    break;
                default:
                    Utils.log(TAG, "支付身份检查正常，可以继续支付");
                    break;
            }
        } else {
            Utils.logE(TAG, "checkCert " + " fail object is null");
        }
        return false;
    }

    /**
     * Polls the order search endpoint until it answers code 200, at most five attempts numbered 0
     * to 4. A failure waits 1000 ms on the main looper and retries with time + 1; when time
     * reaches 5 the payment is reported as failed.
     */
    private void confirmOrder(final int time) {
        if (time >= 5) {
            Utils.log(TAG, "confirm time out");
            notifyStatus(PayStatus.PAY_STATUS_PAY_FAILED, "confirm time out");
            UsageRecorder.getInstance(mActivity).actionPayStatus(mGamePackage, mPlatformVersion, mPayPrice, mBody,
                    "play_status_confirm_failed",
                    mActPayPrice, isUseCoupon());
            return;
        }
        Utils.log(TAG, "confirm order time:" + time);
        confirmOrderInternal(new ComfirmOrderCallback() {
            @Override
            public void failed() {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed retry can outlive the helper, so it stops once destroy() has
                        // run.
                        if (mIsDestroy) {
                            Utils.log(TAG, "payHelper is destroy stop retry confirmOrder");
                            return;
                        }
                        confirmOrder(time + 1);
                    }
                }, 1000);

            }

            @Override
            public void success() {
                UsageRecorder.getInstance(mActivity).actionPayStatus(mGamePackage, mPlatformVersion, mPayPrice, mBody,
                        "play_status_success",
                        mActPayPrice, isUseCoupon());
                notifyStatus(PayStatus.PAY_STATUS_PAY_SUCCESS, "pay_status_success");
                // Lets the activity pick up any follow-up work for the finished payment.
                mActivity.checkPayTask();
            }
        });
    }

    /**
     * Posts the signed time, nonce, package and trade number to the order search endpoint with a 5
     * s read timeout; code 200 in the JSON reply counts as success, a network error or any other
     * code as failure.
     */
    private void confirmOrderInternal(final ComfirmOrderCallback callback) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(5, TimeUnit.SECONDS)
                .build();

        Map<String, String> params = new HashMap<>();
        params.put("time", System.currentTimeMillis() + "");
        params.put("nonce", (int) ((Math.random() * 10) + 1) + "");
        params.put("packageName", mGamePackage);
        params.put("partnerTradeNo", partnerTradeNo);
        String sign = ParamSignUtil.getParamSign(params);
        params.put("sign", sign);
        FormBody.Builder builder = new FormBody.Builder();
        Set<String> sets = params.keySet();
        for (String p : sets) {
            if (params.get(p) != null) {
                builder.add(p, params.get(p));
            } else {
                builder.add(p, "");
            }
        }
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder()
                .addHeader("access_token", mUserToken)
                .addHeader("imei", mIMEI)
                .addHeader("device", mDevice)
                .addHeader("sn", mSN)
                .url(System.getProperty(HOST_SETTING, HOST + "/") + "api/auth/order/search")
                .post(requestBody)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.failed();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // An exception here, such as an empty body or missing "code", is only printed
                    // and neither callback method runs, so no further retry is scheduled.
                    String result = response.body().string();
                    Utils.log(TAG, "comfirm order result: " + result);
                    JSONObject object = JSON.parseObject(result);
                    int code = object.getInteger("code");
                    if (code == 200) {
                        if (callback != null) {
                            callback.success();
                        }
                    } else {
                        if (callback != null) {
                            callback.failed();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs a JavaScript string in the game on the thread its engine needs: the GL thread for the
     * Cocos runtime, or the UI thread for a WebView game. The destroy flag is checked when the
     * queued task runs, because destroy() may come between posting and running.
     */
    private void evalInGame(final String evalString) {
        Utils.log(TAG, "evalInGame evalString" + evalString);
        if (!mActivity.isUserWebView()) {
            mActivity.runOnGLThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (mIsDestroy) {
                                Utils.log(TAG, "Error payHelper is Destroy stop evalString");
                                return;
                            }
                            Cocos2dxJavascriptJavaBridge.evalString(evalString);
                        }
                    });
        } else {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mIsDestroy) {
                        Utils.log(TAG, "Error payHelper is Destroy stop evalString");
                        return;
                    }
                    mActivity.callWebViewJs("javascript:" + evalString);
                }
            });
        }
    }

    /**
     * Creates the platform order with the chosen coupon code, "" for none. The form is signed over
     * price, package, body, subject, CP number, platform version and type 1; source and couponCode
     * are added after signing. The response is handed to onGetPlatformOderInfo on OkHttp's
     * background thread.
     */
    private void fetchPlatformOderInfo(String couponCode) {
        Utils.log(TAG, "fetchPlatformOderInfo mGamePackage =" + mGamePackage + "couponCode =" + couponCode + "mPlatformVersion =" + mPlatformVersion);
        try {
            notifyStatus(PayStatus.PAY_STATUS_REQUESTING_PLATFORM_ORDER, "fetchPlatformOderInfo mGamePackage =" + mGamePackage);
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();

            Map<String, String> params = new HashMap<>();
            params.put("time", System.currentTimeMillis() + "");
            params.put("nonce", (int) ((Math.random() * 10) + 1) + "");
            params.put("total_fee", mPayPrice + "");
            params.put("packageName", mGamePackage);
            params.put("body", mBody);
            params.put("subject", mSubject);
            params.put("cpNumber", mCPNumber);
            params.put("platformVersion", mPlatformVersion + "");
            params.put("type", 1 + "");
            String sign = ParamSignUtil.getParamSign(params);
            params.put("sign", sign);
            params.put("source", mActivity.getCallingSourcePath());
            params.put("couponCode", couponCode);
            // Kept so the cancel request and the usage records know whether a coupon was used.
            mCouponCode = couponCode;
            FormBody.Builder builder = new FormBody.Builder();
            Set<String> sets = params.keySet();
            for (String p : sets) {
                if (params.get(p) != null) {
                    builder.add(p, params.get(p));
                } else {
                    builder.add(p, "");
                }
            }
            RequestBody requestBody = builder.build();
            Request request = new Request.Builder()
                    .addHeader("access_token", mUserToken)
                    .addHeader("imei", mIMEI)
                    .addHeader("device", mDevice)
                    .addHeader("sn", mSN)
                    .url(System.getProperty(HOST_SETTING, HOST + "/") + "api/auth/order/create/v2")
                    .post(requestBody)
                    .build();

            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    String failString = "fetchPlatformOderInfo error：" + e.toString();
                    Log.e(TAG, failString);
                    notifyStatus(PayStatus.PAY_STATUS_PAY_FAILED, failString);
                    UsageRecorder.getInstance(mActivity).actionPayStatus(mGamePackage, mPlatformVersion, mPayPrice,
                            mBody, "play_status_platform_order_failed",
                            mActPayPrice, isUseCoupon());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String body = response.body().string();
                        Log.e(TAG, "onResponse body =" + body);
                        // A body containing "invalid_token" ends this attempt as failed and only
                        // refreshes the stored token; the game has to call pay again.
                        if (body.contains("invalid_token")) {
                            notifyStatus(PayStatus.PAY_STATUS_PAY_FAILED, "invalid_token please retry again,body =" + body);
                            restartGetToken();
                        } else {
                            onGetPlatformOderInfo(body);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        notifyStatus(PayStatus.PAY_STATUS_PAY_FAILED, "getPlatformOderInfo onResponse exception");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks the account authenticator for a token. On success it stores the token and moves on to
     * the coupon list; if the user must log in, the returned intent is started for a result, which
     * comes back through onLoginResultEvent and calls this method again.
     */
    private void getUserToken() {
        Utils.log(TAG, "getUserToken");
        notifyStatus(PayStatus.PAY_STATUS_REQUESTING_USER_TOKEN, "getToken");
        AuthCallback callback = new AuthCallback() {
            @Override
            public void onError(int i, String s, String s1) {
                Utils.log(TAG, "getAuthToken error");
                // Clears the login flag so a later token success does not show a stale welcome
                // toast.
                mFinishLogin = false;
                notifyStatus(PayStatus.PAY_STATUS_PAY_FAILED, "getAuthToken error");
                UsageRecorder.getInstance(mActivity).actionPayStatus(mGamePackage, mPlatformVersion, mPayPrice, mBody,
                        "play_status_account_authorization_cancel",
                        mActPayPrice, isUseCoupon());
            }

            @Override
            public void onSuccess(String token, String s1) {
                Utils.log(TAG, "getUserToken：onSuccess");
                GameAppPresenter.updateToken(token);
                mUserToken = token;
                // Only after an explicit login, set by onLoginResultEvent, is the user's nickname
                // shown.
                if (mFinishLogin) {
                    showUserNameToast();
                    mFinishLogin = false;
                }
                loadTicketList();
            }

            @Override
            public void onHandleIntent(Intent intent) {
                Utils.log(TAG, "handleAuthIntent intent =" + intent);
                /*跳转登入界面，登入成功后，将token返回 */
                notifyStatus(PayStatus.PAY_STATUS_LOGINING);
                mActivity.startActivityForResult(intent, ACTIVITY_REQUEST_CODE_AUTH);
            }
        };
        mzAuthenticator.authorize(false, false, null, callback);
    }

    /**
     * Builds a new dialog and widget on every show, filled from mTicketWidgetBean. Cancelling
     * restores the game orientation and closes the widget; choosing a result dismisses the dialog
     * and goes straight to order creation.
     */
    private void initTicketDialog() {
        Utils.log(TAG, "initTicketDialog");
        mTicketDialog = new Dialog(mActivity, R.style.BottomDialog);
        mTicketDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mActivity.setOrientation();
                mTicketWidget.onClose();
            }
        });
        mTicketWidget = new TicketWidget(mActivity);
        if (mTicketWidgetBean != null) {
            Utils.log(TAG, "changeData mTicketWidgetBean =" + mTicketWidgetBean);
            mTicketWidget.changeData(mTicketWidgetBean.getPayPrice(), mTicketWidgetBean.getSubject(),
                    mTicketWidgetBean.getApplyBeans(), mTicketWidgetBean.getInvalidBeans(),
                    mTicketWidgetBean.getApplyBeanSize(), mTicketWidgetBean.getInvalidBeanSize());
        }
        mTicketWidget.setOnTicketResultListener(new OnTicketResultListener() {
            @Override
            public void onResult(TicketItemBean ticketItem, boolean isCancel) {
                // cancel() fires the OnCancelListener above, which restores the orientation;
                // dismiss() below does not, because the flow continues with the order.
                if (isCancel) {
                    mTicketDialog.cancel();
                    return;
                }
                mTicketDialog.dismiss();
                String code = "";
                // A null item means paying without a coupon: the code stays "" and the actual
                // price is the full price. For example, price 600 with a coupon whose pay value is
                // 500 sets mActPayPrice to 500.
                if (ticketItem != null) {
                    code = ticketItem.getCode();
                    mActPayPrice = ticketItem.getPayValue();
                } else {
                    mActPayPrice = mPayPrice;
                }
                fetchPlatformOderInfo(code);
            }
        });
    }

    /**
     * Usage-record flag: 1 when a coupon code is set, 2 when it is null or empty.
     */
    private int isUseCoupon() {
        boolean show = !TextUtils.isEmpty(mCouponCode);
        Utils.log(TAG, "useCoupon =" + show);
        return show ? 1 : 2;
    }

    /**
     * Fetches the coupons usable for this package and price. Any usable coupon opens the coupon
     * dialog; an empty list, a null result or a failed request creates the order with no coupon.
     */
    private void loadTicketList() {
        Utils.log(TAG, "loadTicketList mPlatformVersion =" + mPlatformVersion);
        TicketListRequest request = new TicketListRequest();
        IRxSubscriber<TicketCouponsBean> PayHelperIRxSubscriber =
                new IRxSubscriber<TicketCouponsBean>() {
                    @Override
                    public void onSubscribeSuccess(TicketCouponsBean ticketCouponsBean) {
                        Utils.log(TAG, "loadTicketList onSubscribeSuccess ticketCouponsBean =" + ticketCouponsBean);
                        if (ticketCouponsBean == null) {
                            fetchPlatformOderInfo("");
                            return;
                        }
                        List<TicketCouponsBean.ApplyBean> applyBeanList = ticketCouponsBean.getApply();
                        List<TicketCouponsBean.InvalidBean> invalidBeans = ticketCouponsBean.getInvalid();
                        // Only the size of the usable list decides whether the dialog appears;
                        // unusable coupons are only passed along for display.
                        int applyBeanSize = applyBeanList.size();
                        int invalidBeanSize = invalidBeans.size();
                        if (applyBeanSize > 0) {
                            mTicketWidgetBean = new TicketWidgetBean(mPayPrice, mSubject, applyBeanList, invalidBeans,
                                    applyBeanSize, invalidBeanSize);
                            startToShowTicketDialog();
                        } else {
                            fetchPlatformOderInfo("");
                        }
                    }

                    @Override
                    public void onSubscribeFail(int event) {
                        Utils.log(TAG, "loadTicketList onSubscribeFail code =" + event);
                        fetchPlatformOderInfo("");
                    }
                };
        request.loadData(PayHelperIRxSubscriber, mUserToken, String.valueOf(mPlatformVersion), mGamePackage, String.valueOf(mPayPrice));
    }

    /**
     * A successful payment from PayLauncher, or a zero total after the discount, is not final yet:
     * the game is told the payment is ready, and success is reported only after the server
     * confirms the order.
     */
    private void notifyPaySuccess() {
        Utils.log(TAG, "notifyPaySuccess");

        notifyStatus(PayStatus.PAY_STATUS_PAY_READY, "支付成功，应用继续支付的后续操作，如到业务服务器查询状态");

        /*查询订单状态，确认支付结果 */
        confirmOrder(0);
    }

    /**
     * Short form used for the login step: it sends only the status ordinal to the game and the
     * listener, with no message and no QgApi result.
     */
    private void notifyStatus(PayStatus status) {
        Utils.log(TAG, "PayStatus " + status);
        evalInGame("mz.payStatusCallback(" + status.ordinal() + ")");
        if (mStatusListener != null) {
            mStatusListener.onStatus(status);
        }

    }

    /**
     * Handles the create-order response. It stops if checkCert reports a missing identity check,
     * then joins every field of "value" into a key=value string, e.g. {"a":"1","b":"2"} gives
     * "a=1&b=2", in the JSON object's key order, and records the trade number and fee along the
     * way.
     */
    private void onGetPlatformOderInfo(String buyInfo) {
        Utils.log(TAG, "onGetPlatformOderInfo error：" + buyInfo.toString());
        printMessage("onGetPlatformOderInfo", buyInfo);
        String total = "";

        // A malformed body throws here and is caught in fetchPlatformOderInfo's onResponse, which
        // reports failure.
        JSONObject jsonObject = JSON.parseObject(buyInfo);

        if (checkCert(jsonObject)) {
            Utils.log(TAG, " 没有认证，先去实名认证：" + "object =" + jsonObject);
            return;
        }

        JSONObject valueObj = jsonObject.getJSONObject("value");
        Set<String> keys = valueObj.keySet();

        for (String key : keys) {
            if (!"".equals(total)) {
                total += "&";
            }
            String value = valueObj.getString(key);
            if ("partner_trade_no".equals(key)) {
                partnerTradeNo = value;
            }
            if ("total_fee".equals(key)) {
                mTotleFee = value;
            }
            total += key + "=" + value;
        }

        Utils.log(TAG, "generateOrderInfo " + total);

        // Exact text match: only the string "0.00" skips payment; any other form of zero still
        // opens the pay screen.
        if ("0.00".equals(mTotleFee)) {
            Utils.log(TAG, "折扣后不用付款，直接返回支付成功");
            notifyPaySuccess();
            return;
        }
        openMeizuPay(total, buyInfo);
    }

    /**
     * Starts the payment screen with the joined order string; the raw response is kept only so
     * that a cancelled payment can be cancelled on the server. Result 0 goes to confirmation, 2
     * cancels the order, 5 and every other code report failure.
     */
    private void openMeizuPay(String buyInfo, final String buyString) {
        notifyStatus(PayStatus.PAY_STATUS_REQUESTING_PAYING, "requesting paying");

        /*拉起支付流程*/
        PayLauncher.startPay(mActivity, buyInfo, mUserToken, new PayResultListener() {
            @Override
            public void onPayResult(int code, String s, String errorMsg) {
                Utils.log(TAG, "onPayResult code = " + code + " errorMsg =" + errorMsg);

                switch (code) {
                    case 0:// success
                        notifyPaySuccess();
                        break;
                    case 2:// cancel
                        notifyStatus(PayStatus.PAY_STATUS_PAY_FAILED, "fall:订单取消");
                        UsageRecorder.getInstance(mActivity).actionPayStatus(mGamePackage, mPlatformVersion, mPayPrice,
                                mBody, "play_status_pay_cancel",
                                mActPayPrice, isUseCoupon());
                        cancelOrderInternal(buyString);
                        break;
                    default:// 其他
                        notifyStatus(PayStatus.PAY_STATUS_PAY_FAILED, "error " + code);
                        UsageRecorder.getInstance(mActivity).actionPayStatus(mGamePackage, mPlatformVersion, mPayPrice,
                                mBody, "play_status_pay_error",
                                mActPayPrice, isUseCoupon());
                        break;
                    case 5:// 已被支付
                        notifyStatus(PayStatus.PAY_STATUS_PAY_FAILED, "fall:订单已经支付过，应用需要再次到服务端查询订单状态");
                        UsageRecorder.getInstance(mActivity).actionPayStatus(mGamePackage, mPlatformVersion, mPayPrice,
                                mBody, "play_status_paid",
                                mActPayPrice, isUseCoupon());
                        break;
                }
                // Runs after every result code, so the game orientation is restored whatever the
                // outcome.
                mActivity.setOrientation();
            }
        });
    }

    private void printMessage(String tag, String json) {
        evalInGame("mz.printMessage(\"" + tag + "\")");
        String jsonLiteral;
        try {
            jsonLiteral = JSON.toJSONString(JSON.parse(json), SerializerFeature.BrowserCompatible);
        } catch (RuntimeException e) {
            Utils.log(TAG, "printMessage json parse error: " + e);
            return;
        }
        evalInGame("mz.printJsonLog(" + jsonLiteral + ")");
    }

    /**
     * Refreshes the token after the server reports "invalid_token" and only stores the new value;
     * errors and login intents are logged, and nothing is sent to the game.
     */
    private void restartGetToken() {
        Utils.log(TAG, "token过期，重新获取 restartGetToken");
        AuthCallback callback = new AuthCallback() {
            @Override
            public void onError(int i, String s, String s1) {
                Utils.log(TAG, "getAuthToken error");
            }

            @Override
            public void onSuccess(String token, String s1) {
                GameAppPresenter.updateToken(token);
                mUserToken = token;
                Utils.log(TAG, "restartGetToken getUserToken：onSuccess");
            }

            @Override
            public void onHandleIntent(Intent intent) {
                Utils.log(TAG, "handleAuthIntent intent =" + intent);
            }
        };
        mzAuthenticator.authorize(true, false, null, callback);
    }

    /**
     * Looks up the account for the current token and shows its "nickname" in a welcome toast; a
     * failed lookup or missing field is only logged.
     */
    private void showUserNameToast() {
        Utils.log(TAG, "showUserNameToast");
        mzAuthenticator.fetchUserInfo(mUserToken, new UserInfoCallback() {
            @Override
            public void onSuccess(org.json.JSONObject info) {
                Utils.log(TAG, "showUserNameToast onSuccess info=" + info.toString());
                try {
                    String uid = info.getString("nickname");
                    //登录成功，展示登入用户的昵称
                    ToastWidget.show(mActivity, "欢迎, " + uid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int i, String s) {
                Utils.log(TAG, "onFailed code = " + i + " errorMsg = " + s);
            }
        });
    }

    /**
     * The coupon dialog is laid out for portrait. In landscape the flag is set before the rotation
     * is requested, so onOrientationToPortrait can show the dialog once the rotation finishes.
     */
    private void startToShowTicketDialog() {
        Utils.log(TAG, "startToShowTicketDialog");
        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mShowAfterChangeScreen = true;
            changeToPortrait();
        } else {
            showTicketDialog();
        }
    }

    /**
     * Marks the helper dead so pending confirm retries and queued script calls stop, and closes
     * any open coupon dialog.
     */
    @Override
    public void destroy() {
        super.destroy();
        mIsDestroy = true;
        if (mTicketDialog != null) {
            mTicketDialog.dismiss();
        }
    }

    /**
     * Receives the login activity's result, delivered on the main thread. RESULT_OK retries the
     * token with the welcome flag set; any other result ends the payment as failed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginResultEvent(final LoginResultEvent event) {
        Utils.log(TAG, "lonLoginResultEvent =" + event);
        if (event.getRequestCode() == ACTIVITY_REQUEST_CODE_AUTH) {
            if (event.getResultCode() == Activity.RESULT_OK) {
                Utils.log(TAG, "login activity success, retry to get user token");
                mFinishLogin = true;
                getUserToken();
            } else {
                mFinishLogin = false;
                Utils.log(TAG, "login activity failed");
                notifyStatus(PayStatus.PAY_STATUS_PAY_FAILED, "login fail");
                UsageRecorder.getInstance(mActivity).actionPayStatus(mGamePackage, mPlatformVersion, mPayPrice, mBody,
                        "play_status_login_cancel",
                        mActPayPrice, isUseCoupon());
            }
        }
    }

    /**
     * 切换到竖屏后，若有待展示的优惠券弹窗则展示
     */
    public void onOrientationToPortrait() {
        Utils.log(TAG, "onOrientationToPortrait mShowAfterChangeScreen =" + mShowAfterChangeScreen);
        // The flag is cleared after showing, so later rotations do not open the dialog again.
        if (mShowAfterChangeScreen) {
            showTicketDialog();
            mShowAfterChangeScreen = false;
        }

    }

    /**
     * Pay requests that arrive as events go through pay() with no StatusListener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(final PayEvent event) {
        Utils.log(TAG, "onPayEvent " + event);
        pay(event.getCpNumber(), event.getSubject(), event.getBody(), event.getPayPrice(), null);
    }

    /**
     * Entry point for a purchase. It replaces all order fields, including the listener, resets the
     * actual price to the full price and starts the token step.
     */
    public void pay(String cpNumber, String subject, String body, int price, StatusListener listener) {
        mStatusListener = listener;
        mSubject = subject;
        mBody = body;
        mPayPrice = price;
        mActPayPrice = price;
        mCPNumber = cpNumber;

        notifyStatus(PayStatus.PAY_STATUS_START, "start");
        getUserToken();
        mActivity.setOrientation();
    }

    /**
     * Can be called from a network thread, so the dialog is posted to the UI thread; nothing is
     * shown if the activity is missing or finishing.
     */
    public void showPayLimitDialog(final String message) {
        Utils.log(TAG, "showNameConfirmDialog");
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogUtils dialogUtils = new DialogUtils(mActivity);
                    dialogUtils.showDialog(mActivity.getString(R.string.name_confirm_pay_limit_title), message, mActivity.getString(R.string.name_confirm_pay_know), true);
                }
            });

        } else {
            Utils.logE(TAG, "showNameConfirmDialog Error mActivity =" + mActivity);
        }
    }

    /**
     * Rebuilds the dialog and widget, then sizes the window to the full screen width and 480 dp
     * high at the bottom before showing it.
     */
    public void showTicketDialog() {
        Utils.log(TAG, "showTicketDialog");
        initTicketDialog();
        View contentPopupView = mTicketWidget.getRootView();
        mTicketDialog.setContentView(contentPopupView);
        Window window = mTicketDialog.getWindow();
        //弹窗置于底部
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = mActivity.getResources().getDisplayMetrics().widthPixels;
        contentPopupView.measure(0, 0);
        lp.height = Utils.dp2px(mActivity.getApplication(), 480f);
        window.setAttributes(lp);
        mTicketDialog.show();
        mTicketWidget.onShow();
    }


    /**
     * Reports a status everywhere: the ordinal and an escaped message to the game script, the
     * optional listener, and QgApi for the two final states. For example, PAY_STATUS_PAY_FAILED
     * with the message a"b sends mz.payStatusCallback(7) and mz.payMsgCallback("a\"b"); a null
     * message is sent as the text "null".
     */
    private void notifyStatus(PayStatus status, String errorMsg) {
        Utils.log(TAG, "PayStatus " + status);
        evalInGame("mz.payStatusCallback(" + status.ordinal() + ")");
        // 转义后作为JS字符串参数传入
        String jsMsg = errorMsg == null ? null : errorMsg.replace("\\", "\\\\").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r");
        evalInGame("mz.payMsgCallback(\"" + jsMsg + "\")");
        if (mStatusListener != null) {
            mStatusListener.onStatus(status);
        }
        // Success sends {"status","msg"} under code 1, and failure sends {"errMsg","errCode"}
        // under code 2; each is followed by an empty payload under code 3.
        if (status == PayStatus.PAY_STATUS_PAY_SUCCESS) {
            callbackForQgApi(1, status.ordinal(), errorMsg);
            //将回调信息置空
            QgApi.evalMzString(mActivity, "pay", "", 3);
        } else if (status == PayStatus.PAY_STATUS_PAY_FAILED) {
            JSONObject qgData = new JSONObject();
            qgData.put("errMsg", errorMsg);
            qgData.put("errCode", status.ordinal());
            QgApi.evalMzString(mActivity, "pay", qgData.toString(), 2);
            //将回调信息置空
            QgApi.evalMzString(mActivity, "pay", "", 3);

        }
    }

    /**
     * The ordinals are the numbers the game receives in payStatusCallback and errCode, so
     * reordering or inserting constants changes what the game sees.
     */
    enum PayStatus {
        PAY_STATUS_START, //开始支付流程
        PAY_STATUS_REQUESTING_USER_TOKEN,
        PAY_STATUS_LOGINING,
        PAY_STATUS_REQUESTING_PLATFORM_ORDER, //正在申请平台订单
        PAY_STATUS_REQUESTING_PAYING, //正在调起接口支付
        /**
         * Sent when the pay screen reports success; the final result, PAY_STATUS_PAY_SUCCESS,
         * waits for the server confirmation.
         */
        PAY_STATUS_PAY_READY, //支付成功
        PAY_STATUS_PAY_SUCCESS, //支付成功
        PAY_STATUS_PAY_FAILED,

    }

    /**
     * Optional per-call listener; it gets only the status, not the message.
     */
    public abstract static class StatusListener {
        public abstract void onStatus(PayStatus status);
    }

    /**
     * Result of one order search attempt; confirmOrder schedules a retry on failed().
     */
    public abstract static class ComfirmOrderCallback {
        public abstract void success();

        public abstract void failed();
    }
}
