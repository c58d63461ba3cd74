/*
 * Runs a real-name verification check for a game session. The constructor asks the account
 * authenticator for a token and, on a separate thread, starts a location lookup. A token received
 * in onSuccess goes to checkCert, which asks the server whether the user's name and ID number are
 * verified. A verified user moves on to fetching addiction-limit rules. An unverified user either
 * goes straight to the activity's verification screen or, if the server's dialog request says so,
 * sees a confirm dialog whose positive button runs the check again. mIsChecking, mToken and
 * mHasRetry are shared across these callbacks, and the activity is cast to AppActivity throughout.
 */
package com.meizu.play.quickgame.helper.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.meizu.play.quickgame.activity.AppActivity;
import com.meizu.play.quickgame.bean.AddictedLimitInfo;
import com.meizu.play.quickgame.bean.CertCheckInfo;
import com.meizu.play.quickgame.bean.CertDialogBean;
import com.meizu.play.quickgame.event.LoginResultEvent;
import com.meizu.play.quickgame.helper.BaseHelper;
import com.meizu.play.quickgame.helper.LocationHelper;
import com.meizu.play.quickgame.http.AddictedListRequest;
import com.meizu.play.quickgame.http.CertDialogRequest;
import com.meizu.play.quickgame.http.CheckCertRequest;
import com.meizu.play.quickgame.net.IRxSubscriber;
import com.meizu.play.quickgame.net.entity.HttpListResult;
import com.meizu.play.quickgame.presenter.GameAppPresenter;
import com.meizu.play.quickgame.utils.GamePackageUtils;
import com.meizu.play.quickgame.utils.Utils;

import com.google.gson.Gson;

import flyme.support.v7.app.AlertDialog;
import vendor.flyme.platform.auth.AccountAuthenticator;
import vendor.flyme.platform.auth.AuthCallback;

import java.util.List;

import org.cocos2dx.lib.R;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 检查实名认证：
 * 1.获取token，获取成功之后在onSuccess中收到token
 * 2.用token请求实名认证接口，未认证时返回404002，需要弹出实名认证弹窗
 */
public class CertCheckHelper extends BaseHelper {

    public static final String TAG = "CertCheckHelper";
    /**
     * When true, the confirm dialog is shown even when the dialog response says verification is
     * not required.
     */
    public boolean DEBUG = false;

    public final Activity mActivity;
    public final AccountAuthenticator mzAuthenticator;
    public final String mPackageName;
    /**
     * Set while a CheckCertRequest is in flight and cleared in both of its callbacks. getAuthToken
     * and checkCert return early while it is true, so overlapping triggers are dropped, not
     * queued.
     */
    public boolean mIsChecking = false;
    public static final String APP_ID = "YOUR_APP_ID";
    /**
     * onLoginResultEvent matches this code to recognise the result of the login intent started by
     * handleAuthIntent.
     */
    public static final int ACTIVITY_REQUEST_CERT_CODE_AUTH = 204;
    public AlertDialog mAlertDialog;
    /**
     * Last token from onSuccess. goToCert reuses it and only authorizes again when it is empty.
     */
    public String mToken;

    public static final String NAME_MATCH_GOOD = "NAME_Match_Reliability_Good";
    public static final String CERTNO_MATCH_GOOD = "CERTNO_Match_Reliability_Good";
    /**
     * Limits recovery from an expired token (198001) to one re-authorization per helper. It is
     * never reset, so a second expiry is only logged.
     */
    public boolean mHasRetry;

    public CertCheckHelper(Activity activity, String packageName) {
        mActivity = activity;
        mPackageName = packageName;

        mzAuthenticator = new AccountAuthenticator(mActivity.getApplication(), "basic");
        // At startup no login screen is launched (needShowLoginActivity false), and enter false
        // means an unverified user gets the dialog path, not the verification screen.
        getAuthToken(false, false, true);

        // The constructor returns without waiting for the location. checkIfNeedShowCertDialog
        // later reads province and city from LocationHelper.
        new Thread() {
            @Override
            public void run() {
                startGetLocation();
            }
        }.start();
    }

    private void startGetLocation() {
        Utils.log(TAG, "startGetLocation");
        LocationHelper.getLastKnownLocation(mActivity.getApplicationContext());
    }

