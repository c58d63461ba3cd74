/*
 * Runs one quick-game session for an activity: it reads the game bean, package name and version
 * from the launching intent or saved state, then either starts the game directly in test mode or
 * makes sure the game package is downloaded and unzipped before telling the view to start it.
 * Along the way it reports launch outcomes and play durations to UsageRecorder, keeps per-game and
 * all-games play minutes in Hawk, and checks those minutes and the clock against server limits to
 * show anti-addiction dialogs. Package name, token, platform and engine versions are static, so
 * every instance and static caller shares them. Lifecycle calls must come in order, because
 * onActivityStart sets the timestamp that stop, load-finish, load-error and destroy all measure
 * from.
 */
package com.meizu.play.quickgame.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meizu.play.quickgame.CocosUtil;
import com.meizu.play.quickgame.activity.AppActivity;
import com.meizu.play.quickgame.bean.AddictedBean;
import com.meizu.play.quickgame.bean.AddictedLimitInfo;
import com.meizu.play.quickgame.bean.GameTimeInfo;
import com.meizu.play.quickgame.bean.JsbBean;
import com.meizu.play.quickgame.bean.QuickGameBean;
import com.meizu.play.quickgame.bean.TaskBean;
import com.meizu.play.quickgame.http.JsbRequest;
import com.meizu.play.quickgame.http.TaskReportRequest;
import com.meizu.play.quickgame.manager.GamePackageManager;
import com.meizu.play.quickgame.net.IRxSubscriber;
import com.meizu.play.quickgame.net.download.DownloadUtils;
import com.meizu.play.quickgame.net.download.JsDownloadListener;
import com.meizu.play.quickgame.net.entity.HttpResult;
import com.meizu.play.quickgame.utils.CrashManager;
import com.meizu.play.quickgame.utils.DateUtils;
import com.meizu.play.quickgame.utils.GamePackageUtils;
import com.meizu.play.quickgame.utils.SharedPreferenceUtils;
import com.meizu.play.quickgame.utils.UsageRecorder;
import com.meizu.play.quickgame.utils.Utils;
import com.meizu.play.quickgame.utils.net.UrlUtils;
import com.meizu.play.quickgame.view.IGameAppView;

import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * Holds the state of one game launch and sends all UI actions to the IGameAppView. Several methods
 * cast mActivity to AppActivity to read the calling source path, so the activity passed in must be
 * an AppActivity.
 */
public class GameAppPresenter {
    /**
     * Intent and bundle keys. EXTRA_APP and EXTRA_VERSION are read by the constructor and written
     * by saveState, so both sides must use the same key strings.
     */
    public static final String EXTRA_APP = "EXTRA_APP";
    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String EXTRA_VERSION = "EXTRA_VERSION";
    public static final String EXTRA_PATH = "EXTRA_PATH";
    public static final String EXTRA_LAUNCH_ENTRY = "EXTRA_LAUNCH_ENTRY";

    public static final String EXTRA_SOURCE = "EXTRA_SOURCE";

    /**
     * Hawk key for the all-games play-time record. Per-game records are stored under the package
     * name itself, so markUseTime writes two entries on each update.
     */
    public static final String KEY_TOTAL_USE_TIME = "total_use_time";
    /**
     * SharedPreferences key holding the version name of the hot jsb file on disk. The onCompleted
     * callback in loadJsb writes it, and checkIfUseHotPlugJsb and loadJsb compare against it.
     */
    public static final String KEY_HOT_JSB="hotJsbVersion";

    public final Activity mActivity;
    public boolean mDebugEnable;
    public QuickGameBean mGameItemBean;

    /**
     * Returns the game bean's URL, or an empty string while no bean is set.
     */
    public String getGameIcon() {
        if (mGameItemBean != null) {
            return mGameItemBean.getUrl();
        }
        return "";
    }

    public String gameIcon;

    public String mGamePath;
    public int mDesignWidth;
    public int mDesignHeight;
    public boolean mOpenScale;
    public static boolean mIsTest;
    public int mGameVersion;
    /**
     * This is static, so each constructor call and setPackageName overwrite it for all instances.
     * Its current value is the Hawk key for the per-game time record and the package reported in
     * every usage event.
     */
    public static String mPackageName;
    /**
     * Static token cache, written by updateToken and returned by getCacheToken without any expiry
     * check.
     */
    public static String mToken;

    public static int sPlatFormVersionCode;
    /**
     * Filled by setMinPlatFormVersion, which falls back to 1050 when the input string cannot be
     * parsed.
     */
    public static int mMinPlatFormVersion;

    public String mJsbHotPlugVersionName;

    /**
     * Set by onGameLoadError so that onGameDestroy reports LAUNCH_ERROR instead of LAUNCH_ABORT
     * for a game that never started.
     */
    public boolean mGameLoadError;

    public String mCallingPackage;

    /**
     * Part after the first underscore of the calling string, split out by setCallingPackage; it is
     * empty when there is no underscore.
     */
    public String mSource2;

    public String mLaunchMode;

    public String mWebViewUrl;

    private String getSource2() {
        return mSource2;
    }

    public String getLaunchMode() {
        return mLaunchMode;
    }

    public String getWebViewUrl() {
        return mWebViewUrl;
    }

    public Map<String, String> mSourceExtra;

