/*
 * Receives calls from page JavaScript through the methods marked @NativeMethod and hands them to
 * listeners that the host sets. Every such method except the two input-method calls wraps this
 * object and the JS arguments in a task and posts it to mainHandler. The work therefore happens
 * later on the main thread, and JS gets no return value; the static getters let those tasks read
 * the current listener fields. Callback names from JS travel into the tasks as strings, except
 * that getMargin parks its callback in jsCallback and sendVCode replies through vCodeCallback.
 * release drops the handler and the listeners, and createBridge wraps this object in a
 * JsToAndroidBridge.
 */
package com.meizu.open.pay.hybrid.method;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.Keep;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;
import com.meizu.open.pay.hybrid.method.model.VCodeConfig;

import e.f.g.a.b.task.BaseCallbackTask;
import e.f.g.a.b.task.BaseNotifyTask;
import e.f.g.a.b.task.BaseStringTask;
import e.f.g.a.b.task.BaseTripleTask;
import e.f.g.a.b.task.NativeTarget;
import e.f.g.a.b.task.BaseLogTask;
import e.f.g.a.b.task.BaseErrorTask;
import e.f.g.a.b.task.StringCallbackRunnable;
import e.f.g.a.b.task.InitCallbackRunnable;
import e.f.g.a.b.task.VCodeRequestRunnable;
import e.f.g.a.b.task.ResumeCallbackRunnable;
import e.f.g.a.b.task.StringListenerRunnable;
import e.f.g.a.b.task.MultiArgListenerRunnable;
import e.f.g.a.b.task.CloseCallbackRunnable;
import e.f.g.a.b.task.LoadingStringRunnable;
import e.f.g.a.b.task.DismissCallbackRunnable;
import e.f.g.a.b.task.LogErrorRunnable;
import e.f.g.a.b.task.ResultSenderRunnable;
import e.f.g.a.b.task.ShowMessageRunnable;
import e.f.g.a.b.task.ErrorMessageRunnable;
import e.f.g.a.b.task.HideMessageRunnable;
import e.f.g.a.b.task.BaseTextTask;
import e.f.g.a.b.task.BaseSimpleTask;
import e.f.g.a.b.task.BaseJsonTask;
import e.f.g.a.b.task.BaseFlagTask;
import e.f.g.a.b.task.BaseTokenTask;
import e.f.g.a.b.task.BaseDataTask;
import e.f.g.a.b.task.BaseFullTask;
import e.f.g.a.b.task.BaseForwardTask;
import e.f.g.a.b.task.BaseCodeTask;
import e.f.g.a.b.task.BaseReadyTask;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseNativeInterface implements NativeTarget {

    /**
     * Bound to the main looper, so every posted task runs on the UI thread, in the order it was
     * posted.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared reply target for getMargin: written there before its task is posted and exposed
     * through getJsCallback.
     */
    public JsCall jsCallback;
    /**
     * Callback that sendVCode executes; stored through the static setVCodeCallback and nulled by
     * release.
     */
    public JsCall vCodeCallback;

    /**
     * Listener fields start null and are public, so the host may set them directly or through the
     * setters below.
     */
    public TitleListener titleListener;
    public AccountListener accountListener;
    public StringCallback stringCallback;
    public PageActionListener pageActionListener;
    public NavigationListener navigationListener;
    public ActivityResultListener activityResultListener;
    public LoadingListener loadingListener = null;
    public DialogListener dialogListener;
    public WebPageListener webPageListener;
    public InputMethodListener inputMethodListener;

    // Accessors used by the tasks posted to the main thread.
    public static TitleListener getTitleListener(BaseNativeInterface nativeInterface) {
        return nativeInterface.titleListener;
    }

    public static AccountListener getAccountListener(BaseNativeInterface nativeInterface) {
        return nativeInterface.accountListener;
    }

    public static WebPageListener getWebPageListener(BaseNativeInterface nativeInterface) {
        return nativeInterface.webPageListener;
    }

    public static LoadingListener getLoadingListener(BaseNativeInterface nativeInterface) {
        return nativeInterface.loadingListener;
    }

    public static NavigationListener getNavigationListener(BaseNativeInterface nativeInterface) {
        return nativeInterface.navigationListener;
    }

    public static JsCall getJsCallback(BaseNativeInterface nativeInterface) {
        return nativeInterface.jsCallback;
    }

    public static StringCallback getStringCallback(BaseNativeInterface nativeInterface) {
        return nativeInterface.stringCallback;
    }

    public static PageActionListener getPageActionListener(BaseNativeInterface nativeInterface) {
        return nativeInterface.pageActionListener;
    }

    public static ActivityResultListener getActivityResultListener(BaseNativeInterface nativeInterface) {
        return nativeInterface.activityResultListener;
    }

    public static DialogListener getDialogListener(BaseNativeInterface nativeInterface) {
        return nativeInterface.dialogListener;
    }

    /**
     * Unlike the getters, this one writes: it stores callback as the target for sendVCode and
     * returns the same object, so a caller can store and use it in one expression.
     */
    public static JsCall setVCodeCallback(BaseNativeInterface nativeInterface, JsCall callback) {
        nativeInterface.vCodeCallback = callback;
        return callback;
    }

    @NativeMethod
    @Keep
    public void alert(@Parameter("mes") String message) {
        // Each posted task receives this object plus the JS arguments; the call returns as soon as
        // the task is queued, before any listener runs.
        mainHandler.post(new LoadingStringRunnable(this, message));
    }

    @NativeMethod
    @Keep
    public void toast(@Parameter("toastString") final String message) {
        mainHandler.post(new ShowMessageRunnable(this, message));
    }

    @NativeMethod
    @Keep
    public void toastError(@Parameter("toastString") final String message) {
        mainHandler.post(new ErrorMessageRunnable(this, message));
    }

    @NativeMethod
    @Keep
    public void log(final String message) {
        mainHandler.post(new BaseLogTask(this, message));
    }

    @NativeMethod
    @Keep
    public void showMessage(@Parameter("msg") final String message) {
        mainHandler.post(new StringListenerRunnable(this, message));
    }

    @NativeMethod
    @Keep
    public void setTitle(@Parameter("title") final String title) {
        mainHandler.post(new BaseTextTask(this, title));
    }

    @NativeMethod
    @Keep
    public void settingNetwork() {
        mainHandler.post(new DismissCallbackRunnable(this));
    }

    @NativeMethod
    @Keep
    public void showNoNetworkDialog() {
        mainHandler.post(new CloseCallbackRunnable(this));
    }

    @NativeMethod
    @Keep
    public void isNetworkAvailable(@CallBack final String callback) {
        // Despite its question-style name this returns void; the callback name goes into the task,
        // so any answer to JS has to come from there.
        mainHandler.post(new ResultSenderRunnable(this, callback));
    }

    @NativeMethod
    @Keep
    public void showInputMethod() {
        // Reads the field once into a local, so a setter or release running between the null check
        // and the call cannot null it underneath; unlike the posted methods, show runs on the
        // calling thread.
        InputMethodListener inputMethodListener = this.inputMethodListener;
        if (inputMethodListener != null) {
            inputMethodListener.show();
        }
    }

    @NativeMethod
    @Keep
    public void closeInputMethod() {
        // Same single read as showInputMethod; close also runs on the calling thread, not through
        // mainHandler.
        InputMethodListener inputMethodListener = this.inputMethodListener;
        if (inputMethodListener != null) {
            inputMethodListener.close();
        }
    }

    @NativeMethod
    @Keep
    public void showDialog(
            @Parameter("title") final String title,
            @Parameter("message") final String message,
            @Parameter("okText") final String okText,
            @Parameter("cancelText") final String cancelText,
            @Parameter("okCallBack") final String okCallBack,
            @Parameter("cancelCallback") final String cancelCallback,
            @Parameter("dismissCallback") final String dismissCallback) {
        // Argument order differs from the parameter list: the three callback names come first, in
        // cancel, ok, dismiss order, then title, message, okText and cancelText, matching the task
        // constructor. Swapping two String arguments would still compile but would mix the values
        // up.
        mainHandler.post(new MultiArgListenerRunnable(this, cancelCallback, okCallBack,
                dismissCallback, title, message, okText, cancelText));
    }

    @NativeMethod
    @Keep
    public void finishPage(@Parameter("url") String url) {
        mainHandler.post(new BaseSimpleTask(this, url));
    }

    @NativeMethod
    @Keep
    public void finishPageWithData(@Parameter("url") final String url,
            @Parameter("data") final JSONObject resultInfo) {
        // The data object goes before url here, the reverse of the parameter order.
        mainHandler.post(new BaseJsonTask(this, resultInfo, url));
    }

    @Keep
    @NativeMethod
    public void finishModule(@Parameter("result") boolean isSuccess,
            @Parameter("data") JSONObject resultInfo) {
        // Same reordering: resultInfo first, then the success flag.
        mainHandler.post(new BaseFlagTask(this, resultInfo, isSuccess));
    }

    @NativeMethod
    @Keep
    public void startPageWithCallback(@Parameter("url") final String url,
            @Parameter("start_type") final String startType,
            @Parameter("data") final JSONObject jsonObject,
            @CallBack final String callback) {
        // The task takes data first, then url, start type and callback name.
        mainHandler.post(new BaseTokenTask(this, jsonObject, url, startType, callback));
    }

    @NativeMethod
    @Keep
    public void startPage(@Parameter("url") final String url,
            @Parameter("start_type") final String startType,
            @Parameter("data") final JSONObject jsonObject) {
        mainHandler.post(new BaseDataTask(this, jsonObject, url, startType));
    }

    @NativeMethod
    @Keep
    public void startAimPageWithCallback(@Parameter("url") final String url,
            @Parameter("start_type") final String startType,
            @Parameter("data") final JSONObject data,
            @Parameter("display") final JSONObject display,
            @CallBack final String callback) {
        // Here data again leads, and display sits after startType and before the callback name.
        mainHandler.post(new BaseFullTask(this, data, url, startType, display, callback));
    }

    @NativeMethod
    @Keep
    public void startActivityWithAction(@Parameter("action") String action) {
        mainHandler.post(new BaseForwardTask(this, action));
    }

    @NativeMethod
    @Keep
    public void startAimPage(@Parameter("url") final String url,
            @Parameter("start_type") final String startType,
            @Parameter("data") final JSONObject jsonObject,
            @Parameter("display") final JSONObject display) {
        // Same layout as startAimPageWithCallback, without the callback.
        mainHandler.post(new BaseCodeTask(this, jsonObject, url, startType, display));
    }

    @NativeMethod
    @Keep
    public void addHomePressedListener(@CallBack final String callback) {
        mainHandler.post(new StringCallbackRunnable(this, callback));
    }

    @NativeMethod
    @Keep
    public void addBackPressedListener(@CallBack final String callback) {
        mainHandler.post(new BaseErrorTask(this, callback));
    }

    @NativeMethod
    @Keep
    public void getMargin(@CallBack final String callback) {
        // The callback name goes into the shared jsCallback, not into the task, which receives
        // only this object. If JS calls getMargin twice before the first task runs, the field
        // already holds the second name by the time that task runs.
        jsCallback = JsCall.create("").setMethod(callback);
        mainHandler.post(new BaseReadyTask(this));
    }

    @NativeMethod
    @Keep
    public void setLoadingMessage(@Parameter("message") String message) {
        mainHandler.post(new BaseStringTask(this, message));
    }

    @NativeMethod
    @Keep
    public void startLoading(@Parameter("mes") String message) {
        mainHandler.post(new HideMessageRunnable(this, message));
    }

    @NativeMethod
    @Keep
    public void stopLoading() {
        mainHandler.post(new BaseNotifyTask(this));
    }

    @NativeMethod
    @Keep
    public void startLoadingWithCallback(@Parameter("mes") String message, @CallBack final String callback) {
        // Carries both the message and the callback name, whereas startLoading passes only the
        // message.
        mainHandler.post(new BaseCallbackTask(this, message, callback));
    }

    @NativeMethod
    @Keep
    public void logError(@Parameter("error") final String msg) {
        mainHandler.post(new LogErrorRunnable(this, msg));
    }

    @NativeMethod
    @Keep
    public void addVCodeListener(
            @Parameter("vCodeConfig") final JSONObject vCodeConfig,
            @CallBack String callback) {
        // The config object and the callback name go to the task together; removeVCodeListener
        // posts a task with no arguments.
        mainHandler.post(new VCodeRequestRunnable(this, vCodeConfig, callback));
    }

    @NativeMethod
    @Keep
    public void removeVCodeListener() {
        mainHandler.post(new ResumeCallbackRunnable(this));
    }

    @NativeMethod
    @Keep
    public void usageEvent(@Parameter("pageName") String pageName,
            @Parameter("eventName") String eventName, @Parameter("eventData") String jsonData) {
        // The three strings keep their parameter order: page name, event name, event data.
        mainHandler.post(new BaseTripleTask(this, pageName, eventName, jsonData));
    }

    @NativeMethod
    @Keep
    public void showPayInfo() {
        mainHandler.post(new InitCallbackRunnable(this));
    }

    /**
     * Nulls the handler and listener references, so this bridge no longer holds the host objects;
     * PayNativeInterface calls this first and then clears its own fields.
     */
    public void release() {
        mainHandler = null;
        titleListener = null;
        accountListener = null;
        pageActionListener = null;
        navigationListener = null;
        activityResultListener = null;
        jsCallback = null;
        vCodeCallback = null;
        loadingListener = null;
        dialogListener = null;
        webPageListener = null;
        inputMethodListener = null;
    }

    public void setTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    public void setAccountListener(AccountListener accountListener) {
        this.accountListener = accountListener;
    }

    public void setStringCallback(StringCallback stringCallback) {
        this.stringCallback = stringCallback;
    }

    public void setPageActionListener(PageActionListener pageActionListener) {
        this.pageActionListener = pageActionListener;
    }

    public void setNavigationListener(NavigationListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    public void setActivityResultListener(ActivityResultListener activityResultListener) {
        this.activityResultListener = activityResultListener;
    }

    // Passes the verification code to the registered JS callback.
    public void sendVCode(WebView webView, String vCode) {
        // Builds a one-key object, for example {"vCode":"4821"} for the code 4821, and sends its
        // string form as the only argument.
        JSONObject json = new JSONObject();
        try {
            json.put("vCode", vCode);
            JsCall jsCall = this.vCodeCallback;
            // The same JsCall is reused for every send, so earlier arguments are cleared first;
            // without this, arguments from a previous code would remain on the call.
            jsCall.clearArgs();
            jsCall.addArg(json.toString());
            jsCall.execute(webView);
        } catch (JSONException e) {
            // A JSON failure is only logged, and nothing is sent to the page.
            e.printStackTrace();
            Log.e("BaseNativeInterface", "vCode change to Json error!!!");
        }
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public void setWebPageListener(WebPageListener webPageListener) {
        this.webPageListener = webPageListener;
    }

    public void setInputMethodListener(InputMethodListener inputMethodListener) {
        this.inputMethodListener = inputMethodListener;
    }

    public interface TitleListener {
        void setHint(String hint);

        void setSubtitle(String subtitle);

        void setTitle2(String title);
    }

    public interface WebPageListener {
        void onClose();

        void onRefresh();

        void onRequest(JsCall jsCall);
    }

    public interface LoadingListener {
        void onLoading(String pageName, String eventName, String eventData);
    }

    /**
     * onResult takes a parsed VCodeConfig rather than the raw JSON that addVCodeListener receives.
     */
    public interface ActivityResultListener {
        void onFinish();

        void onResult(VCodeConfig vCodeConfig);
    }

    public interface AccountListener {
        void onAccount(String value);

        void onAccountWithCallback(String value, JsCall jsCall);

        void onCancel();

        void onError(String error);
    }

    /**
     * onDialog receives JsCall objects, while showDialog gets the callback names as plain strings.
     */
    public interface DialogListener {
        void onDialog(String title, String message, String okText, String cancelText, JsCall okCallback,
                JsCall cancelCallback, JsCall dismissCallback);

        void onShow(String message);
    }

    public interface StringCallback {
        void onResult(String resultString);
    }

    public interface InputMethodListener {
        void close();

        void show();
    }

    /**
     * onOpenWithCallback takes the start type as an int and the data as a String, while the start
     * methods above receive a String type and a JSONObject.
     */
    public interface PageActionListener {
        void onBack();

        void onOpen(String url);

        void onOpenTyped(String url, String startType);

        void onOpenWithCallback(String url, int startType, String data, JSONObject display, JsCall callback);

        void onStatus(boolean isSuccess, String msg);

        void onMessage(String message);
    }

    public interface NavigationListener {
        void onNavigate(String url);

        void onNavigateWithCallback(JsCall jsCall);
    }

    /**
     * Returns a new JsToAndroidBridge on each call; every one wraps this same object and so shares
     * its listeners and callbacks.
     */
    public JsToAndroidBridge createBridge() {
        return new JsToAndroidBridge(this);
    }
}