    /**
     * needShowLoginActivity decides whether an authenticator intent is launched as a login screen
     * or replaced by the dialog check. enter is passed to checkCert as toCert, and force is passed
     * to authorize.
     */
    private void getAuthToken(final boolean needShowLoginActivity, final boolean enter, boolean force) {
        Utils.log(TAG, "getAuthToken needShowLoginActivity =" + needShowLoginActivity + "enter =" + enter
                + "mIsChecking =" + mIsChecking);
        if (mIsChecking) {
            Utils.log(TAG, "checkCert正在检查，getAuthToken return");
            return;
        }
        mzAuthenticator.authorize(force, false, null, new AuthCallback() {
            @Override
            public void onError(int i, String s, String s1) {
                // Errors are only logged; no retry is made here, so the flow stops.
                Utils.log(TAG, "getAuthToken error");
            }

            @Override
            public void onHandleIntent(Intent intent) {
                Utils.log(TAG, "onHandleIntent");
                if (needShowLoginActivity) {
                    handleAuthIntent(intent);
                } else {
                    Utils.log(TAG, "do not show Login Activity");
                    // Even without a login, the dialog check still runs, so the user can still be
                    // prompted.
                    checkIfNeedShowCertDialog();
                }
            }

            @Override
            public void onSuccess(String token, String s1) {
                Utils.log(TAG, "onSuccess");
                // The token is cached in the presenter before the check, because
                // startCheckAddicted later reads it back through getCacheToken.
                GameAppPresenter.updateToken(token);
                mToken = token;
                checkCert(token, enter);
            }
        });
    }

    /**
     * toCert picks the outcome for an unverified user: true opens the activity's verification
     * screen, false goes through the server-driven dialog check.
     */
    private void checkCert(final String token, final boolean toCert) {
        if (mIsChecking) {
            Utils.log(TAG, "checkCert正在检查，先返回");
            return;
        }
        mIsChecking = true;
        Utils.log(TAG, "checkCert toCert =" + toCert);
        new CheckCertRequest().loadData(new CheckCertRequest.CheckCertCallBack() {
            @Override
            public void failed(String code) {
                mIsChecking = false;
                Utils.log(TAG, "checkCert failed =" + code + " toCert =" + toCert);
                // Codes are matched with contains, so a code embedded in a longer message still
                // matches. A null code falls through to the network-failure log.
                if (code != null && code.contains("404002")) {
                    if (toCert) {
                        ((AppActivity) mActivity).startCertConfirm();
                    } else {
                        checkIfNeedShowCertDialog();
                    }
                } else if (code != null && code.contains("198001")) {
                    // A 198001 is treated as an expired token. Re-authorization allows the login
                    // screen and sets enter, so a still-unverified user is sent straight to
                    // verification.
                    Utils.logE(TAG, "token失效，重新获取 mHasRetry =" + mHasRetry);
                    if (!mHasRetry) {
                        mHasRetry = true;
                        getAuthToken(true, true, true);
                    } else {
                        Utils.logE(TAG, "重新获取token还是失败");
                    }
                } else {
                    Utils.logE(TAG, "检查失败，请检查网络");
                }
            }

            @Override
            public void success(JSONObject result) {
                mIsChecking = false;
                // The result is read from value.detail, turned back into JSON text and parsed by
                // Gson into CertCheckInfo.
                JSONObject object = result.getJSONObject("value");
                JSONObject jsonDetail = object.getJSONObject("detail");
                String string = jsonDetail.toJSONString();
                CertCheckInfo certCheckInfo = new Gson().fromJson(string, CertCheckInfo.class);
                Utils.log(TAG, "checkCert success certCheckInfo =" + certCheckInfo);
                if (isCertAlready(certCheckInfo)) {
                    Utils.log(TAG, "认证成功");
                    // Any prompt still on screen is closed once verification is confirmed.
                    dismissConfirmDialog();
                    startCheckAddicted(GameAppPresenter.getCacheToken());
                } else {
                    Utils.log(TAG, "checkCert  certCheckInfo=" + certCheckInfo);
                    if (toCert) {
                        ((AppActivity) mActivity).startCertConfirm();
                    } else {
                        checkIfNeedShowCertDialog();
                    }
                }
            }
        }, APP_ID, token);
    }

