/*
 * Links the game's account requests to the Flyme account service and reports each outcome back to
 * the game as a JavaScript call. An AccountEvent stores its action ("login" or "getToken") in
 * mEventAction and starts getAuthToken. The authenticator then reports an error, success, or an
 * Intent for a login screen. That screen's result comes back as a LoginResultEvent; on RESULT_OK
 * authorization is retried with mFinishLogin set so a welcome toast follows. Every success or fail
 * callback sent to the game is followed by its matching complete callback, and all of them go
 * through evalInGame.
 */
package com.meizu.play.quickgame.helper.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.meizu.play.quickgame.activity.AppActivity;
import com.meizu.play.quickgame.event.AccountEvent;
import com.meizu.play.quickgame.event.LoginResultEvent;
import com.meizu.play.quickgame.helper.BaseHelper;
import com.meizu.play.quickgame.helper.PermissionHelper;
import com.meizu.play.quickgame.presenter.GameAppPresenter;
import com.meizu.play.quickgame.utils.DialogUtils;
import com.meizu.play.quickgame.utils.UsageRecorder;
import com.meizu.play.quickgame.utils.Utils;
import com.meizu.play.quickgame.widget.ToastWidget;

import vendor.flyme.platform.auth.AccountAuthenticator;
import vendor.flyme.platform.auth.AuthCallback;
import vendor.flyme.platform.auth.UserInfoCallback;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountHelper extends BaseHelper {

    public static final String TAG = "AccountHelper";

    public static final String ALLOW_GET_USER_INFO = "allow_get_user_info";
    public static final String ACCOUNT_TYPE = "com.meizu.account";

    public static final String ACTION_LOGIN = "login";
    public static final String ACTION_GET_TOKEN = "getToken";

    public static final String CALL_BACK_GET_TOKEN_SUCCESS = "Meizu.getToken_success";
    public static final String CALL_BACK_GET_TOKEN_FAIL = "Meizu.getToken_fail";
    /**
     * Because the name is guarded by an if, appending "()" gives
     * "if(Meizu.getToken_complete)Meizu.getToken_complete()", so the game is only called when it
     * has defined the handler. The same holds for the login complete constant below.
     */
    public static final String CALL_BACK_GET_TOKEN_COMPLETE = "if(Meizu.getToken_complete)Meizu.getToken_complete";

    public static final String CALL_BACK_GET_USERINFO_SUCCESS = "Meizu.login_success";
    public static final String CALL_BACK_GET_USERINFO_FAIL = "Meizu.login_fail";
    public static final String CALL_BACK_GET_USERINFO_COMPLETE = "if(Meizu.login_complete)Meizu.login_complete";

    /**
     * Passed to startActivityForResult for the login screen; onLoginResultEvent ignores results
     * carrying any other request code.
     */
    public static final int ACTIVITY_REQUEST_CODE_AUTH = 1;

    public AppActivity mActivity;

    public final String mPackageName;

    /**
     * Token from the most recent successful authorization. Both fetchUserInfo calls read it, so
     * handleAuthSuccess must set it before handleLogin or showUserNameToast runs.
     */
    public String mToken;

    /**
     * Action of the last AccountEvent. It decides whether results go to the login callbacks, the
     * token callbacks, or nowhere (null or any other value in handleAuthError and
     * handleAuthSuccess).
     */
    public String mEventAction;

    /**
     * Set only when the login screen returns RESULT_OK, so the welcome toast appears just after an
     * interactive login; cleared once the toast is requested or on an authorization error.
     */
    public boolean mFinishLogin;

    /**
     * May be null; the anti-addiction check after a successful authorization is then skipped.
     */
    public CertCheckHelper mCertCheckHelper;

    public boolean mLoginForPay; //是否是为了支付而登陆

    public final AccountAuthenticator mzAuthenticator;

    public AccountHelper(AppActivity activity, String packageName, CertCheckHelper certCheckHelper) {
        mActivity = activity;
        // Built from the application rather than the activity; released in destroy.
        mzAuthenticator = new AccountAuthenticator(mActivity.getApplication(),
                "basic");
        mPackageName = packageName;
        mCertCheckHelper = certCheckHelper;
    }

    /**
     * 记录账户登录状态
     */
    private void UsageRecordLoginStatus() {
        // Records 1 when a Flyme account exists on the device and 2 when none does.
        if (isFlymeLogin(mActivity.getApplication()))
            UsageRecorder.getInstance(mActivity.getApplication()).actionGameAccountStatus(mPackageName, 1);
        else
            UsageRecorder.getInstance(mActivity.getApplication()).actionGameAccountStatus(mPackageName, 2);

    }

    private void evalInGame(final String evalString) {
        // Cocos games run the script on the GL thread through the JS bridge. WebView games run it
        // on the UI thread as a "javascript:" URL.
        if(!mActivity.isUserWebView()) {
            mActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString(evalString);
                }
            });
        }else {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mActivity.callWebViewJs("javascript:"+evalString);
                }
            });

        }
    }

    /**
     * With needShowLoginActivity false, a request for a login screen is reported as error -100
     * "unLogin" instead of being launched. Every caller in this class passes true.
     */
    private void getAuthToken(final boolean needShowLoginActivity) {
        Utils.log(TAG, "getAuthToken needShowLoginActivity =" + needShowLoginActivity);
        mzAuthenticator.authorize(true,
                false, null,
                new AuthCallback() {
                    @Override
                    public void onError(int code, String message, String errorMsg) {
                        Utils.log(TAG, "getAuthToken error");
                        mFinishLogin = false;
                        handleAuthError(code, message);
                    }

                    @Override
                    public void onHandleIntent(Intent intent) {
                        Utils.log(TAG, "onHandleIntent");
                        if (needShowLoginActivity) {
                            handleAuthIntent(intent);
                        } else {
                            handleAuthError(-100, "unLogin");
                        }
                    }

                    @Override
                    public void onSuccess(String accessToken, String uid) {
                        Utils.log(TAG, "onSuccess mFinishLogin =" + mFinishLogin);
                        //保存token
                        GameAppPresenter.updateToken(accessToken);
                        // Routes the token to the login or getToken flow before the anti-addiction
                        // check, which is given the presenter's cached token just updated above.
                        handleAuthSuccess(accessToken, uid);
                        if (mCertCheckHelper != null) {
                            Utils.log(TAG, "Account getTonken onSuccess ready to startCheckAddicted");
                            mCertCheckHelper.startCheckAddicted(GameAppPresenter.getCacheToken());
                        }
                    }
                });
    }


    /**
     * 从AccountManager获取Flyme帐户
     */
    public static Account getBaseAccountInfo(Context context) {
        AccountManager accountManager;
        try {
            // A failure to get the AccountManager is treated the same as having no account.
            accountManager = AccountManager.get(context);
        } catch (Exception e) {
            Utils.log(TAG, "getBaseAccountInfo Exception : " + e);
            return null;
        }
        // 获取在AccountManager中的Flyme帐户信息
        Account[] accounts = accountManager.getAccountsByType(ACCOUNT_TYPE);
        int accountCount = accounts.length;
        if (accountCount == 0) {
            return null;
        }
        // With several Flyme accounts the first one is used; the count is only logged.
        if (accountCount != 1) {
            Utils.log(TAG, "more than 1 flyme account : " + accountCount);
        }
        return accounts[0];
    }

    public static String getUserId(Context context) {
        // "-1" is returned when the device has no Flyme account; otherwise it is the account name.
        String userId = "-1";
        Account account = getBaseAccountInfo(context);
        Utils.log(TAG, "userId meizuAccount: " + account);
        if (account != null) {
            userId = account.name;
            Utils.log(TAG, "userId : " + userId);
        }
        return userId;
    }

    private void getUserInfo(final String accessToken) {
        Utils.log(TAG, "getUserInfo");
        // The request uses mToken, which handleAuthSuccess set to the same accessToken just before
        // handleLogin. The uid and token are added to the returned info, so the game receives the
        // profile fields plus these two keys.
        mzAuthenticator.fetchUserInfo(mToken, new UserInfoCallback() {
            @Override
            public void onFailed(int code, String errorMsg) {
                Utils.log(TAG, "onFailed code = " + code + " errorMsg = " + errorMsg);
                sendUserInfoFail(createErronJson(code, errorMsg));
            }

            @Override
            public void onSuccess(JSONObject info) {
                try {
                    info.put("uid", getUserId(mActivity));
                    info.put("token", accessToken);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Utils.log(TAG, "onSuccess");
                sendUserInfo(info.toString());
            }
        });
    }

    private void handleAuthError(int code, String message) {
        Utils.log(TAG, "handleAuthError code = " + code + " errorMsg = " + message + "mEventAction =" + mEventAction + "mLoginForPay =" + mLoginForPay);
        // Records 2 as the account entry outcome. If mEventAction is neither login nor getToken
        // (for example, LoginForPay before any AccountEvent), the game gets no callback.
        UsageRecorder.getInstance(mActivity.getApplication()).actionGameAccountEntry(mPackageName, 2);
        if (ACTION_LOGIN.equals(mEventAction)) {
            sendUserInfoFail(createErronJson(code, message));
        } else if (ACTION_GET_TOKEN.equals(mEventAction)) {
            sendTokenFail(createErronJson(code, message));
        }
    }

    private void handleAuthIntent(Intent accountIntent) {
        Utils.log(TAG, "handleAuthIntent intent =" + accountIntent);
        // The result does not come back here; it arrives as a LoginResultEvent handled by
        // onLoginResultEvent.
        mActivity.startActivityForResult(accountIntent, ACTIVITY_REQUEST_CODE_AUTH);
    }

    private void handleAuthSuccess(String accessToken, String uid) {
        Utils.DebugLog(TAG, "handleAuthSuccess mEventAction =" + mEventAction);
        Utils.log(TAG, "handleAuthSuccess mEventAction =" + mEventAction);

        mToken = accessToken;
        // Login does not reply at once. It first asks the user for userInfo permission, then
        // fetches the profile.
        if (ACTION_LOGIN.equals(mEventAction)) {
            handleLogin(accessToken);
        } else if (ACTION_GET_TOKEN.equals(mEventAction)) {
            sendFlymeToken(accessToken);
        }
        // Runs after the action has been dispatched, so a login that finished through the login
        // screen gets both the callbacks and the toast.
        if (mFinishLogin) {
            //用户登录后显示欢迎toast
            showUserNameToast();
            mFinishLogin = false;
        }
    }

    private void handleLogin(final String accessToken) {
        Utils.log(TAG, "handleLogin");
        // The dialog must be built on the UI thread, while authorization callbacks may arrive on
        // another thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils dialogUtils = new DialogUtils(mActivity);
                dialogUtils.showPermissionDialog("userInfo",
                        new DialogUtils.PermissionDialogListener() {

                            @Override
                            public void allowed() {
                                Utils.log(TAG, "allowed");
                                getUserInfo(accessToken);
                            }

                            @Override
                            public void refused() {
                                Utils.log(TAG, "refused(");
                                // A refusal is reported to the game as error 20 "permission
                                // denied".
                                AccountHelper.this.refuse();
                            }
                        });

            }
        });

    }

    private boolean isAllowed() {
        boolean isAllow = PermissionHelper.checkPermission("userInfo");
        Utils.log(TAG, "isAllowed =" + isAllow);
        return isAllow;
    }

    public static boolean isFlymeLogin(Context context) {
        Account meizuAccount = getBaseAccountInfo(context);
        Utils.log(TAG, "isFlymeLogin meizuAccount =" + meizuAccount);
        // True whenever getBaseAccountInfo finds at least one Flyme account on the device. The
        // authenticator is not consulted.
        return meizuAccount != null ? true : false;
    }

    private void onActivityResultFail(int resultCode) {
        Utils.log(TAG, "onActivityResultFail resultCode =" + resultCode);
        // While the login was started for payment, leaving the login screen without success also
        // closes the game activity.
        if (mLoginForPay) { //如果登陆没成功，回到主界面
            Utils.log(TAG, "!!!LoginForPay Error finish");
            mActivity.finish();
        }

        // Code 4 "user cancelled" goes to the login fail callback for login. Any other action,
        // including null, gets the token fail callback.
        if (ACTION_LOGIN.equals(mEventAction)) {
            sendUserInfoFail(createErronJson(4, "用户取消"));
        } else {
            sendTokenFail(createErronJson(4, "用户取消"));
        }
    }

    private void refuse() {
        Utils.log(TAG, "refuse");
        sendUserInfoFail(createErronJson(20, "permission denied"));
    }

    private void sendFlymeToken(final String accessToken) {
        Utils.log(TAG, "sendFlymeToken");
        JSONObject json = new JSONObject();
        try {
            json.put("token", accessToken);
            // If adding a key fails, the token is still sent with whatever was added.
            json.put("uid", getUserId(mActivity));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Example: the token "abc" and the user "123" give
        // "Meizu.getToken_success({"token":"abc","uid":"123"})". Only the callback name is logged,
        // not the token.
        final String jsEvalString = CALL_BACK_GET_TOKEN_SUCCESS + "(" + json.toString() + ")";
        Utils.log(TAG, "sendFlymeToken: jsEvalString = " + CALL_BACK_GET_TOKEN_SUCCESS);
        evalInGame(jsEvalString);
        sendTokenComplete();
    }

    private void sendTokenComplete() {
        // Called after both the token success and fail paths, so the game's complete handler runs
        // once per token request.
        Utils.log(TAG, "sendUserInfo: jsEvalString = " + CALL_BACK_GET_TOKEN_COMPLETE + "()");
        evalInGame(CALL_BACK_GET_TOKEN_COMPLETE +"()");
    }

    private void sendTokenFail(String json) {
        final String jsEvalString = CALL_BACK_GET_TOKEN_FAIL + "(" + json + ")";
        Utils.log(TAG, "sendTokenFail: jsEvalString = " + jsEvalString);
        evalInGame(jsEvalString);
        sendTokenComplete();
    }

    private void sendUserInfo(String json) {
        final String jsEvalString = CALL_BACK_GET_USERINFO_SUCCESS + "(" + json + ")";
        Utils.log(TAG, "sendUserInfo: jsEvalString = " + CALL_BACK_GET_USERINFO_SUCCESS);
        evalInGame(jsEvalString);
        sendUserInfoComplete();
    }

    /**
     * Called after both the login success and fail paths, so the game's complete handler runs once
     * per login request that reaches a result.
     */
    private void sendUserInfoComplete() {
        Utils.log(TAG, "sendUserInfo: jsEvalString = " + CALL_BACK_GET_USERINFO_COMPLETE + "()");
        evalInGame( CALL_BACK_GET_USERINFO_COMPLETE +"()");
    }

    private void sendUserInfoFail(String json) {
        final String jsEvalString = CALL_BACK_GET_USERINFO_FAIL + "(" + json + ")";
        Utils.log(TAG, "sendUserInfo: jsEvalString = " + jsEvalString);
        evalInGame(jsEvalString);
        sendUserInfoComplete();
    }

    private void showUserNameToast() {
        Utils.log(TAG, "showUserNameToast");
        // A second profile fetch that serves only the toast. Failures are logged, and a profile
        // without "nickname" gets no toast.
        mzAuthenticator.fetchUserInfo(mToken, new UserInfoCallback() {
            @Override
            public void onFailed(int code, String errorMsg) {
                Utils.log(TAG, "onFailed code = " + code + " errorMsg = " + errorMsg);
            }

            @Override
            public void onSuccess(JSONObject info) {
                Utils.log(TAG, "showUserNameToast onSuccess info=" + info.toString());
                try {
                    String userNmae = info.getString("nickname");
                    ToastWidget.show(mActivity, "欢迎, " + userNmae);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 支付前提示用户登陆
     */
    public void LoginForPay() {
        // mEventAction is not changed here. A successful authorization is therefore reported under
        // whatever action the last AccountEvent set.
        Utils.log(TAG, "LoginForPay");
        // onEventLogin clears this flag. While it is set, onActivityResultFail finishes
        // the activity.
        mLoginForPay = true;
        getAuthToken(true);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (null != mzAuthenticator) {
            mzAuthenticator.release();
        }
    }

    //用于直接在游戏内部获取Flyme登陆状态
    public void getLoginAuthToken() {
        Utils.log(TAG, "getLoginAuthToken");
        // Only refreshes the presenter's cached token. Errors and login screen Intents are just
        // logged, and the game receives no callback.
        mzAuthenticator.authorize(false,
                false, null,
                new AuthCallback() {
                    @Override
                    public void onError(int code, String message, String errorMsg) {
                        Utils.log(TAG, "getAuthToken error");
                    }

                    @Override
                    public void onHandleIntent(Intent intent) {
                        Utils.log(TAG, "onHandleIntent");
                    }

                    @Override
                    public void onSuccess(String accessToken, String uid) {
                        Utils.log(TAG, "onSuccess mFinishLogin =" + mFinishLogin);
                        //保存token
                        GameAppPresenter.updateToken(accessToken);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(AccountEvent accountEvent) {
        Utils.log(TAG, "onEventLogin: accountEvent = " + accountEvent);
        // mLoginForPay is cleared, so a cancelled login screen from a game request does not close
        // the activity.
        mEventAction = accountEvent.getAction();
        mLoginForPay = false;
        UsageRecordLoginStatus();
        getAuthToken(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginResultEvent(LoginResultEvent loginResultEvent){
        Utils.log(TAG, "onLoginResultEvent: loginResultEvent = " + loginResultEvent);
        if (loginResultEvent.getRequestCode() == ACTIVITY_REQUEST_CODE_AUTH) {
            int resultCode = loginResultEvent.getResultCode();
            // On RESULT_OK, authorization is run again to obtain the token now that the user has
            // signed in. The same authorize callbacks then finish the request.
            if(resultCode == Activity.RESULT_OK){
                mFinishLogin = true;
                getAuthToken(true);
            } else {
                mFinishLogin = false;
                onActivityResultFail(resultCode);
            }
        }
    }
}