    public static String getGamePackageName() {
        Utils.log(TAG, "getPackageName mPackageName =" + mPackageName);
        return mPackageName;
    }

    public static String sPlatformVersionName;

    private static final String ENGINE_COCOS = "cocos";

    /**
     * Holds "UNKNOW" until setGameEngine runs; setGameEngineVersion reads it to decide
     * ENGINE_USE_PT_Y.
     */
    public static String ENGINE_NAME = "UNKNOW";
    public static String ENGINE_NAME_VERSION = "";
    /**
     * True only when the engine name is "cocos" and its version is later than 2.1.0, as computed
     * in setGameEngineVersion.
     */
    public static boolean ENGINE_USE_PT_Y;

    /**
     * Call order matters: setGameEngine must run first, because the flag is derived from
     * ENGINE_NAME at this moment, and changing the name later does not recompute it. For example,
     * with the name "cocos" and version "2.1.0", compareAppVersion does not return more than zero,
     * so the flag is false; with any other engine name it is false whatever the version.
     */
    public static void setGameEngineVersion(String version) {
        Utils.log(TAG, "setGameEngineVersion version =" + version);
        ENGINE_NAME_VERSION = version;

        if (ENGINE_COCOS.equals(ENGINE_NAME)) {
            if (Utils.compareAppVersion(version, "2.1.0") > 0) {
                ENGINE_USE_PT_Y = true;
            } else {
                ENGINE_USE_PT_Y = false;
            }
        } else {
            ENGINE_USE_PT_Y = false;
        }
    }

    public static void setGameEngine(String name) {
        ENGINE_NAME = name;
    }

    public static String getGameEngineName() {
        return ENGINE_NAME;
    }

    public static String getGameEngineVersion() {
        return ENGINE_NAME_VERSION;
    }


    public final IGameAppView mIGameAppView;

    public static final String TAG = "GameAppPresenter";

    /**
     * Restores the launch values and hands the package name to the Cocos helper. mGamePath and the
     * design size stay unset until the setters are called.
     */
    public GameAppPresenter(final Activity activity, IGameAppView iGameAppView, Intent intent,
                            Bundle savedInstanceState) {
        mActivity = activity;
        mIGameAppView = iGameAppView;
        // On a fresh launch the values come from the intent. On recreation they come from the
        // bundle that saveState filled under the same keys.
        if (savedInstanceState == null) {
            mGameItemBean = (QuickGameBean) intent.getSerializableExtra("key_game_item");
            mIsTest = intent.getBooleanExtra("isTest", false);
            mPackageName = intent.getStringExtra(EXTRA_APP);
            mGameVersion = intent.getIntExtra(EXTRA_VERSION, 0);
        } else {
            mGameItemBean = (QuickGameBean) savedInstanceState.getSerializable("key_game_item");
            mIsTest = savedInstanceState.getBoolean("isTest");
            mPackageName = savedInstanceState.getString(EXTRA_APP);
            mGameVersion = savedInstanceState.getInt(EXTRA_VERSION);

        }
        Utils.log(TAG, "Creator GameAppPresenter mPackageName =" + mPackageName + "mGameVersion =" + mGameVersion +
                "mIsTest =" + mIsTest + "path = ");

        // Passes the static package name on to the engine helper, so it reflects this presenter's
        // launch.
        Cocos2dxHelper.setQuickGamePackageName(mPackageName);
    }


    /**
     * Copies the values from the intent, not from the current fields. Values changed later through
     * setPackageName, setGameVersion or setGameItemBean are therefore not saved, and a recreated
     * presenter gets the original launch values back.
     */
    public void saveState(Intent intent, Bundle outState) {
        outState.putSerializable("key_game_item", intent.getSerializableExtra("key_game_item"));
        outState.putBoolean("isTest", intent.getBooleanExtra("isTest", false));
        outState.putString(EXTRA_APP, intent.getStringExtra(EXTRA_APP));
        outState.putInt(EXTRA_VERSION, intent.getIntExtra(EXTRA_VERSION, 0));
    }

    /**
     * Entry point after construction, which decides between a direct test start and the package
     * check in enterGame.
     */
    public void start() {
        Utils.log(TAG, "#######Welcome to MeizuQuick GamelibbrarySdk libVereion =3.1.0mGameItemBean =" +
                mGameItemBean);
        // Test mode starts the view at once. It skips the download and unzip check, the stored
        // package name and the game-start usage event.
        if (mIsTest) {
            if (mGameItemBean != null) {
                mIGameAppView.startGame(mGameItemBean);
            }
        } else {
            // With no bean there is nothing to download or start, but the start event below is
            // still recorded with the current package name.
            if (mGameItemBean != null) {
                enterGame(mGameItemBean);
            } else {
                Utils.log(TAG, "First start mGameItemBean is null");
            }
            SharedPreferenceUtils.setPackageName(mPackageName);
            UsageRecorder.getInstance(mActivity.getApplication()).actionGameStart(mPackageName, mCallingPackage,
                    getSource2(), ((AppActivity) mActivity).getCallingSourcePath(), true);
        }
    }

    public void setOpenScale(boolean openScale) {
        Utils.log(TAG, "setOpenScale openScale =" + openScale);
        mOpenScale = openScale;
    }

    /**
     * Falls back to "portrait" when no game bean has been set.
     */
    public String getOrientation() {
        if (mGameItemBean != null) {
            return mGameItemBean.getOrientation();
        }
        return "portrait";
    }