    /**
     * Waits 1000 ms on the main-thread handler, then sends platform version, package, province and
     * city to the server to learn whether the prompt should appear. A failed request is only
     * logged.
     */
    private void checkIfNeedShowCertDialog() {
        Utils.getMainThreadHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int platformVersion = GamePackageUtils.getQuickAppPlatformVersion(mActivity.getApplicationContext());
                String province = LocationHelper.getProvince();
                String cityName = LocationHelper.getCityName();
                Utils.log(TAG, "checkIfNeedShowCertDialog province =" + province
                        + " city =" + cityName);
                new CertDialogRequest().loadData(new IRxSubscriber<CertDialogBean>() {
                    @Override
                    public void onSubscribeFail(int i) {
                        Utils.log(TAG, "CertDialogBean onSubscribeFail code =" + i);
                    }

                    @Override
                    public void onSubscribeSuccess(CertDialogBean certDialogBean) {
                        Utils.log(TAG, "CertDialogBean onSubscribeSuccess certDialogBean =" + certDialogBean);
                        if (certDialogBean.isVerify() || DEBUG) {
                            // An already visible dialog is left as it is, so repeated checks do
                            // not stack prompts.
                            if (mAlertDialog != null && mAlertDialog.isShowing()) {
                                Utils.log(TAG, "mAlertDialog isShowing");
                            } else {
                                // isIgnore decides whether the dialog gets an ignore button.
                                // isFromPay is false, so pressing back here finishes the game.
                                showNameConfirmDialog(certDialogBean.isIgnore(), false);
                            }
                        }
                    }
                }, "" + platformVersion, mPackageName, province, cityName);
            }
        }, 1000);
    }

    public void dismissConfirmDialog() {
        Utils.log(TAG, "dismissConfirmDialog =" + mAlertDialog);
        // The reference is kept after dismissing. Later code therefore tests isShowing, not null,
        // to decide whether to rebuild.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    private void handleAuthIntent(Intent intent) {
        Utils.log(TAG, "handleAuthIntent intent =" + intent);
        // The outcome comes back as a LoginResultEvent carrying this request code.
        mActivity.startActivityForResult(intent, ACTIVITY_REQUEST_CERT_CODE_AUTH);
    }

    /**
     * Both match results must be non-empty. For example, NAME_MATCH_GOOD lower-cases to
     * "name_match_reliability_good", which ends with "good" and passes. A result ending in
     * anything else makes the method return false.
     */
    private boolean isCertAlready(CertCheckInfo certCheckInfo) {
        if (TextUtils.isEmpty(certCheckInfo.getIdNameResult())
                || TextUtils.isEmpty(certCheckInfo.getIdNumberResult())) {
            return false;
        }
        Utils.log(TAG, "certCheckInfo.getIdName() certCheckInfo =" + certCheckInfo);
        try {
            // 身份证号和姓名的匹配结果都以good结尾才算认证过
            return certCheckInfo.getIdNumberResult().toLowerCase().endsWith("good")
                    && certCheckInfo.getIdNameResult().toLowerCase().endsWith("good");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Only RESULT_OK for request 204 leads to a new authorization. enter is false, so a
     * still-unverified user gets the dialog path. Any other result ends the flow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginResultEvent(LoginResultEvent loginEvent) {
        Utils.log(TAG, "lonLoginResultEvent =" + loginEvent);
        if (loginEvent.getRequestCode() == ACTIVITY_REQUEST_CERT_CODE_AUTH) {
            if (loginEvent.getResultCode() == Activity.RESULT_OK) {
                Utils.log(TAG, "login activity success, retry to get user token");
                getAuthToken(true, false, true);
            }
        }
    }

    /**
     * Only logs; no state changes on pause or resume.
     */
    public void onPause() {
        Utils.log(TAG, "onPause");
    }

    public void onResume() {
        Utils.log(TAG, "onResume");
    }

    /**
     * Does nothing but log an error when the activity is finishing. The dialog is built on the UI
     * thread, and setCancelable(false) stops outside touches from closing it.
     */
    public void showNameConfirmDialog(final boolean canIgnore, final boolean isFromPay) {
        Utils.log(TAG, "showNameConfirmDialog isFromPay =" + isFromPay + " canIgnore =" + canIgnore);
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String title = mActivity.getApplicationContext().getString(R.string.quickgame_name_confirm_title);
                    String content = mActivity.getApplicationContext().getString(R.string.name_confirm_content);
                    String nowConfirmContent = mActivity.getApplicationContext().getString(R.string.name_confirm_now);
                    String ignoreContent = mActivity.getApplicationContext().getString(R.string.name_confirm_ignore);
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                    if (canIgnore) {
                        builder.setTitle(title)
                                .setMessage(content)
                                .setPositiveButton(nowConfirmContent, null)
                                .setNegativeButton(ignoreContent, null)
                                .setCancelable(false);
                    } else {
                        builder.setTitle(title)
                                .setMessage(content)
                                .setPositiveButton(nowConfirmContent, null)
                                .setCancelable(false);
                    }
                    // Returning true consumes every key, so back never closes the dialog by
                    // default. Back on key-up dismisses it and, unless the dialog came from
                    // payment, finishes the game.
                    builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                                Utils.log(TAG, "ConfirmDialog KEYCODE_BACK isFromPay =" + isFromPay);
                                dismissConfirmDialog();
                                if (!isFromPay) {
                                    ((AppActivity) mActivity).finishGame();
                                }
                            }
                            return true;
                        }
                    });
                    // A dialog that is still showing is kept. Otherwise a new one is built, so the
                    // buttons and back-key handling match this call.
                    if (mAlertDialog == null || !mAlertDialog.isShowing()) {
                        mAlertDialog = builder.create();
                    }
                    // The dialog must be shown before getButton, because AlertDialog creates its
                    // buttons only when shown.
                    if (!mAlertDialog.isShowing()) {
                        mAlertDialog.show();
                    }
                    // The positive button was given a null listener at build time. Replacing its
                    // click listener here skips the automatic dismiss, so the dialog stays up
                    // until verification closes it.
                    mAlertDialog
                            .getButton(DialogInterface.BUTTON_POSITIVE)
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Utils.log(TAG, "点击立即认证");
                                    //真正开始认证
                                    goToCert();
                                }
                            });
                }
            });
        } else {
            Utils.logE(TAG, "showNameConfirmDialog Error mActivity =" + mActivity);
        }
    }

    /**
     * With no stored token, authorizes with the login screen allowed and enter true, without
     * forcing. Otherwise it re-checks the stored token with toCert true, so an unverified user
     * goes straight to the verification screen.
     */
    private void goToCert() {
        Utils.log(TAG, "goToCert");
        if (TextUtils.isEmpty(mToken)) {
            getAuthToken(true, true, false);
        } else {
            checkCert(mToken, true);
        }
    }

    /**
     * Skips the request when the presenter already holds limit info. Otherwise it fetches the list
     * with token, platform version and city, then builds the limits and runs the addiction check.
     * A failed request is only logged.
     */
    public void startCheckAddicted(String token) {
        AddictedLimitInfo addictedLimitInfo = ((AppActivity) mActivity).getGameAppPresenter().getAddictedLimitInfo();
        String cityName = LocationHelper.getCityName();
        Utils.log(TAG, "startCheckAddicted addictedLimitInfo =" + addictedLimitInfo + "city =" + cityName);
        if (addictedLimitInfo != null) {
            Utils.log(TAG, "已经获得了限制信息，不需要再请求接口 addictedLimitInfo =" + addictedLimitInfo);
            return;
        }
        new AddictedListRequest().loadData(new IRxSubscriber<HttpListResult>() {
            @Override
            public void onSubscribeFail(int code) {
                Utils.log(TAG, "startCheckAddicted onSubscribeFail code) =" + code);
            }

            @Override
            public void onSubscribeSuccess(HttpListResult httpListResult) {
                Utils.log(TAG, "startCheckAddicted onSubscribeSuccess httpListResult =" + httpListResult);
                List data = httpListResult.getData();
                ((AppActivity) mActivity).getGameAppPresenter().buildAddictedLimit(data);
                ((AppActivity) mActivity).getGameAppPresenter().checkAddicted();
            }
        }, token, "" + GamePackageUtils.getQuickAppPlatformVersion(mActivity.getApplicationContext()), cityName);
    }

}
