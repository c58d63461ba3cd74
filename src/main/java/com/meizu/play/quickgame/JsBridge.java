/*
 * Exposes native platform features to the game's script side as static methods, most of which log
 * the call and then post a typed event on the default EventBus, so that subscribers elsewhere do
 * the actual work. A smaller group answers on the caller's thread instead. The file-system "Sync"
 * variants call FileUtils directly, session reads go straight to SessionHelper, keyboard and
 * text-offset calls go straight to Cocos2dx classes, and version and package queries return stored
 * or constant values. The two JSON snapshot fields are shared state that the battery and
 * system-info sync getters return after posting their events. Many events are also tagged with the
 * calling method's name through setApiName.
 */
package com.meizu.play.quickgame;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meizu.play.quickgame.activity.AppActivity;
import com.meizu.play.quickgame.bean.BannerStyleInfo;
import com.meizu.play.quickgame.event.AccelerometerEvent;
import com.meizu.play.quickgame.event.AccountEvent;
import com.meizu.play.quickgame.event.AdEvent;
import com.meizu.play.quickgame.event.BannerAdEvent;
import com.meizu.play.quickgame.event.BatteryInfoEvent;
import com.meizu.play.quickgame.event.BatteryInfoEventSync;
import com.meizu.play.quickgame.event.ClipBoardEvent;
import com.meizu.play.quickgame.event.DeviceEvent;
import com.meizu.play.quickgame.event.DialogEvent;
import com.meizu.play.quickgame.event.FileEvent;
import com.meizu.play.quickgame.event.GameEvent;
import com.meizu.play.quickgame.event.GesturesEvent;
import com.meizu.play.quickgame.event.InsertAdEvent;
import com.meizu.play.quickgame.event.LocationEvent;
import com.meizu.play.quickgame.event.NativeVersionEvent;
import com.meizu.play.quickgame.event.NetWorkEvent;
import com.meizu.play.quickgame.event.PayEvent;
import com.meizu.play.quickgame.event.PermissionEvent;
import com.meizu.play.quickgame.event.PhyEvent;
import com.meizu.play.quickgame.event.ScreenEvent;
import com.meizu.play.quickgame.event.SessionEvent;
import com.meizu.play.quickgame.event.ShortcutEvent;
import com.meizu.play.quickgame.event.SplashAdEvent;
import com.meizu.play.quickgame.event.SurfaceEvent;
import com.meizu.play.quickgame.event.SystemInfoEvent;
import com.meizu.play.quickgame.event.SystemInfoSyncEvent;
import com.meizu.play.quickgame.event.UiEvent;
import com.meizu.play.quickgame.event.UploadFileEvent;
import com.meizu.play.quickgame.event.VideoAdEvent;
import com.meizu.play.quickgame.helper.SessionHelper;
import com.meizu.play.quickgame.presenter.GameAppPresenter;
import com.meizu.play.quickgame.utils.FileUtils;
import com.meizu.play.quickgame.utils.Utils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import org.cocos2dx.lib.CanvasRenderingContext2DImpl;
import org.cocos2dx.lib.Cocos2dxEditBox;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class JsBridge {
    public static final String TAG = "JsBridge";

    /**
     * Last battery snapshot as a JSON string, starting as an empty object "{}". Nothing in this
     * class writes it; getBatteryInfoSync returns whatever it holds at that moment.
     */
    public static String sBatteryInfo = "{}";

    /**
     * Last system-info snapshot as a JSON string, starting as "{}". Like sBatteryInfo, it is only
     * read here, by getSystemInfoSync.
     */
    public static String sSystemInfo = "{}";

    /**
     * GameEvent type 1 is shared by both onGameStart overloads and by onGameExit; the start flag
     * tells them apart, and this overload also carries the engine type string.
     */
    public static void onGameStart(String engineType) {
        Utils.log(TAG, "onGameStart engineType =" + engineType);
        EventBus.getDefault().post(new GameEvent(1, engineType).setStart(true));
    }

    public static void onGameStart() {
        Utils.log(TAG, "onGameStart");
        EventBus.getDefault().post(new GameEvent(1).setStart(true));
    }


    /**
     * Game exit reuses type 1 with start set to false, unlike exitApplication, which posts the
     * separate type 8.
     */
    public static void onGameExit() {
        Utils.log(TAG, "onGameExit");
        EventBus.getDefault().post(new GameEvent(1).setStart(false));
    }

    /**
     * Type 2 drives the close button, and the show flag picks whether it is shown or hidden.
     */
    public static void showCloseBtn() {
        Utils.log(TAG, "showCloseBtn");
        EventBus.getDefault().post(new GameEvent(2).setShow(true));
    }

    public static void hideCloseBtn() {
        Utils.log(TAG, "hideCloseBtn");
        EventBus.getDefault().post(new GameEvent(2).setShow(false));
    }


    /**
     * onHide, offHide, onShow and offShow post bare GameEvents with types 3, 4, 5 and 6, which
     * carry no other data.
     */
    public static void onHide() {
        Utils.log(TAG, "onHide");
        EventBus.getDefault().post(new GameEvent(3));
    }

    public static void offHide() {
        Utils.log(TAG, "offHide");
        EventBus.getDefault().post(new GameEvent(4));
    }

    public static void onShow() {
        Utils.log(TAG, "onShow");
        EventBus.getDefault().post(new GameEvent(5));
    }

    public static void offShow() {
        Utils.log(TAG, "offShow");
        EventBus.getDefault().post(new GameEvent(6));
    }

    /**
     * The token is not returned here; posting the AccountEvent only starts the request, and any
     * result has to come back through whatever handles the event.
     */
    public static void getToken() {
        Utils.log(TAG, "getToken");
        EventBus.getDefault().post(new AccountEvent("getToken"));
    }

    /**
     * Answers synchronously from the presenter's stored value, with no event involved.
     */
    public static String getGamePackageName() {
        Utils.log(TAG, "getGamePackageName");
        return GameAppPresenter.getGamePackageName();
    }

    public static void login() {
        Utils.log(TAG, "login");
        EventBus.getDefault().post(new AccountEvent("login"));
    }

    /**
     * The four order fields pass into PayEvent unchanged; no validation of the order number or the
     * int amount happens at this layer.
     */
    public static void pay(String cpOrderNumber, String productSubject, String productBody, int productUnit) {
        Utils.log(TAG, "pay: cpNumber = " + cpOrderNumber + " subject =" + productSubject + " body =" + productBody + " payPrice = " + productUnit);
        EventBus.getDefault().post(new PayEvent(cpOrderNumber, productSubject, productBody, productUnit));
    }

    /**
     * Stores the engine name and version in static presenter fields, and other code can read them
     * from there later.
     */
    public static void setEngineGame(String engineName, String engineVersion) {
        Utils.log(TAG, "setEngineGame name =" + engineName + "version =" + engineVersion);
        GameAppPresenter.setGameEngine(engineName);
        GameAppPresenter.setGameEngineVersion(engineVersion);
    }

    /**
     * Applies the vertical text offset immediately through a static setter on the canvas renderer,
     * with no event involved; fixFontXY does the same for both axes.
     */
    public static void fixFontBaseLine(int fixY) {
        Utils.log(TAG, "fixFontBaseLine");
        CanvasRenderingContext2DImpl.setTextFixY(fixY);
    }

    public static void fixFontXY(int fixX, int fixY) {
        Utils.log(TAG, "fixFontXY");
        CanvasRenderingContext2DImpl.setTextFixXY(fixX, fixY);
    }

    /**
     * Passes the version string to Utils and returns its int result unchanged.
     */
    public static int isExceedCurrentVersion(String versionName) {
        Utils.log(TAG, "isExceedCurrentVersion versionName =" + versionName);
        return Utils.isExceedCurrentVersion(versionName);
    }

    /**
     * Posts a SurfaceEvent with no dimensions. The sizing variants below pick SurfaceEvent
     * constructors by argument count: width and height; width, height and one scale; or width,
     * height and separate X and Y scales.
     */
    public static void initSurfaceHW() {
        Utils.log(TAG, "initSurfaceHW");
        EventBus.getDefault().post(new SurfaceEvent().setApiName("initSurfaceHW"));
    }

    public static void setSurfaceWH(int width, int height) {
        Utils.log(TAG, "setSurfaceWH");
        EventBus.getDefault().post(new SurfaceEvent(width, height).setApiName("setSurfaceWH"));
    }

    public static void setSurfaceScaleFull(int width, int height, float scale) {
        Utils.log(TAG, "setSurfaceScaleFull scale =" + scale);
        EventBus.getDefault().post(new SurfaceEvent(width, height, scale).setApiName("setSurfaceScaleFull"));
    }

    /**
     * Application exit uses GameEvent type 8, distinct from the type 1 game-exit signal.
     */
    public static void exitApplication() {
        Utils.log(TAG, "exitApplication");
        EventBus.getDefault().post(new GameEvent(8));

    }

    /**
     * Type 7 carries the script's exception message as the event payload.
     */
    public static void gameException(String content) {
        Utils.log(TAG, "gameException msg =" + content);
        EventBus.getDefault().post(new GameEvent(7, content));

    }

    /**
     * The three network calls all post a NetWorkEvent and differ only in the string passed to its
     * constructor.
     */
    public static void onNetworkStatusChange() {
        Utils.log(TAG, "onNetworkStatusChange");
        EventBus.getDefault().post(new NetWorkEvent("onNetworkStatusChange"));
    }


    public static void getNetworkType() {
        Utils.log(TAG, "getNetworkType");
        EventBus.getDefault().post(new NetWorkEvent("getNetworkType"));
    }

    public static void setNetWorkListener() {
        Utils.log(TAG, "setNetWorkListener");
        EventBus.getDefault().post(new NetWorkEvent("setNetWorkListener"));
    }

    public static void getSystemInfo() {
        Utils.log(TAG, "getSystemInfo");
        EventBus.getDefault().post(new SystemInfoEvent().setApiName("getSystemInfo"));
    }

    /**
     * Posts the request event and then returns sSystemInfo. The caller sees refreshed data only if
     * a subscriber updates that field before post returns; otherwise it gets the previous
     * snapshot, which is "{}" until something writes it.
     */
    public static String getSystemInfoSync() {
        Utils.log(TAG, "getSystemInfoSync");
        EventBus.getDefault().post(new SystemInfoSyncEvent().setApiName("getSystemInfoSync"));
        Utils.log(TAG, "getSystemInfoSync systemInfo =" + sSystemInfo);

        return sSystemInfo;
    }

    /**
     * One ScreenEvent class serves keep-on, get-brightness and set-brightness requests; the api
     * name tells them apart.
     */
    public static void setKeepScreenOn(boolean keep) {
        Utils.log(TAG, "setKeepScreenOn on =" + keep);
        ScreenEvent event = new ScreenEvent();
        event.setKeepOn(keep);
        event.setApiName("setKeepScreenOn");
        EventBus.getDefault().post(event);
    }

    /**
     * Returns the device API level directly, for example 29 on Android 10.
     */
    public static int getAndroidVersion() {
        int currentapiVersion = Build.VERSION.SDK_INT;
        Utils.log(TAG, "getAndroidVersion Build.VERSION.SDK_INT =" + currentapiVersion);
        return currentapiVersion;
    }

    public static void getScreenBrightness() {
        Utils.log(TAG, "getScreenBrightness");
        ScreenEvent event = new ScreenEvent();
        event.setApiName("getScreenBrightness");
        EventBus.getDefault().post(event);
    }

    /**
     * The brightness value goes into the event unchecked, and any range limits are left to the
     * handler.
     */
    public static void setScreenBrightness(float brightness) {
        Utils.log(TAG, "setScreenBrightness");
        ScreenEvent event = new ScreenEvent(brightness);
        event.setApiName("setScreenBrightness");
        EventBus.getDefault().post(event);
    }

    /**
     * Accelerometer and compass share AccelerometerEvent. The constructor flag means start (true)
     * or stop (false), and setType picks the sensor: 1 for the accelerometer and 3 for the
     * compass.
     */
    public static void stopAccelerometer() {
        Utils.log(TAG, "stopAccelerometer");
        AccelerometerEvent event = new AccelerometerEvent(false);
        event.setType(1);
        event.setApiName("stopAccelerometer");
        EventBus.getDefault().post(event);
    }

    public static void startAccelerometer() {
        Utils.log(TAG, "startAccelerometer");
        AccelerometerEvent event = new AccelerometerEvent(true);
        event.setType(1);
        event.setApiName("startAccelerometer");
        EventBus.getDefault().post(event);
    }

    public static void stopCompass() {
        Utils.log(TAG, "stopCompass");
        AccelerometerEvent event = new AccelerometerEvent(false);
        event.setType(3);
        event.setApiName("stopCompass");
        EventBus.getDefault().post(event);
    }

    public static void startCompass() {
        Utils.log(TAG, "startCompass");
        AccelerometerEvent event = new AccelerometerEvent(true);
        event.setType(3);
        event.setApiName("startCompass");
        EventBus.getDefault().post(event);
    }

    /**
     * Both vibrate calls post a PhyEvent whose constructor string picks long or short.
     */
    public static void vibrateLong() {
        Utils.log(TAG, "vibrateLong");
        PhyEvent event = new PhyEvent("vibrate_long");
        event.setApiName("vibrateLong");
        EventBus.getDefault().post(event);
    }

    public static void vibrateShort() {
        Utils.log(TAG, "vibrateShort");
        PhyEvent event = new PhyEvent("vibrate_short");
        event.setApiName("vibrateShort");
        EventBus.getDefault().post(event);
    }


    public static void getLocation() {
        Utils.log(TAG, "getLocation");
        LocationEvent event = new LocationEvent();
        event.setApiName("getLocation");
        EventBus.getDefault().post(event);
    }


    /**
     * Returns the launch option stored on AppActivity synchronously, without posting an event.
     */
    public static String getLaunchOptionsSync() {
        Utils.log(TAG, "getLaunchOptionsSync");
        return AppActivity.getLaunchOption();
    }

    public static void setSurfaceScaleForceFull(int width, int height, float scaleX, float scaleY) {
        Utils.log(TAG, "setSurfaceScaleForceFull scalew =" + scaleX + " scaleH" + scaleY);
        EventBus.getDefault().post(new SurfaceEvent(width, height, scaleX, scaleY).setApiName("setSurfaceScaleForceFull"));
    }

    /**
     * ClipBoardEvent mode 2 reads the clipboard. setClipboardData uses mode 1 and also carries the
     * text to write.
     */
    public static void getClipboardData() {
        Utils.log(TAG, "getClipboardData");
        EventBus.getDefault().post(new ClipBoardEvent(2));
    }

    public static void setClipboardData(String text) {
        Utils.log(TAG, "setClipboardData");
        EventBus.getDefault().post(new ClipBoardEvent(text, 1));
    }

    /**
     * Posts an empty DeviceEvent; the value itself is not returned here.
     */
    public static void getIMEI() {
        Utils.log(TAG, "getIMEI");
        EventBus.getDefault().post(new DeviceEvent());
    }

    public static void getNativeVersion() {
        Utils.log(TAG, "getNativeVersion");
        EventBus.getDefault().post(new NativeVersionEvent());
    }

    /**
     * Returns a fixed string literal rather than reading the installed package's version.
     */
    public static String getQuickGameVersionName() {
        Utils.log(TAG, "getQuickGameVersionName");
        return "3.1.0";
    }

    /**
     * Returns the presenter's minimum platform version as an int.
     */
    public static int getGamePlatformVersion() {
        Utils.log(TAG, "getPlatFormVersion");
        return GameAppPresenter.getMinPlatFormVersion();
    }

    public static void getBatteryInfo() {
        Utils.log(TAG, "getBatteryInfo");
        BatteryInfoEvent event = new BatteryInfoEvent();
        event.setApiName("getBatteryInfo");
        EventBus.getDefault().post(event);
    }

    /**
     * Same pattern as getSystemInfoSync: it posts the event, then returns sBatteryInfo, which
     * holds fresh data only if a subscriber wrote it before post returned.
     */
    public static String getBatteryInfoSync() {
        Utils.log(TAG, "getBatteryInfoSync");
        BatteryInfoEventSync sync = new BatteryInfoEventSync();
        sync.setApiName("getBatteryInfoSync");
        EventBus.getDefault().post(sync);
        return sBatteryInfo;
    }

    /**
     * The scope string is passed as is in a PermissionEvent.
     */
    public static void authorize(String scope) {
        Utils.log(TAG, "authorize name = " + scope);
        EventBus.getDefault().post(new PermissionEvent(scope));
    }

    /**
     * Both shortcut calls post a ShortcutEvent and differ only by api name.
     */
    public static void hasShortcutInstalled() {
        Utils.log(TAG, "hasShortcutInstalled");
        ShortcutEvent event = new ShortcutEvent();
        event.setApiName("hasShortcutInstalled");
        EventBus.getDefault().post(event);
    }

    public static void installShortcut() {
        Utils.log(TAG, "installShortcut");
        ShortcutEvent event = new ShortcutEvent();
        event.setApiName("installShortcut");
        EventBus.getDefault().post(event);
    }

    /**
     * Asynchronous save: it only posts the source and destination paths. saveFileSync below does
     * the copy on the caller's thread.
     */
    public static void saveFile(String src, String destPath) {
        Utils.log(TAG, "saveFile src =" + src + " destPath =" + destPath);
        FileEvent event = new FileEvent();
        event.setApiName("saveFile");
        event.setPath(src);
        event.setDestPath(destPath);
        EventBus.getDefault().post(event);
    }


    /**
     * Returns a JSON object whose single key savedFilePath holds destPath when the save succeeds,
     * and an empty string when FileUtils reports failure or the JSON cannot be built.
     */
    public static String saveFileSync(String src, String destPath) {
        Utils.log(TAG, "saveFileSync src =" + src + " destPath =" + destPath);
        // Both paths are wrapped in File objects without existence checks; FileUtils decides
        // success.
        if (FileUtils.saveFile(new File(src), new File(destPath))) {
            JSONObject object = new JSONObject();
            try {
                object.put("savedFilePath", destPath);
            } catch (JSONException e) {
                // The JSON failure is reported like a failed save, as an empty string, so the
                // caller cannot tell the two apart.
                return "";
            }
            return object.toString();
        }
        return "";

    }

    /**
     * Unlike the id-only banner calls, this and createBannerAd attach a BannerStyleInfo with left,
     * top, width and height for placing the ad.
     */
    public static void bannerAdvertiseShow(String id, int left, int top, int width, int height) {
        Utils.log(TAG, "bannerAdvertiseShow left =" + left + "top =" + top);
        AdEvent event = new BannerAdEvent(id, new BannerStyleInfo(left, top, width, height));
        event.setApiName("bannerAdvertiseShow");
        EventBus.getDefault().post(event);
    }

    /**
     * GesturesEvent mode 1 starts gestures for the given id, and closeGestures posts mode 2 with
     * no id.
     */
    public static void initGestures(String id) {
        Utils.log(TAG, "initGestures");
        EventBus.getDefault().post(new GesturesEvent(id, 1));
    }

    public static void closeGestures() {
        Utils.log(TAG, "closeGestures");
        EventBus.getDefault().post(new GesturesEvent(2));
    }

    /**
     * Every video ad call wraps the id in a VideoAdEvent, and only the api name distinguishes
     * load, show, destroy and create.
     */
    public static void videoAdvertiseLoad(String id) {
        Utils.log(TAG, "VideoAdvertiseLoad: id =" + id);
        VideoAdEvent event = new VideoAdEvent(id);
        event.setApiName("videoAdvertiseLoad");
        EventBus.getDefault().post(event);
    }

    public static void videoAdvertiseShow(String id) {
        Utils.log(TAG, "VideoAdvertiseShow");
        VideoAdEvent event = new VideoAdEvent(id);
        event.setApiName("videoAdvertiseShow");
        EventBus.getDefault().post(event);
    }

    public static void videoAdvertiseDestroy(String id) {
        Utils.log(TAG, "videoAdvertiseDestroy");
        VideoAdEvent event = new VideoAdEvent(id);
        event.setApiName("videoAdvertiseDestroy");
        EventBus.getDefault().post(event);
    }

    public static void createRewardedVideoAd(String id) {
        Utils.log(TAG, "createRewardedVideoAd: id =" + id);
        VideoAdEvent event = new VideoAdEvent(id);
        event.setApiName("createRewardedVideoAd");
        EventBus.getDefault().post(event);
    }

    /**
     * Splash ad calls follow the same pattern with SplashAdEvent: the id plus an api name.
     */
    public static void splashAdvertiseLoad(String id) {
        Utils.log(TAG, "splashAdvertiseLoad: id =" + id);
        AdEvent event = new SplashAdEvent(id);
        event.setApiName("splashAdvertiseLoad");
        EventBus.getDefault().post(event);
    }

    public static void splashAdvertiseShow(String id) {
        Utils.log(TAG, "splashAdvertiseShow");
        AdEvent event = new SplashAdEvent(id);
        event.setApiName("splashAdvertiseShow");
        EventBus.getDefault().post(event);
    }

    public static void splashAdvertiseDestroy(String id) {
        Utils.log(TAG, "splashAdvertiseDestroy");
        AdEvent event = new SplashAdEvent(id);
        event.setApiName("splashAdvertiseDestroy");
        EventBus.getDefault().post(event);
    }

    public static void splashAdvertiseHide(String id) {
        Utils.log(TAG, "splashAdvertiseHide");
        AdEvent event = new SplashAdEvent(id);
        event.setApiName("splashAdvertiseHide");
        EventBus.getDefault().post(event);
    }

    public static void createSplashAd(String id) {
        Utils.log(TAG, "createSplashAd: id =" + id);
        AdEvent event = new SplashAdEvent(id);
        event.setApiName("createSplashAd");
        EventBus.getDefault().post(event);
    }

    /**
     * Banner calls without geometry use the id-only BannerAdEvent constructor.
     */
    public static void bannerAdvertiseLoad(String id) {
        Utils.log(TAG, "bannerAdvertiseLoad: id =" + id);
        AdEvent event = new BannerAdEvent(id);
        event.setApiName("bannerAdvertiseLoad");
        EventBus.getDefault().post(event);
    }

    public static void bannerAdvertiseHide(String id) {
        Utils.log(TAG, "bannerAdvertiseHide");
        AdEvent event = new BannerAdEvent(id);
        event.setApiName("bannerAdvertiseHide");
        EventBus.getDefault().post(event);
    }

    public static void bannerAdvertiseDestroy(String id) {
        Utils.log(TAG, "bannerAdvertiseDestroy");
        AdEvent event = new BannerAdEvent(id);
        event.setApiName("bannerAdvertiseDestroy");
        EventBus.getDefault().post(event);
    }

    public static void createBannerAd(String id, int left, int top, int width, int height) {
        Utils.log(TAG, "createBannerAd: id =" + id);
        AdEvent event = new BannerAdEvent(id, new BannerStyleInfo(left, top, width, height));
        event.setApiName("createBannerAd");
        EventBus.getDefault().post(event);
    }

    /**
     * Carries only the id; the bottom placement is decided by the event's handler, not by
     * coordinates from this call.
     */
    public static void bannerAdvertiseSetToBottom(String id) {
        Utils.log(TAG, "bannerAdvertiseSetToBottom id =" + id);
        AdEvent event = new BannerAdEvent(id);
        event.setApiName("bannerAdvertiseSetToBottom");
        EventBus.getDefault().post(event);
    }

    /**
     * Insert ads use InsertAdEvent with the same id-plus-api-name pattern, here and in the
     * insertAdvertise calls at the end.
     */
    public static void createInsertAd(String id) {
        Utils.log(TAG, "createInsertAd: id =" + id);
        AdEvent event = new InsertAdEvent(id);
        event.setApiName("createInsertAd");
        EventBus.getDefault().post(event);
    }

    /**
     * UiEvent type codes: 1 is a toast, 2 a modal, 3 show loading and 4 hide loading. The loading
     * title travels in the message field.
     */
    public static void showLoading(String title) {
        Utils.log(TAG, "showLoading");
        UiEvent event = new UiEvent(3);
        event.setApiName("showLoading");
        event.setMessage(title);
        EventBus.getDefault().post(event);
    }

    /**
     * All button texts and colours pass through as raw strings; colour strings are not parsed or
     * checked here.
     */
    public static void showModal(boolean showCancel, String title, String content, String cancelText, String cancelColor, String confirmText, String confirmColor) {
        Utils.log(TAG, "showModal");
        UiEvent event = new UiEvent(2);
        event.setApiName("showModal");
        event.setTitle(title);
        event.setContent(content);
        event.setShowCancel(showCancel);
        event.setCancelText(cancelText);
        event.setCancelColor(cancelColor);
        event.setConfirmText(confirmText);
        event.setConfirmColor(confirmColor);
        EventBus.getDefault().post(event);
    }

    /**
     * The duration int passes unchanged into the event, and its unit is left to the handler.
     */
    public static void showToast(int duration, String title) {
        Utils.log(TAG, "showToast");
        UiEvent event = new UiEvent(1);
        event.setApiName("showToast");
        event.setDuration(duration);
        event.setMessage(title);
        EventBus.getDefault().post(event);
    }

    /**
     * Calls the edit box's static method directly instead of posting an event, so the keyboard
     * request runs on the caller's thread.
     */
    public static void showKeyboard(String cursor, int maxLength, boolean multiple, boolean enableconfirmhold,
                                    String placeholder, String value) {
        Utils.log(TAG, "showKeyboard");
        Cocos2dxEditBox.showNative(cursor, maxLength, multiple, enableconfirmhold, placeholder, value);
    }

    public static void hideLoading() {
        Utils.log(TAG, "hideLoading");
        UiEvent event = new UiEvent(4);
        event.setApiName("hideLoading");
        EventBus.getDefault().post(event);
    }

    /**
     * Hides the native edit box directly, mirroring showKeyboard.
     */
    public static void hideKeyboard() {
        Utils.log(TAG, "hideKeyboard");
        Cocos2dxEditBox.hideNative();
    }

    /**
     * Clear, remove and set all go through SessionEvent, while reads go straight to SessionHelper.
     * A read right after a write sees the new value only if the event has already been handled.
     */
    public static void sessionStorageClear() {
        Utils.log(TAG, "sessionStorageClear");
        SessionEvent event = new SessionEvent("clear");
        EventBus.getDefault().post(event);
    }

    /**
     * Returns the stored value for the key, or an empty string when there is no session or the
     * stored value is null or empty.
     */
    public static String sessionStorageGetItem(String key) {
        Utils.log(TAG, "sessionStorageGetItem key =" + key);
        // getSession is called twice; the null check covers the first call, and the second call is
        // used for the lookup.
        if (SessionHelper.getSession() != null) {
            String value = SessionHelper.getSession().get(key);
            // TextUtils.isEmpty treats a missing key and an empty stored string the same way, so
            // both come back as "".
            if (TextUtils.isEmpty(value)) {
                Utils.log(TAG, "Error sessionStorageGetItem is empty");
                return "";
            }
            Utils.log(TAG, "sessionStorageGetItem value =" + value);
            return value;
        }
        return "";
    }

    /**
     * Only the key is set here; the value field stays unset for removals.
     */
    public static void sessionStorageRemoveItem(String key) {
        Utils.log(TAG, "sessionStorageRemove key =" + key);
        SessionEvent event = new SessionEvent("removeItem");
        event.setKey(key);
        EventBus.getDefault().post(event);
    }

    public static void sessionStorageSetItem(String key, String value) {
        Utils.log(TAG, "sessionStorageSetItem");
        SessionEvent event = new SessionEvent("setItem");
        event.setKey(key);
        event.setValue(value);
        EventBus.getDefault().post(event);
    }

    /**
     * Asynchronous directory creation posts only the path, with no recursive flag, unlike
     * mkdirSync.
     */
    public static void mkdir(String path) {
        Utils.log(TAG, "mkdir src =" + path);
        FileEvent event = new FileEvent();
        event.setApiName("mkdir");
        event.setPath(path);
        EventBus.getDefault().post(event);
    }

    /**
     * The recursive flag goes into the event, and the handler decides what it means for
     * directories that are not empty.
     */
    public static void rmdir(String path, boolean recursive) {
        Utils.log(TAG, "rmDir path =" + path + "recursive" + recursive);
        FileEvent event = new FileEvent();
        event.setApiName("rmdir");
        event.setPath(path);
        event.setRecursive(recursive);
        EventBus.getDefault().post(event);
    }

    /**
     * Deletes on the caller's thread and returns FileUtils' boolean result directly.
     */
    public static boolean rmdirSync(String path, boolean recursive) {
        Utils.log(TAG, "rmdirSync path =" + path + "recursive" + recursive);
        return FileUtils.deleteDirectory(path, recursive);
    }

    /**
     * Creates the directory on the caller's thread; recursive is passed to FileUtils even though
     * the log line omits it.
     */
    public static boolean mkdirSync(String path, boolean recursive) {
        Utils.log(TAG, "mkdirSync path =" + path);
        return FileUtils.mkdir(path, recursive);
    }


    /**
     * Has no synchronous counterpart in this class; the listing is only requested through the
     * event.
     */
    public static void readdir(String path) {
        Utils.log(TAG, "readdir path =" + path);
        FileEvent event = new FileEvent();
        event.setApiName("readdir");
        event.setPath(path);
        EventBus.getDefault().post(event);
    }

    /**
     * Renames on the caller's thread and returns whether FileUtils succeeded.
     */
    public static boolean renameSync(String src, String destPath) {
        Utils.log(TAG, "renameSync path =" + src + "newPath" + destPath);
        return FileUtils.rename(src, destPath);

    }

    /**
     * The asynchronous rename stores the old path in path and the new path in destPath.
     */
    public static void rename(String src, String destPath) {
        Utils.log(TAG, "rename oldPath =" + src + "newPath" + destPath);
        FileEvent event = new FileEvent();
        event.setApiName("rename");
        event.setPath(src);
        event.setDestPath(destPath);
        EventBus.getDefault().post(event);
    }

    /**
     * Removes the file on the caller's thread and returns FileUtils' result.
     */
    public static boolean unlinkSync(String path) {
        Utils.log(TAG, "unLinkSync path =" + path);
        return FileUtils.unlink(path);
    }

    public static void unlink(String path) {
        Utils.log(TAG, "unLink path =" + path);
        FileEvent event = new FileEvent();
        event.setApiName("unlink");
        event.setPath(path);
        EventBus.getDefault().post(event);
    }

    /**
     * The asynchronous copy uses the same path and destPath pairing as rename and saveFile.
     */
    public static void copyFile(String src, String destPath) {
        Utils.log(TAG, "copyFile oldPath =" + src + "newPath" + destPath);
        FileEvent event = new FileEvent();
        event.setApiName("copyFile");
        event.setPath(src);
        event.setDestPath(destPath);
        EventBus.getDefault().post(event);

    }

    /**
     * Copies on the caller's thread and returns FileUtils' boolean result; both paths are wrapped
     * in File objects first.
     */
    public static boolean copyFileSync(String src, String destPath) {
        Utils.log(TAG, "copyFileSync oldPath =" + src + "newPath" + destPath);
        return FileUtils.copyFile(new File(src), new File(destPath));

    }


    /**
     * The file info is only requested here, and the result comes back through the event's handler.
     */
    public static void getFileInfo(String path) {
        Utils.log(TAG, "getFileInfo path =" + path);
        FileEvent event = new FileEvent();
        event.setApiName("getFileInfo");
        event.setPath(path);
        EventBus.getDefault().post(event);
    }

    /**
     * The encoding string goes into the event untouched; the handler decides how to read the file
     * with it.
     */
    public static void readFile(String path, String encoding) {
        Utils.log(TAG, "readFile url =" + path);
        FileEvent event = new FileEvent();
        event.setApiName("readFile");
        event.setEncoding(encoding);
        event.setPath(path);
        EventBus.getDefault().post(event);


    }

    /**
     * The data comes first and the path second, the reverse of the other file calls; the content
     * travels as a string in dataString.
     */
    public static void writeFile(String data, String path) {
        Utils.log(TAG, "writeFile url =" + path);
        FileEvent event = new FileEvent();
        event.setApiName("writeFile");
        event.setPath(path);
        event.setDataString(data);
        EventBus.getDefault().post(event);
    }

    /**
     * Unzip uses its own source and destination fields rather than path and destPath.
     */
    public static void unzip(String src, String dest) {
        Utils.log(TAG, "unZipFile src =" + src);
        FileEvent event = new FileEvent();
        event.setApiName("unzip");
        event.setUnZipSrcPath(src);
        event.setUnZipDestPath(dest);
        EventBus.getDefault().post(event);
    }

    /**
     * The api name here is "uploadFileEvent", not the method name, so a handler matching on api
     * name must use that exact string.
     */
    public static void uploadFile(String url, String fileName, String fileInfoPath, String formData, String header) {
        Utils.log(TAG, "uploadFile");
        UploadFileEvent event = new UploadFileEvent(url, fileName, fileInfoPath, formData, header);
        event.setApiName("uploadFileEvent");
        EventBus.getDefault().post(event);
    }

    /**
     * DialogEvent gets no api name; its three strings pass through as given.
     */
    public static void showDialog(String title, String content, String rate) {
        Utils.log(TAG, "showDialog");
        DialogEvent event = new DialogEvent(title, content, rate);
        EventBus.getDefault().post(event);
    }

    public static void insertAdvertiseLoad(String id) {
        Utils.log(TAG, "insertAdvertiseLoad: id =" + id);
        AdEvent event = new InsertAdEvent(id);
        event.setApiName("insertAdvertiseLoad");
        EventBus.getDefault().post(event);
    }

    public static void insertAdvertiseShow(String id) {
        Utils.log(TAG, "insertAdvertiseShow");
        AdEvent event = new InsertAdEvent(id);
        event.setApiName("insertAdvertiseShow");
        EventBus.getDefault().post(event);
    }

    public static void insertAdvertiseHide(String id) {
        Utils.log(TAG, "insertAdvertiseHide");
        AdEvent event = new InsertAdEvent(id);
        event.setApiName("insertAdvertiseHide");
        EventBus.getDefault().post(event);
    }

    /**
     * The destroy request carries only the id, like the other insert ad calls.
     */
    public static void insertAdvertiseDestroy(String id) {
        Utils.log(TAG, "insertAdvertiseDestroy");
        AdEvent event = new InsertAdEvent(id);
        event.setApiName("insertAdvertiseDestroy");
        EventBus.getDefault().post(event);
    }

}