    /**
     * Built by buildAddictedLimit. While it is null, checkAddicted and the helpers it calls return
     * without showing a dialog.
     */
    public AddictedLimitInfo mAddictedLimitInfo;

    /**
     * 本次统计起始 时间戳
     */
    public long mStartTime = -1;

    /**
     * Resets the measuring timestamp each time the activity comes to the foreground. Once the game
     * has started, it also refreshes points and red packs with isFirst 0, so any increases are
     * animated.
     */
    public void onActivityStart() {
        mStartTime = System.currentTimeMillis();

        Utils.log(TAG, "onActivityStart mStartTime =" + mStartTime);
        if (mIsGameStart) {
            Utils.log(TAG, "游戏进入前台,查询积分和红包");
            doTaskReport(0, 0);
        }
    }

    /**
     * Measures time since the last onActivityStart. Nothing is recorded if that never happened
     * (mStartTime stays -1) or no time passed. Otherwise the milliseconds go to UsageRecorder as
     * they are and, through markUseTime, are added as minutes to the Hawk records used by the
     * duration limit.
     */
    public void onActivityStop() {
        Utils.log(TAG, "onActivityStop");
        long useTime = 0;
        if (mStartTime > 0) {
            useTime = System.currentTimeMillis() - mStartTime;
        }
        Utils.log(TAG, "onActivityStop useTime =" + useTime);
        if (useTime > 0) {
            UsageRecorder.getInstance(mActivity.getApplication()).actionGameUseDuration(mPackageName, mCallingPackage
                    , ((AppActivity) mActivity).getCallingSourcePath(), String.valueOf(mGameVersion), useTime);
            markUseTime(useTime);
        }
    }

    /**
     * Sets the load-error flag first, so that a later onGameDestroy reports an error rather than
     * an abort, and then records a failed launch with the time since the last start.
     */
    public void onGameLoadError() {

        Utils.log(TAG, "onGameLoadError");
        mGameLoadError = true;

        long useTime = 0;
        if (mStartTime > 0) {
            useTime = System.currentTimeMillis() - mStartTime;
        }
        Utils.log(TAG, "onGameLoadError useTime =" + useTime);

        UsageRecorder.getInstance(mActivity.getApplication()).actionGameDownload(mPackageName,
                ((AppActivity) mActivity).getCallingSourcePath(), useTime, LAUNCH_ERROR);
    }

    /**
     * Starts crash collection only once the game is ready, keyed by the current package name and
     * game version.
     */
    public void onGameReady() {
        Utils.log(TAG, "onGameReady");
        CrashManager.getInstance(mActivity.getApplication()).init(mPackageName, mGameVersion);
    }

    /**
     * Reports a launch outcome only when mIsGameStart is still false: LAUNCH_ERROR if
     * onGameLoadError ran, otherwise LAUNCH_ABORT. A game that started reports nothing here.
     */
    public void onGameDestroy() {
        long useTime = 0;
        if (mStartTime > 0) {
            useTime = System.currentTimeMillis() - mStartTime;
        }
        Utils.log(TAG, "onGameDestroy useTime =" + useTime);
        if (!mIsGameStart) {
            int downloadResult = mGameLoadError ? LAUNCH_ERROR : LAUNCH_ABORT;
            UsageRecorder.getInstance(mActivity.getApplication()).actionGameDownload(mPackageName, ((AppActivity) mActivity).getCallingSourcePath(),
                    useTime, downloadResult);
        }
    }

    /**
     * Gates two things: the task refresh in onActivityStart, and whether onGameDestroy counts the
     * session as an unfinished launch.
     */
    public boolean mIsGameStart = false;

    /**
     * Records the load-finish event and then a successful launch, whose duration is the time since
     * the last onActivityStart.
     */
    public void loadFinish() {
        UsageRecorder.getInstance(mActivity.getApplication()).actionGameLoadFinish(mPackageName, mCallingPackage,
                getSource2(), ((AppActivity) mActivity).getCallingSourcePath());
        long useTime = 0;
        if (mStartTime > 0) {
            useTime = System.currentTimeMillis() - mStartTime;
        }
        Utils.log(TAG, "loadFinish start mGameItemBean useTime =" + useTime);
        UsageRecorder.getInstance(mActivity.getApplication()).actionGameDownload(mPackageName, ((AppActivity) mActivity).getCallingSourcePath(),
                useTime, LAUNCH_SUCCESS);
    }

    /**
     * Requires setGamePath to have run, since mGamePath is read directly. It adds a trailing
     * separator when one is missing, so "/data/game" becomes "/data/game/" and "/data/game/" is
     * returned as it is.
     */
    @NonNull
    public String getGamePath() {
        if (mGamePath.endsWith(File.separator)) {
            return mGamePath;
        } else {
            return mGamePath + File.separator;
        }
    }

    /**
     * Passes only the game path and the debug flag to CocosUtil; the other three arguments are
     * empty strings.
     */
    public void setPathInternal() {
            CocosUtil.setPathInternal("", mGamePath, "", "",
                    mDebugEnable);
    }

    public int getGameVersion() {
        return mGameVersion;
    }

    public boolean isEnableDebug() {
        return mDebugEnable;
    }

