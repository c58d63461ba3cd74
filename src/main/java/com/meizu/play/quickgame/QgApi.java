/*
 * Delivers results of native bridge calls back to game script as success, fail or complete
 * callbacks. evalMzString checks the activity, then either runs a javascript: URL in the WebView
 * on the UI thread or, on the GL thread, passes a script string to the Cocos JavaScript bridge
 * through one of the three evalMz...String helpers. Each callback path is built by the
 * get...FuctionName helpers from the MEIZU object name and the call name. The string constants
 * name the bridge APIs and events.
 */
package com.meizu.play.quickgame;

import com.meizu.play.quickgame.activity.AppActivity;
import com.meizu.play.quickgame.utils.Utils;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class QgApi {
    /**
     * Object name that every callback path starts with, so a login success handler is looked up at
     * MEIZU + ".login_success".
     */
    public static final String MEIZU = "Meizu";

    /**
     * Type codes read by evalMzString: 1 selects the _success handler, 2 the _fail handler and 3
     * the _complete handler.
     */
    public static final int CALLBACK_SUCCESS = 1;
    public static final int CALLBACK_FAIL = 2;
    public static final int CALLBACK_COMPLETE = 3;

    public static final String QG = "qg";

    public static final String UP_LOAD_FILE_EVENT = "uploadFileEvent";
    public static final String FIX_FONTBASELINE = "fixFontBaseLine";
    public static final String INIT_SURFACE_HW = "initSurfaceHW";
    public static final String SET_SURFACE_HW = "setSurfaceWH";
    public static final String SET_SURFACE_SCALE_FULL = "setSurfaceScaleFull";
    public static final String SET_SURFACE_SCALE_FORCE_FULL = "setSurfaceScaleForceFull";
    public static final String LOGIN = "login";
    public static final String SHOW_MODAL = "showModal";
    public static final String SHOW_TOAST = "showToast";
    public static final String SHOW_LOADING = "showLoading";
    public static final String HIDE_LOADING = "hideLoading";
    public static final String GET_BATTERYINFO = "getBatteryInfo";
    public static final String GET_BATTERYINFO_SYNC = "getBatteryInfoSync";
    public static final String GET_SYSTEM_INFO = "getSystemInfo";
    public static final String GET_SYSTEM_INFO_SYNC = "getSystemInfoSync";
    public static final String ON_ERROR = "onError";
    public static final String EXIT_APPLICATION = "exitApplication";

    public static final String PAY = "pay";

    //游戏桌面快捷方式
    public static final String INSTALL_SHORTCUT = "installShortcut";
    public static final String HAS_SHORTCUT_INSTALLED = "hasShortcutInstalled";

    public static final String GET_SCREENB_RIGHTNESS = "getScreenBrightness";
    public static final String SET_SCREENB_RIGHTNESS = "setScreenBrightness";
    public static final String SET_SCREENB_KEEP_ON = "setKeepScreenOn";

    //sensor
    public static final String START_ACCELEROMETER = "startAccelerometer";
    public static final String STOP_ACCELEROMETER = "stopAccelerometer";
    public static final String ON_ACCELEROMETER = "onAccelerometer";
    public static final String START_COMPASS = "startCompass";
    public static final String STOP_COMPASS = "stopCompass";
    public static final String ON_COMPASS_CHANGE = "onCompassChange";

    //vibrate
    public static final String VIBRATE_LONG = "vibrateLong";
    public static final String VIBRATE_SHORT = "vibrateShort";

    //Location
    public static final String GET_LOCATION = "getLocation";

    //fileIO
    public static final String GET_FILE_INFO = "getFileInfo";
    public static final String UN_LINK = "unlink";
    public static final String READ_DIR = "readdir";
    public static final String UN_ZIP = "unzip";
    public static final String WRITE_FILE = "writeFile";
    public static final String RM_DIR = "rmdir";
    public static final String MAKE_DIR = "mkdir";
    public static final String SAVE_FILE = "saveFile";
    public static final String COPY_FILE = "copyFile";
    public static final String RE_NAME = "rename";
    public static final String READ_FILE = "readFile";

    //KeyBoard
    public static final String ON_KEYBOARD_CONFIRM = "onKeyboardConfirm";

    //AD
    public static final String VIDEO_ADVERTISE_CREATE = "createRewardedVideoAd";
    /**
     * Every ad kind has a create name plus load, error, show, close and destroy events; video adds
     * start and rewarded, banner adds resize, hide and set-to-bottom, and splash and insert add
     * hide.
     */
    public static final String VIDEO_ADVERTISE_LOAD = "videoAdvertiseLoad";
    public static final String VIDEO_ADVERTISE_ERROR = "videoAdvertiseError";
    public static final String VIDEO_ADVERTISE_SHOW = "videoAdvertiseShow";
    public static final String VIDEO_ADVERTISE_START = "videoAdvertiseStart";
    public static final String VIDEO_ADVERTISE_REWARED = "videoAdvertiseRewarded";
    public static final String VIDEO_ADVERTISE_CLOSE = "videoAdvertiseClose";
    public static final String VIDEO_ADVERTISE_DESTROY = "videoAdvertiseDestroy";

    public static final String BANNER_ADVERTISE_CREATE = "createBannerAd";
    public static final String BANNER_ADVERTISE_LOAD = "bannerAdvertiseLoad";
    public static final String BANNER_ADVERTISE_ERROR = "bannerAdvertiseError";
    public static final String BANNER_ADVERTISE_SHOW = "bannerAdvertiseShow";
    public static final String BANNER_ADVERTISE_CLOSE = "bannerAdvertiseClose";
    public static final String BANNER_ADVERTISE_RESIZE = "bannerAdvertiseResize";
    public static final String BANNER_ADVERTISE_DESTROY = "bannerAdvertiseDestroy";
    public static final String BANNER_ADVERTISE_HIDE = "bannerAdvertiseHide";
    public static final String BANNER_ADVERTISE_SET_TO_BOTTOM = "bannerAdvertiseSetToBottom";

    public static final String SPLASH_ADVERTISE_CREATE = "createSplashAd";
    public static final String SPLASH_ADVERTISE_LOAD = "splashAdvertiseLoad";
    public static final String SPLASH_ADVERTISE_ERROR = "splashAdvertiseError";
    public static final String SPLASH_ADVERTISE_SHOW = "splashAdvertiseShow";
    public static final String SPLASH_ADVERTISE_CLOSE = "splashAdvertiseClose";
    public static final String SPLASH_ADVERTISE_DESTROY = "splashAdvertiseDestroy";
    public static final String SPLASH_ADVERTISE_HIDE = "splashAdvertiseHide";

    public static final String INSERT_ADVERTISE_CREATE = "createInsertAd";
    public static final String INSERT_ADVERTISE_LOAD = "insertAdvertiseLoad";
    public static final String INSERT_ADVERTISE_ERROR = "insertAdvertiseError";
    public static final String INSERT_ADVERTISE_SHOW = "insertAdvertiseShow";
    public static final String INSERT_ADVERTISE_CLOSE = "insertAdvertiseClose";
    public static final String INSERT_ADVERTISE_DESTROY = "insertAdvertiseDestroy";
    public static final String INSERT_ADVERTISE_HIDE = "insertAdvertiseHide";

    public static final String TAG = "QgApi";

    /**
     * Runs on whichever thread calls it; evalMzString calls it on the GL thread. The JSON text is
     * pasted between the parentheses as-is, so it must already be a valid script expression, and a
     * null string becomes the literal argument null. With cbName "login" and {"a":1} the evaluated
     * text is if(MEIZU.login_success)MEIZU.login_success({"a":1}), with MEIZU standing for the
     * constant's value.
     */
    public static void evalMzCallBackSuccessString(String cbName, String jsonObjectString) {
        String functionName = getCallBackSuccessFuctionName(cbName, MEIZU);
        String evalString = functionName + "(" + jsonObjectString + ")";
        Utils.log(TAG, "evalCallBackSuccessString evalString =" + evalString);
        Cocos2dxJavascriptJavaBridge.evalString(evalString);
    }

    /**
     * Same as the success path but aimed at the _fail handler.
     */
    public static void evalMzCallBackFailString(String cbName, String jsonObjectString) {
        String functionName = getCallBackFailFuctionName(cbName, MEIZU);
        String evalString = functionName + "(" + jsonObjectString + ")";
        Utils.log(TAG, "evalCallBackFailString evalString =" + evalString);
        Cocos2dxJavascriptJavaBridge.evalString(evalString);
    }

    /**
     * Same as the success path but aimed at the _complete handler.
     */
    public static void evalMzCallBackCompleteString(String cbName, String jsonObjectString) {
        String functionName = getCallBackCompleteFuctionName(cbName, MEIZU);
        String evalString = functionName + "(" + jsonObjectString + ")";
        Utils.log(TAG, "evalCallBackCompleteString evalString =" + evalString);
        Cocos2dxJavascriptJavaBridge.evalString(evalString);
    }

    /**
     * Builds a guarded call prefix: for cbName "pay" it returns
     * if(MEIZU.pay_complete)MEIZU.pay_complete, so the argument list the caller appends is only
     * invoked when that property is truthy.
     */
    public static String getCallBackCompleteFuctionName(String cbName, String objectName) {
        String tmp = objectName + "." + cbName + "_complete";
        return String.format("if(%s)%s", tmp, tmp);
    }

    /**
     * The _fail counterpart of the guarded prefix above.
     */
    public static String getCallBackFailFuctionName(String cbName, String objectName) {
        String tmp = objectName + "." + cbName + "_fail";
        return String.format("if(%s)%s", tmp, tmp);
    }

    /**
     * The _success counterpart of the guarded prefix.
     */
    public static String getCallBackSuccessFuctionName(String cbName, String objectName) {
        String tmp = objectName + "." + cbName + "_success";
        return String.format("if(%s)%s", tmp, tmp);
    }

    /**
     * Nothing is sent when the activity is null or already destroyed, so callbacks arriving after
     * the game has closed are dropped. The JSON string is not checked or escaped.
     */
    public static void evalMzString(final AppActivity appActivity, final String cbName, final String jsonObjectString, final int type) {
        if (appActivity == null) {
            Utils.logE(TAG, "Error evalMzString app activity is null");
            return;
        }

        if (appActivity.isDestroyed()) {
            Utils.log(TAG, "Error is Destroy stop evalString");
            return;
        }
        // A WebView game has no Cocos script engine: its page gets the call on the UI thread.
        if (appActivity.isUserWebView()) {
            // Any type other than CALLBACK_SUCCESS or CALLBACK_FAIL falls to the complete handler
            // here, while the GL-thread switch below does nothing for a type outside 1 to 3.
            String function = type == CALLBACK_SUCCESS ? getCallBackSuccessFuctionName(cbName, MEIZU)
                    : type == CALLBACK_FAIL ? getCallBackFailFuctionName(cbName, MEIZU) : getCallBackCompleteFuctionName(cbName, MEIZU);
            // The javascript: prefix turns the guarded call into a URL the WebView evaluates, such
            // as javascript:if(MEIZU.x_fail)MEIZU.x_fail({...}).
            final String script = "javascript:" + function + "(" + jsonObjectString + ")";
            // WebView calls belong on the UI thread, so the script is posted there rather than run
            // on the caller's thread.
            appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    appActivity.callWebViewJs(script);
                }
            });
            // Returning here keeps a WebView game from also being sent to the Cocos bridge.
            return;
        }
        // Cocos bridge evaluation is queued to the GL thread, so the type switch runs there.
        appActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                switch (type) {
                    case CALLBACK_SUCCESS:
                        evalMzCallBackSuccessString(cbName, jsonObjectString);
                        break;
                    case CALLBACK_FAIL:
                        evalMzCallBackFailString(cbName, jsonObjectString);
                        break;
                    case CALLBACK_COMPLETE:
                        evalMzCallBackCompleteString(cbName, jsonObjectString);
                        break;
                }

            }
        });
    }
}
