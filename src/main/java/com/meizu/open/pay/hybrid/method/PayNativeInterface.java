/*
 * Adds payment-side calls to the JS bridge: package and version queries, device info, tokens and
 * login, third-party payment, upgrade settings, and signing, checking or encrypting parameters.
 * Most calls follow the base pattern of posting a task built from this object and the JS arguments
 * to mainHandler, with static getters exposing the extra listener fields to those tasks. scanCard
 * and getPayToken instead call their listener right away on the calling thread, passing a fresh
 * JsCall for the reply. getMyPkgName and getAppPublicSign answer JS directly from hostInfo.
 * release clears the base fields and then these.
 */
package com.meizu.open.pay.hybrid.method;

import androidx.annotation.Keep;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

import e.f.g.a.b.task.PayBooleanTask;
import e.f.g.a.b.task.PayResultTask;
import e.f.g.a.b.task.PayJsonTask;
import e.f.g.a.b.task.PayPairTask;
import e.f.g.a.b.task.PayStringTask;
import e.f.g.a.b.task.PayJsonResultTask;
import e.f.g.a.b.task.PayJsonNotifyTask;
import e.f.g.a.b.task.PayCallbackTask;
import e.f.g.a.b.task.PayNotifyTask;
import e.f.g.a.b.task.PayCompleteTask;
import e.f.g.a.b.task.PayErrorTask;
import e.f.g.a.b.task.PayFailTask;
import e.f.g.a.b.task.PayRefundTask;
import e.f.g.a.b.task.PayCancelTask;
import e.f.g.a.b.task.PayArrayTask;
import e.f.g.a.b.task.PayObjectTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class PayNativeInterface extends BaseNativeInterface {

  /**
   * Source of the host's package name and public signature, read directly by the two methods that
   * return strings; set through setHostInfoProvider.
   */
  public HostInfoProvider hostInfo;
  public TokenListener tokenListener;
  public PayListener payListener;

  public AccountCallbackListener accountCallbackListener;
  public SignListener signListener;

  // Accessors used by the tasks posted to the main thread.
  public static HostInfoProvider getHostInfo(PayNativeInterface payNativeInterface) {
    return payNativeInterface.hostInfo;
  }

  public static TokenListener getTokenListener(PayNativeInterface payNativeInterface) {
    return payNativeInterface.tokenListener;
  }

  public static PayListener getPayListener(PayNativeInterface payNativeInterface) {
    return payNativeInterface.payListener;
  }

  public static AccountCallbackListener getAccountCallbackListener(PayNativeInterface payNativeInterface) {
    return payNativeInterface.accountCallbackListener;
  }

  public static SignListener getSignListener(PayNativeInterface payNativeInterface) {
    return payNativeInterface.signListener;
  }

  @Keep
  @NativeMethod
  public void onActioinResult(@Parameter("code") String code, @Parameter("message") String message) {
    // Code and message are posted as a pair, in parameter order.
    mainHandler.post(new PayPairTask(this, code, message));
  }

  @Keep
  @NativeMethod
  public void onPayResult(@Parameter("result") String result,
      @Parameter("order_info") JSONObject orderInfo, @Parameter("message") String message) {
    // Result, order info and message keep their parameter order in the task.
    mainHandler.post(new PayJsonTask(this, result, orderInfo, message));
  }

  @Keep
  @NativeMethod
  public void scanCard(@CallBack String callback) {
    PayListener payListener = this.payListener;
    if (payListener != null) {
      // A new JsCall wraps the JS callback name for each request, so payListener can answer this
      // one later; nothing is posted, so onPay runs on the calling thread.
      JsCall jsCall = JsCall.create("");
      jsCall.setMethod(callback);
      payListener.onPay(jsCall);
    }
  }

  @Keep
  @NativeMethod
  public void isPackageInstalled(@Parameter("pkg") String packageName, @CallBack String callback) {
    // The package name and callback name both go to the task; JS gets no return value here.
    mainHandler.post(new PayCallbackTask(this, packageName, callback));
  }

  @Keep
  @NativeMethod
  public void getAppVersionName(@Parameter("package_name") String packageName, @CallBack String callback) {
    mainHandler.post(new PayFailTask(this, packageName, callback));
  }

  @Keep
  @NativeMethod
  public void getAppVersionCode(@Parameter("package_name") String packageName, @CallBack String callback) {
    mainHandler.post(new PayErrorTask(this, packageName, callback));
  }

  @Keep
  @NativeMethod
  public void getPhoneInfo(@Parameter("key") String key, @CallBack String callback) {
    mainHandler.post(new PayCompleteTask(this, key, callback));
  }

  @Keep
  @NativeMethod
  public String getMyPkgName() {
    // This must produce its value before returning, so it reads the provider on the calling thread
    // instead of posting; with no provider set, it returns an empty string.
    HostInfoProvider hostInfo = this.hostInfo;
    return hostInfo == null ? "" : hostInfo.getPkgName();
  }

  @Keep
  @NativeMethod
  public String getAppPublicSign(@Parameter("pkg") String packageName) {
    HostInfoProvider hostInfo = this.hostInfo;
    // Same fallback as getMyPkgName when no provider is set; otherwise the provider decides the
    // result for the given package.
    if (hostInfo == null) {
      return "";
    }
    return hostInfo.getPublicSign(packageName);
  }

  @Keep
  @NativeMethod
  public void updateWebViewHeight(@Parameter("add_height_in_dp") String addHeightInDp) {
    // The height arrives as a string and is passed on unparsed.
    mainHandler.post(new PayStringTask(this, addHeightInDp));
  }

  @Keep
  @NativeMethod
  public void downloadApp(@Parameter("packageName") String packageName) {
    mainHandler.post(new PayNotifyTask(this, packageName));
  }

  @Keep
  @NativeMethod
  public void thirdPartyPay(@Parameter("payType") String payType,
      @Parameter("order_info") JSONObject orderInfo, @CallBack String callback) {
    // Pay type leads, then order info and callback name, matching the parameters.
    mainHandler.post(new PayObjectTask(this, payType, orderInfo, callback));
  }

  @Keep
  @NativeMethod
  public void getPayToken(@Parameter("isForceUpdate") boolean forceUpdate, @CallBack String callback) {
    // Same immediate pattern as scanCard: forceUpdate and a fresh JsCall go straight to
    // tokenListener when one is set; otherwise the request gets no reply.
    TokenListener tokenListener = this.tokenListener;
    if (tokenListener != null) {
      JsCall jsCall = JsCall.create("");
      jsCall.setMethod(callback);
      tokenListener.onTokenRefresh(forceUpdate, jsCall);
    }
  }

  @Keep
  @NativeMethod
  public void getToken(@CallBack String callback, @Parameter("isForceUpdate") boolean forceUpdate) {
  }

  @Keep
  @NativeMethod
  public void refreshToken(@Parameter("refresh_token") String refreshToken, @CallBack String callback) {
    mainHandler.post(new PayCancelTask(this, refreshToken, callback));
  }

  @Keep
  @NativeMethod
  public void loginByRememberMe(@Parameter("remember_me") String rememberMe, @CallBack String callback) {
    mainHandler.post(new PayRefundTask(this, rememberMe, callback));
  }

  @Keep
  @NativeMethod
  public void setUpayUpgradeConfig(@Parameter("allowUpgrade") boolean allowUpgrade) {
    mainHandler.post(new PayBooleanTask(this, allowUpgrade));
  }

  @Keep
  @NativeMethod
  public void getUpayUpgradeConfig(@CallBack String callback) {
    mainHandler.post(new PayResultTask(this, callback));
  }

  @Keep
  @NativeMethod
  public void signParams(@Parameter("params") JSONObject params, @Parameter("key") String key, @CallBack String callback) {
    // Params, key and callback keep their order; checkParamsSign posts the same three values to a
    // different task.
    mainHandler.post(new PayJsonNotifyTask(this, params, key, callback));
  }

  @Keep
  @NativeMethod
  public void encryptValue(@Parameter("value") JSONArray values, @CallBack String callback) {
    // The whole JSON array goes to the task in one piece, along with the callback name.
    mainHandler.post(new PayArrayTask(this, values, callback));
  }

  @Keep
  @NativeMethod
  public void checkParamsSign(@Parameter("params") JSONObject params, @Parameter("key") String key, @CallBack String callback) {
    mainHandler.post(new PayJsonResultTask(this, params, key, callback));
  }

  /**
   * The setter name differs from the field it fills, hostInfo.
   */
  public void setHostInfoProvider(HostInfoProvider hostInfoProvider) {
    this.hostInfo = hostInfoProvider;
  }

  @Override
  public void release() {
    // Clears the base fields first, then the five payment fields.
    super.release();
    payListener = null;
    hostInfo = null;
    tokenListener = null;
    accountCallbackListener = null;
    signListener = null;
  }

  /**
   * getPkgName and getPublicSign return values synchronously, while several other methods take a
   * JsCall alongside the package name or key.
   */
  public interface HostInfoProvider {
    String getPkgName();

    void onHostInfo(String packageName);

    void onHostInfoWithCallback(String packageName, JsCall jsCall);

    String getPublicSign(String packageName);

    void onPublicSignRequest(String packageName, JsCall jsCall);

    void onCardResult(String packageName, JsCall jsCall);

    void onCardRequest(String key, JsCall jsCall);
  }

  public void setTokenListener(TokenListener tokenListener) {
    this.tokenListener = tokenListener;
  }

  public void setPayListener(PayListener payListener) {
    this.payListener = payListener;
  }

  public void setAccountCallbackListener(AccountCallbackListener accountCallbackListener) {
    this.accountCallbackListener = accountCallbackListener;
  }

  public void setSignListener(SignListener signListener) {
    this.signListener = signListener;
  }

  public interface TokenListener {

    void onTokenRequest(String token, JsCall jsCall);

    void onTokenError(String value, JsCall jsCall);

    void onTokenRefresh(boolean forceUpdate, JsCall jsCall);

  }

  /**
   * scanCard calls onPay directly, passing its fresh JsCall.
   */
  public interface PayListener {
    void onPay(JsCall jsCall);

    void onPayWithType(String code, String message);

    void onPayWithOrder(String payType, JSONObject orderInfo, JsCall jsCall);

    void onPayWithOrderId(String result, JSONObject orderInfo, String message);

    void onBatchPay(JSONArray values, JsCall jsCall);

    void onPayEnabled(boolean allowUpgrade);

    void onCancelPay(JsCall jsCall);
  }

  public interface AccountCallbackListener {
    void onAccountResult(String value);
  }

  public interface SignListener {
    void onVerify(JSONObject params, String key, JsCall jsCall);

    void onSign(JSONObject params, String key, JsCall jsCall);
  }
}