    /**
     * True only when the launch mode is exactly "web". A null or differently cased mode gives
     * false, and setGamePath then requires a non-empty path.
     */
    public boolean isUserWebView() {
        Utils.log(TAG, "isUserWebView mLaunchMode =" + mLaunchMode);
        if ("web".equals(mLaunchMode)) {
            return true;
        }
        return false;
    }

    public void setDesignWidth(int designWidth) {
        mDesignWidth = designWidth;
    }

    public void setDesignHeight(int designHeight) {
        mDesignHeight = designHeight;
    }

    /**
     * Point and red-pack totals from the previous task report. Both start at 0 and are overwritten
     * by every successful report, and doTaskReport compares new totals against them.
     */
    public int mLastPoint;

    public int mLastRedPack;

    /**
     * Checks the local package through GamePackageManager and moves the view through download
     * progress, unzip and start. Failures reach the view through unZipFail with an error text.
     */
    private void enterGame(final QuickGameBean item) {
        Utils.log(TAG, "enterGame mGameItemBean =" + item);
        String baseUrl = item.getUrl();
        Utils.log(TAG, "enterGame mGameItemBean =" + item);

        GamePackageManager gamePackageManager = new GamePackageManager(mActivity.getApplication()
                , baseUrl, item.getPackageName(), new GamePackageManager.PackageDownloadListener() {
            @Override
            public void onFail(String errorInfo) {
                Utils.log(TAG, "onFail errorInfo =" + errorInfo);
                mIGameAppView.unZipFail(errorInfo);
            }

            @Override
            public void onFinishDownload() {
                Utils.log(TAG, "onFinishDownload");
                mIGameAppView.startUnZip();
            }

            @Override
            public void onStartDownload() {
                Utils.log(TAG, "onStartDownload");
            }

            @Override
            public void unZipFail() {
                Utils.log(TAG, "unZipFail");
                mIGameAppView.unZipFail("unZipFail");
            }

            @Override
            public void unZipSuccess(String gamePath) {
                Utils.log(TAG, "unZipSuccess outputDir =" + gamePath);
                mIGameAppView.unZipSuccess();
                // Starts with the mGameItemBean field rather than the item parameter. When called
                // from start these are the same object, but a setGameItemBean call made during the
                // download would change which bean starts.
                mIGameAppView.startGame(mGameItemBean);
            }

            @Override
            public void updateProgress(int progress) {
                mIGameAppView.updateProgress(progress);
            }
        });

        // There are three cases, checked in this order: the package is missing, so download it and
        // let the listener drive the view; it is downloaded but not extracted, so show the unzip
        // state and extract; or it is ready, so start at once.
        if (gamePackageManager.isNeedDownload()) {
            Utils.log(TAG, "isNeedDownload startDownload");
            gamePackageManager.startDownload();
        } else if (gamePackageManager.isNeedUnZip()) {
            Utils.log(TAG, "isNeedUnZip start unzip");
            mIGameAppView.startUnZip();
            gamePackageManager.unzip();
        } else {
            Utils.log(TAG, "game package ready,showGameView");
            mIGameAppView.startGame(mGameItemBean);
        }
    }

    /**
     * Stores the path before validating it, so mGamePath holds the empty value even when the
     * exception is thrown. An empty path is accepted only in web mode, so setLaunchMode must be
     * called before this.
     */
    public void setGamePath(@NonNull String gamePath) {
        mGamePath = gamePath;
        Utils.log(TAG, "setGamePath mGamePath =" + mGamePath);
        if (TextUtils.isEmpty(gamePath) && !isUserWebView()) {
            throw new RuntimeException("game path should not be empty!");
        }
    }


    /**
     * Returns 0 for both design dimensions while scaling is off, whatever sizes were set. With
     * scaling on, a width set to 720 is returned as 720.
     */
    public int getDesignWidth() {
        if (mOpenScale) {
            return mDesignWidth;
        } else {
            return 0;
        }
    }

    public int getDesignHeight() {
        if (mOpenScale) {
            return mDesignHeight;
        } else {
            return 0;
        }
    }

    public boolean getOpenScale() {
        return mOpenScale;
    }

    public void enableDebug(boolean enableDebug) {
        mDebugEnable = enableDebug;
    }


    public void setGameVersion(int gameVersion) {
        mGameVersion = gameVersion;
    }

    public void setGameItemBean(QuickGameBean gameItemBean) {
        mGameItemBean = gameItemBean;
    }

    public void setPackageName(String packageName) {
        Utils.log(TAG, "setPackageName packageName =" + packageName);
        mPackageName = packageName;
    }

    public static String getCacheToken() {
        Utils.log(TAG, "getCacheToken token isEmpty =" + TextUtils.isEmpty(mToken));
        return mToken;
    }

    public static void updateToken(String token) {
        Utils.log(TAG, "updateToken token isEmpty =" + TextUtils.isEmpty(token));
        mToken = token;
    }

    public void setPlatformVersionCode(int version) {
        sPlatFormVersionCode = version;
    }

    public void setPlatformVersionName(String versionName) {
        sPlatformVersionName = versionName;
    }

    /**
     * Parses the decimal string. A null or non-numeric input throws inside parseInt, is caught,
     * and leaves the 1050 default, so the field is always assigned.
     */
    public static void setMinPlatFormVersion(String minPlatFormVersion) {
        Utils.log(TAG, "setMinPlatFormVersion mMinPlatFormVersion");
        int result = 1050;
        try {
            result = Integer.parseInt(minPlatFormVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mMinPlatFormVersion = result;
    }

    public static String getPlatFormVersionName() {
        Utils.log(TAG, "getPlatFormVersion =" + sPlatformVersionName);
        return sPlatformVersionName;
    }

    public static int getPlatFormVersion() {
        Utils.log(TAG, "getPlatFormVersion =" + sPlatFormVersionCode);
        return sPlatFormVersionCode;
    }

    public static int getMinPlatFormVersion() {
        Utils.log(TAG, "getMinPlatFormVersion mMinPlatFormVersion =" + mMinPlatFormVersion);
        return mMinPlatFormVersion;
    }

    public void setLaunchMode(String launchMode) {
        mLaunchMode = launchMode;
    }

    public void setUrl(String url) {
        mWebViewUrl = url;
    }

    public String getPackageName() {
        Utils.log(TAG, "getPackageName mPackageName =" + mPackageName);
        return mPackageName;
    }

    public void setSourceExtra(Map<String, String> sourceExtra) {
        mSourceExtra = sourceExtra;
    }

    /**
     * Splits the calling string at underscores. "pkgA_src" gives package "pkgA" and source "src";
     * "a_b_c" gives "a" and "b", dropping "c"; "abc" gives "abc" and "". "_x" splits into an empty
     * first element, so the package is "" and the source "x". "a_" splits to one element, because
     * trailing empties are dropped, so the package is "a_". A null or empty input leaves both
     * fields empty.
     */
    public void setCallingPackage(String callingPactage) {
        mCallingPackage = "";
        mSource2 = "";
        if (!TextUtils.isEmpty(callingPactage)) {
            String[] packages = callingPactage.split("_");
            if (packages.length > 1) {
                mCallingPackage = packages[0];
                mSource2 = packages[1];
            } else {
                mCallingPackage = callingPactage;
                mSource2 = "";
            }
        }
    }

    public AddictedLimitInfo getAddictedLimitInfo() {
        return mAddictedLimitInfo;
    }

    /**
     * Merges the server rules into one limit object. A time-range rule fills the start, end and
     * msg1 fields; a duration rule fills the duration, anaType and msg2 fields. When several rules
     * share a type, the last one wins, and timeType ends up as the type of the last known rule. A
     * null or empty list returns early and keeps any earlier mAddictedLimitInfo.
     */
    public void buildAddictedLimit(List<AddictedBean> addictedBeans) {
        if ((addictedBeans == null) || (!(addictedBeans.size() > 0))) {
            Utils.logE(TAG, "buildAddictedLimit addictedBeans =" + addictedBeans);
            return;
        }
        AddictedLimitInfo addictedLimitInfo = new AddictedLimitInfo();

        for (int i = 0; i < addictedBeans.size(); i++) {
            AddictedBean bean = addictedBeans.get(i);
            // 1: time range limit, 2: play duration limit
            if (bean.getTimeType() == 1) {
                addictedLimitInfo.setStartHour(bean.getStartHour());
                addictedLimitInfo.setStartMinute(bean.getStartMinute());
                addictedLimitInfo.setEndHour(bean.getEndHour());
                addictedLimitInfo.setEndMinute(bean.getEndMinute());
                addictedLimitInfo.setTimeType(bean.getTimeType());
                addictedLimitInfo.setMsg1(bean.getTip());
            } else if (bean.getTimeType() == 2) {
                addictedLimitInfo.setDuration(bean.getDuration());
                addictedLimitInfo.setTimeType(bean.getTimeType());
                addictedLimitInfo.setMsg2(bean.getTip());
                addictedLimitInfo.setAnaType(bean.getAnaType());
            } else {
                Utils.logE(TAG, "unknow  TimeType =" + bean.getTimeType());
            }
        }
        mAddictedLimitInfo = addictedLimitInfo;
        Utils.log(TAG, "buildAddictedLimit finish  mAddictedLimitInfo =" + mAddictedLimitInfo);
    }


    /**
     * Runs the clock-window check first. If the current time is inside the window, its dialog is
     * shown and the duration check is skipped, so a single call shows at most one dialog.
     */
    public void checkAddicted() {
        Utils.log(TAG, "checkAddicted 开始防沉迷检查");
        if (mAddictedLimitInfo == null) {
            Utils.log(TAG, "checkAddicted fail mAddictedLimitInfo =" + mAddictedLimitInfo);
            return;
        }
        boolean addicted = checkIfAddictedByArea();
        if (addicted) {
            Utils.log(TAG, "checkIfAddictedByArea return");
            return;
        }
        checkIfAddictedByDuration();
    }

    /**
     * Type 1 shows the time-range message (msg1), type 2 shows the duration message (msg2), and
     * any other value only logs that no limit was hit.
     */
    private void sendCheckAddictedResult(int resultType) {
        if (mAddictedLimitInfo == null) {
            Utils.log(TAG, "没有得到时长限制数据，没有触发防沉迷");
            return;
        }
        switch (resultType) {
            case 1:
                Utils.log(TAG, "检查超时结果：触发区间限制");
                mIGameAppView.showAddictedDialog(mAddictedLimitInfo.getMsg1());
                break;
            case 2:
                Utils.log(TAG, "检查超时结果：超时累计时间 durationLimit =" + mAddictedLimitInfo.getDuration());
                mIGameAppView.showAddictedDialog(mAddictedLimitInfo.getMsg2());
                break;
            default:
                Utils.log(TAG, "检查防沉迷结果，没有触发防沉迷");
                break;
        }
    }

    /**
     * Calls markUseTime(0) first, which adds no minutes but creates missing records and clears
     * those older than a day, so the reads below see current values.
     */
    private void checkIfAddictedByDuration() {
        markUseTime(0);
        GameTimeInfo gameTimeInfo = getGameTimeInfoByPackage();
        GameTimeInfo gameTotalTimeInfo = getTotalGameTimeInfo();
        Utils.log(TAG, "checkIfAddictedByDuration  gameTimeInfo =" + gameTimeInfo + "  gameTotalTimeInfo =" + gameTotalTimeInfo);
        checkDurationByAnaType(gameTimeInfo, gameTotalTimeInfo);
    }

    /**
     * Compares stored minutes against the duration limit. With a limit of 60 and anaType 1, a
     * per-game record of 75 shows msg2, while a record of 40 falls through to result 0. A null
     * record, or an anaType other than 1 or 2, also ends in result 0.
     */
    private void checkDurationByAnaType(GameTimeInfo gameTimeInfo, GameTimeInfo gameTotalTimeInfo) {
        if (mAddictedLimitInfo == null) {
            Utils.log(TAG, "checkIfAddictedByDuration fail mAddictedLimitInfo is null");
            return;
        }
        int durationLimit = mAddictedLimitInfo.getDuration();
        Utils.log(TAG, "checkIfAddictedByDuration  durationLimit =" + durationLimit);
        // 1: per-game duration, 2: total duration of all games
        if (mAddictedLimitInfo.getAnaType() == 1) {
            if (gameTimeInfo != null) {
                if (gameTimeInfo.getUseTime() >= durationLimit) {
                    sendCheckAddictedResult(2);
                    return;
                }
            }
        } else if (mAddictedLimitInfo.getAnaType() == 2) {
            if (gameTotalTimeInfo != null) {
                if (gameTotalTimeInfo.getUseTime() >= durationLimit) {
                    sendCheckAddictedResult(2);
                    return;
                }
            }
        }
        sendCheckAddictedResult(0);
    }

    /**
     * Converts the current time and both limit bounds to minutes after midnight before comparing
     * them.
     */
    private boolean checkIfAddictedByArea() {
        if (mAddictedLimitInfo == null) {
            Utils.log(TAG, "checkIfAddictedByArea fail mAddictedLimitInfo is null");
            return false;
        }
        int currentHour = DateUtils.getDateHours();
        int currentMin = DateUtils.getCurrentMinute();
        Utils.log(TAG, "checkIfAddictedByArea currentHour =" + currentHour + " currentMin =" + currentMin
                + " 限制开始时间 =" + mAddictedLimitInfo.getStartHour() + "限制结束时间 =" + mAddictedLimitInfo.getEndHour());
        int current = currentHour * 60 + currentMin;
        int start = mAddictedLimitInfo.getStartHour() * 60 + mAddictedLimitInfo.startMinute;
        int end = mAddictedLimitInfo.getEndHour() * 60 + mAddictedLimitInfo.endMinute;
        // When start is not after end, the window is [start, end): 09:00 to 17:00 covers 540 up to
        // 539+... more exactly, 540 inclusive to 1020 exclusive. Otherwise the window wraps past
        // midnight: for 22:00 to 08:00 (1320 and 480), 23:30 (1410) and 07:00 (420) are inside and
        // 12:00 (720) is not. Equal start and end give an empty window.
        boolean inRange = start <= end ? (current >= start && current < end) : (current >= start || current < end);
        if (inRange) {
            sendCheckAddictedResult(1);
            return true;
        } else {
            Utils.log(TAG, "不在限制时间段内");
            return false;
        }
    }

    /**
     * Returns true only when a hot jsb file exists and its stored version is newer than the
     * built-in one, as judged by Utils.isExceedCurrentVersion. Otherwise the local jsb is used.
     */
    private boolean checkIfUseHotPlugJsb() {
        if (GamePackageUtils.JsbFileExist(mActivity.getApplication())) {
            String hotJsbVersion = SharedPreferenceUtils.getSP(mActivity.getApplication(), KEY_HOT_JSB);
            Utils.log(TAG, "JsbFileExist hotjsbVersion =" + hotJsbVersion);
            if (Utils.isExceedCurrentVersion(hotJsbVersion) > 0) {
                Utils.log(TAG, "JsbHotPlug version is bigger than local version use hot plug jsb");
                return true;
            }
            Utils.log(TAG, "JsbHotPlug version is smaller than local version use local jsb");
            return false;
        }
        Utils.log(TAG, "JsbHotPlug is not exist use local jsb");
        return false;
    }

    /**
     * Asks the server for the latest jsb metadata and downloads the file in the background.
     * Failures are only logged, and the stored version changes only after a completed download.
     */
    private void loadJsb() {
        Utils.log(TAG, "!!!!!start loadJsb");
        new JsbRequest().loadData(new IRxSubscriber<HttpResult<JsbBean>>() {
            @Override
            public void onSubscribeFail(int code) {
                Utils.log(TAG, "Download jsb error code =" + code);
            }

            @Override
            public void onSubscribeSuccess(HttpResult<JsbBean> httpResult) {
                Utils.log(TAG, "onSubscribeSuccess jsb httpResult = " + String.valueOf(httpResult.getData()));
                if (httpResult.getData() == null) {
                    Utils.log(TAG, "Error data is null");
                    return;
                }
                mJsbHotPlugVersionName = httpResult.getData().getVersionName();
                String localHotJsbVersion = SharedPreferenceUtils.getSP(mActivity.getApplication(), KEY_HOT_JSB);
                Utils.log(TAG, "mJsbHotPlugVersionName =" + mJsbHotPlugVersionName
                        + " localVersion =3.1.0 localExistHotJsbVersion =" + localHotJsbVersion);
                // Stops when the server version is not newer than the built-in jsb, so an older or
                // equal hot file is never fetched.
                if (Utils.isExceedCurrentVersion(mJsbHotPlugVersionName) <= 0) {
                    Utils.log(TAG, "local jsb version is bigger than hot jsb");
                    return;
                }
                // Skips the download when a file already exists and its recorded version equals
                // the server version.
                if (GamePackageUtils.JsbFileExist(mActivity.getApplication())
                        && Utils.compareVersion(mJsbHotPlugVersionName, localHotJsbVersion) == 0) {
                    Utils.log(TAG, "Has same version,hot jsb,do not download again");
                    return;
                }
                String downloadUrl = httpResult.getData().getDownloadUrl();
                Utils.log(TAG, "onSubscribeSuccess jsb success url = " + downloadUrl);
                // The same download URL is split in two: the base part is given to DownloadUtils,
                // and the remaining path is given to download() together with the target file
                // path.
                new DownloadUtils(UrlUtils.cutUrlToGetBaseUrl(downloadUrl), new JsDownloadListener() {
                    @Override
                    public void onFail(String errorInfo) {
                        Utils.log(TAG, "download Fail jsb errorInfo =" + errorInfo);
                    }

                    @Override
                    public void onFinishDownload() {
                        Utils.log(TAG, "onFinishDownload jsb");
                    }

                    @Override
                    public void onStartDownload() {
                        Utils.log(TAG, "onStartDownload jsb");
                    }

                    @Override
                    public void onProgress(int progress) {
                    }
                }).download(UrlUtils.cutUrlToGetApiUrl(downloadUrl), GamePackageUtils.getJsbFilePath(mActivity),
                        new Subscriber() {
                    @Override
                    public void onCompleted() {
                        Utils.log(TAG, "onCompleted");
                        // Records the version only if the file is actually present after
                        // completion. This keeps the preference key matched to the file that
                        // checkIfUseHotPlugJsb checks.
                        if (GamePackageUtils.JsbFileExist(mActivity)) {
                            Utils.log(TAG, "onCompleted jsb file exist");
                            SharedPreferenceUtils.setSP(mActivity.getApplicationContext(), KEY_HOT_JSB,
                                    mJsbHotPlugVersionName);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Utils.log(TAG, "onError e=" + e);
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });
            }
        });
    }

    /**
     * Returns null when Hawk is not initialised, when nothing is stored under the current static
     * package name, or when the stored object is not a GameTimeInfo; that last case throws
     * ClassCastException, which is caught.
     */
    public static GameTimeInfo getGameTimeInfoByPackage() {
        boolean hawkBuilt = Hawk.isBuilt();
        if (!hawkBuilt) {
            Utils.logE(TAG, "Error getGameTimeInfoByPackage Hawk is not built");
            return null;
        }
        Utils.log(TAG, "getGameTimeInfoById packageName =" + mPackageName + " total");
        Object gameTimeInfo = Hawk.get(mPackageName, null);
        if (gameTimeInfo != null) {
            try {
                return (GameTimeInfo) gameTimeInfo;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Same lookup as the per-game reader, but under KEY_TOTAL_USE_TIME, so it accumulates play
     * time across all games.
     */
    public static GameTimeInfo getTotalGameTimeInfo() {
        boolean hawkBuilt = Hawk.isBuilt();
        if (!hawkBuilt) {
            Utils.logE(TAG, "Error getGameTimeInfoByPackage Hawk is not built");
            return null;
        }
        Utils.log(TAG, "getGameTimeInfoById packageName =" + mPackageName + " total");
        Object gameTotalTimeInfo = Hawk.get(KEY_TOTAL_USE_TIME, null);
        if (gameTotalTimeInfo != null) {
            try {
                return (GameTimeInfo) gameTotalTimeInfo;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * 计时无论是否触发防沉迷，都需要记录时间
     */
    private void markUseTime(long currentUseTime) {
        // Adds the session to both the per-game record and the all-games record through
        // updateGameTimeInfo and writes both back. It returns without changes if Hawk is not
        // initialised.
        Utils.log(TAG, "markUseTime useTime =" + currentUseTime);
        boolean hawkBuilt = Hawk.isBuilt();
        if (!hawkBuilt) {
            Utils.logE(TAG, "Error  Hawk is not built");
            return;
        }

        GameTimeInfo gameTimeInfo = getGameTimeInfoByPackage();
        GameTimeInfo gameTotleTimeInfo = getTotalGameTimeInfo();
        gameTimeInfo = updateGameTimeInfo(currentUseTime, gameTimeInfo);
        gameTotleTimeInfo = updateGameTimeInfo(currentUseTime, gameTotleTimeInfo);
        Utils.log(TAG, "markUseTime gameTimeInfo =" + gameTimeInfo + "gameTotleTimeInfo =" + gameTotleTimeInfo);
        // An empty package name skips the per-game write, but the total is still written.
        if (!TextUtils.isEmpty(mPackageName)) {
            Hawk.put(mPackageName, gameTimeInfo);
        }
        Hawk.put(KEY_TOTAL_USE_TIME, gameTotleTimeInfo);
    }

    /**
     * Converts the milliseconds to minutes and either creates a record, resets it, or adds to it.
     * For example, with 40 stored minutes and a session worth 25 minutes, the result is 65
     * minutes, or 25 when DateUtils reports that the stored timestamp is over a day old. A null
     * record becomes a new record holding the session minutes.
     */
    @NonNull
    private GameTimeInfo updateGameTimeInfo(long currentUseTime, GameTimeInfo gameTimeInfo) {
        long currentUseMinute = DateUtils.time2Minute(currentUseTime);
        Utils.log(TAG, "updateGameTimeInfo currentUseTime =" + currentUseMinute + "gameTimeInfo =" + gameTimeInfo);
        if (gameTimeInfo == null) {
            Utils.log(TAG, "第一次记录时间 useTime =" + currentUseTime);
            gameTimeInfo = new GameTimeInfo(DateUtils.time2Minute(currentUseTime), System.currentTimeMillis());
        } else {
            long lastUseTime = gameTimeInfo.getUseTime();
            Utils.log(TAG, "已经使用时间 lastUseTime min =" + lastUseTime);
            // The stored timestamp is refreshed on every update below, so this one-day test
            // measures from the last write, not from when counting began.
            boolean currentTimeOverOneDay = DateUtils.ifTimeOverOneDay(gameTimeInfo.getStartTimeStamp());
            if (currentTimeOverOneDay) {
                Utils.log(TAG, "请求已超过一日，更新使用游戏时长数据");
                gameTimeInfo.setUseTime(currentUseMinute);
                gameTimeInfo.setStartTimeStamp(System.currentTimeMillis());
            } else {
                gameTimeInfo.setUseTime(currentUseMinute + lastUseTime);
                gameTimeInfo.setStartTimeStamp(System.currentTimeMillis());
            }
        }
        return gameTimeInfo;
    }

    /**
     * Only runs on Meizu devices. It sends the platform version, package name, isFirst and
     * reportPoint as strings, and the response updates the point and red-pack views.
     */
    public void doTaskReport(final int isFirst, final int reportPoint) {
        if (!Utils.isMeizu()) {
            Utils.log(TAG, "非魅族手机，不上报任务");
            return;
        }
        Utils.log(TAG, "doTaskReport isFirst =" + isFirst + "report =" + reportPoint);
        TaskReportRequest taskReportRequest = new TaskReportRequest();
        taskReportRequest.loadData(new IRxSubscriber<TaskBean>() {
            @Override
            public void onSubscribeSuccess(TaskBean taskBean) {
                Utils.log(TAG, "startTaskReport onSubscribeSuccess mLastPoint =" +
                        mLastPoint + "mLastRedPack =" + mLastRedPack + "taskBean =" + taskBean + "ifFirst =" + isFirst);
                if (taskBean != null) {
                    // A non-zero isFirst only sets the baselines without animating. With isFirst
                    // 0, a point total going from 10 to 15 animates +5, and a red-pack count above
                    // the previous one passes true to highlight it. A null TaskBean leaves both
                    // baselines unchanged.
                    if (isFirst == 0) {
                        if (taskBean.getPoint() > mLastPoint) {
                            mIGameAppView.doPointAnimation(taskBean.getPoint() - mLastPoint);
                        }
                    }
                    mLastPoint = taskBean.getPoint();
                    if (isFirst == 0) {
                        if (taskBean.getRedPack() > mLastRedPack) {
                            mIGameAppView.setEnvelopeNum(taskBean.getRedPackOpened(), taskBean.getRedPack(), true);
                        } else {
                            mIGameAppView.setEnvelopeNum(taskBean.getRedPackOpened(), taskBean.getRedPack(), false);
                        }
                    } else {
                        mIGameAppView.setEnvelopeNum(taskBean.getRedPackOpened(), taskBean.getRedPack(), false);
                    }
                    mLastRedPack = taskBean.getRedPack();
                } else {
                    Utils.log(TAG, "startTaskReport onSubscribeSuccess taskBean is null 没有完成的任务");
                }
            }

            @Override
            public void onSubscribeFail(int code) {
                Utils.log(TAG, "onSubscribeFail code =" + code);
            }
        }, String.valueOf(getPlatFormVersion()), getPackageName(), String.valueOf(isFirst), String.valueOf(reportPoint));
    }

    /**
     * Outcome codes passed to actionGameDownload: LAUNCH_SUCCESS from loadFinish, LAUNCH_ERROR
     * from onGameLoadError and onGameDestroy, and LAUNCH_ABORT from onGameDestroy when no error
     * was flagged.
     */
    private static final int LAUNCH_SUCCESS = 1;
    private static final int LAUNCH_ERROR = 2;
    private static final int LAUNCH_ABORT = 3;
}
