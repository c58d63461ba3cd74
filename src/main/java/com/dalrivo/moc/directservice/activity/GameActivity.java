/*
 * Runs a quick game inside one of the numbered nested subclasses at the bottom of the file. It
 * finds the game package from the launch intent, or, when the intent has no extras, from the
 * launcher slot in the process name. An installed game gets its stored app data plus its local
 * file path passed to the game runtime; other statuses register an install listener and wait. Back
 * presses and the menu's exit item go through a recommendation-then-shortcut handler chain before
 * the task is sent to the background. Play time is measured from onStart to onStop or to each exit
 * attempt, and the static GameClient routes launch intents here.
 */
package com.dalrivo.moc.directservice.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.fastjson.JSON;
import com.facebook.soloader.DirectorySoSource;
import com.facebook.soloader.SoLoader;
import com.meizu.play.quickgame.QgApi;
import com.meizu.play.quickgame.activity.AppActivity;
import com.meizu.play.quickgame.bean.AdsListBean;
import com.meizu.play.quickgame.event.GameEvent;
import com.meizu.play.quickgame.helper.advertise.QuickGameAd;
import com.meizu.play.quickgame.utils.Utils;
import com.dalrivo.moc.directservice.R;
import com.dalrivo.moc.directservice.app.features.shortcut.ShortcutProviderImpl;
import com.dalrivo.moc.directservice.common.network.data.RPKBean;
import com.dalrivo.moc.directservice.launch.GameLauncher;
import com.dalrivo.moc.directservice.launch.LauncherManager;
import com.dalrivo.moc.directservice.platform.PreviewInfo;
import com.dalrivo.moc.directservice.runtime.model.AppInfo;
import com.dalrivo.moc.directservice.statistics.PlatformStatisticsManager;
import com.dalrivo.moc.directservice.statistics.Source;

import e.j.a.a.b.messenger.MessengerManager;
import e.j.a.a.b.network.RequestObserver;
import e.j.a.a.b.network.ResultCallback;
import app.reflect.exception.ReflectWrapException;
import e.j.a.a.b.storage.StorageUtil;
import app.service.DistributionManager;
import app.shortcut2.ActivityLifecycle;
import app.shortcut2.ShortcutUtils;
import app.recommend.chain.RequestInfo;
import app.recommend.chain.ShortcutHandler;
import app.recommend.chain.ShowRecommendHandler;
import lib.quickapp.base.core.runtime.AppEnvironment;
import ext.game.app.core.runtime.cache.AppRecord;
import lib.quickapp.base.core.runtime.install.InstalledAppManager;
import ext.game.app.core.runtime.component.menu.MenuClickListener;
import ext.game.app.core.runtime.component.menu.MenuProvider;
import ext.game.app.core.runtime.component.menu.ResultListener;
import ext.game.platform.core.runtime.registry.AppInfoRepository;
import ext.game.app.core.runtime.registry.ComponentRegistry;
import app.request.RequestManager;
import app.statistics.GameUsageProxy;
import ext.game.app.core.util.CallerUtils;
import ext.game.app.core.util.IconUtils;
import app.launcher.util.LaunchActions;
import app.launcher.util.LaunchIntentHandler;
import app.launcher.util.ProcessUtils;
import app.launcher.util.ShortcutPrefs;
import app.launcher.util.SourceChainUtils;
import quickgame.ads.AdRegistListener;
import quickgame.ads.QuickGameAdFactory;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shares mPkg, mAppStatus and the loading flags between the lifecycle callbacks, the install
 * listener and the back/menu handling, so all of them act on the one game this instance hosts.
 */
public class GameActivity extends AppActivity implements MenuClickListener {
    public static final String TAG = "GameActivity";
    /**
     * Base for the nested subclass names: GameClient.getClassName appends the launcher id, so id 1
     * gives the outer class name plus "$GameActivity1", which is the GameActivity1 class declared
     * below.
     */
    public static final String LAUNCH_ACTIVITY = GameActivity.class.getName() + "$GameActivity";
    /**
     * Uses the same suffix scheme as LAUNCH_ACTIVITY: startIncentiveAdActivity appends this
     * process's launcher id to it.
     */
    public static final String LAUNCH_INCENTIVE_ACTIVITY =
            GameActivity.class.getName() + "$GameIncentiveAdActivity";
    /**
     * Key for the game's install/load status in the launch extras; onSaveInstanceState writes
     * mAppStatus under the same literal key.
     */
    public static final String EXTRA_APP_STATUS = "APP_STATUS";

    public static final String FRAGMENT_TAG_DIALOG = "dialog";
    public String mPkg;
    public ShortcutProviderImpl mShortcutProvider;
    public ShortcutProviderImpl.ShortcutDialogFragment mShortcutDialog;
    //是否启动中
    public boolean mHasStarted = false;
    public ActivityLifecycle mLifeCycleProvider;
    /**
     * Status read from the extras: 2 loads at once, while 6, 7 and 9 wait for an install result.
     * Install success sets it to 2.
     */
    public int mAppStatus;
    /**
     * Package whose label and icon are already applied to the recents entry. It stays null after
     * an empty-label result, so a later call can try again.
     */
    public String mTaskDescriptionPackage;
    /**
     * True from registering the install listener until an install result arrives. While set, back
     * presses are swallowed and the shortcut dialog is not shown.
     */
    public boolean mLoading = false;
    /**
     * Set once the game reports its start. It keeps onResume from sending a RESUME broadcast
     * before the game is running.
     */
    public boolean mReady = false;
    /**
     * Computed before load. It is cleared once load has used it to force status 2 for an installed
     * game.
     */
    public boolean mIsFromRecentsTask = false;
    /**
     * Kept so onDestroy can unregister it from the DistributionManager singleton.
     */
    public DistributionManager.InstallListener mInstallListener;
    /**
     * Guards setMzMenu so repeated start events build the menu only once.
     */
    public boolean hasCreateMenu = false;
    /**
     * Reset in onStart and in refreshStartTime, so each reportDuration call covers only the time
     * since the previous mark.
     */
    public long startUsedTime; //游戏启动时间

    /**
     * Returns the GameClient singleton, which routes matching launch intents to doLaunch.
     */
    public static LauncherManager.LauncherClient getLauncherClient() {
        return GameClient.IMPL;
    }

    /**
     * From an Activity, stamps a Source holding the caller package when EXTRA_SOURCE is missing,
     * so setSource later has a source to read. From any other context, it adds NEW_TASK, which
     * Android requires outside an activity, plus a custom open animation. Failures to start are
     * printed and swallowed.
     */
    public static void doLaunch(Context context, Intent intent) {
        Bundle options = null;
        if (context instanceof Activity) {
            if (TextUtils.isEmpty(intent.getStringExtra("EXTRA_SOURCE"))) {
                String callerPackage = CallerUtils.getCallerPackage((Activity) context);
                Source source = new Source();
                source.setPackageName(callerPackage);
                intent.putExtra("EXTRA_SOURCE", source.toJson().toString());
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            options = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.activity_open_enter, R.anim.activity_open_exit).toBundle();
        }
        LaunchIntentHandler.handleLaunchIntent(context, intent);
        try {
            context.startActivity(intent, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by prepareExtras to pick the configured package and by startIncentiveAdActivity to pick
     * the matching class suffix.
     */
    private int getLauncherId() {
        String processName = ProcessUtils.getCurrentProcessName();
        String prefix = "com.dalrivo.moc.directservice:GameActivity";
        if (processName.startsWith(prefix)) {
            // The process name is expected to look like "com.dalrivo.moc.directservice:GameActivity1";
            // the digits after the prefix give launcher id 1. A non-numeric suffix throws
            // NumberFormatException, and any other process yields -1.
            return Integer.parseInt(processName.substring(prefix.length()));
        }
        return -1;
    }

    /**
     * Adds the view on the UI thread, where views must be changed. The parent check keeps the same
     * view from being added twice, which would throw IllegalStateException. The menu is recorded
     * as shown only when it is actually added.
     */
    private void addMzMenuView(final ViewGroup contentView, final View menuView) {
        if (menuView == null) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (menuView.getParent() == null) {
                    contentView.addView(menuView);
                    MenuProvider menuProvider = (MenuProvider) ComponentRegistry.getInstance().getComponent("menu");
                    menuProvider.recordMenuShown(mPkg);
                }
            }
        });
    }

    /**
     * prepareExtras must run before super.onCreate and load, so the intent already holds EXTRA_APP
     * when anything reads it. The app's native library directory is prepended to SoLoader's
     * sources. A failure is rethrown unchecked, which aborts creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        MessengerManager.init(getApplicationContext());
        setUsageProxy(new GameUsageProxy());
        // Has to be read from savedInstanceState here, before load consumes it.
        mIsFromRecentsTask = isLaunchFromRecentsTask(savedInstanceState);
        prepareExtras();
        SoLoader.init(this, false);
        try {
            SoLoader.prependSoSource(new DirectorySoSource(new File(this.getApplicationInfo().nativeLibraryDir), 0));
        } catch (Exception e) {
            throw new ReflectWrapException(e);
        }
        super.onCreate(savedInstanceState);

        if (isTaskRoot()) {
            Utils.log(TAG, "onCreate");
        }
        // The lifecycle component can be absent, so every call through it is null-checked.
        mLifeCycleProvider = (ActivityLifecycle) ComponentRegistry.getInstance().getComponent("lifecycle");
        if (mLifeCycleProvider != null) {
            mLifeCycleProvider.attach(this);
            mLifeCycleProvider.onCreate();
        }
        Log.d(TAG, "onCreate savedInstanceState = " + savedInstanceState);
        mShortcutProvider = (ShortcutProviderImpl) ComponentRegistry.getInstance().getComponent("shorucut");
        // 加载游戏信息
        Bundle extras = getIntent().getExtras();
        // load sets mPkg, which sendStartGameBroadCast needs; that method returns early while mPkg
        // is empty.
        load(extras);
        updateConfig(extras);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_MODE", "CREATE");
        // Sent on every create; onResume sends RESUME only after the game has reported its start.
        sendStartGameBroadCast(bundle);
        QuickGameAdFactory quickGameAdFactory = new QuickGameAdFactory(this);
        // The ads the factory reports as supported for this game's package are passed to
        // registQuickGameAd.
        quickGameAdFactory.registAd(getGameAppPresenter().getPackageName(), new AdRegistListener() {
            @Override
            public void registQuickGameAdSuccess(HashMap<String, QuickGameAd> supportedAds, List<AdsListBean.GameAdDetailVosBean> adDetailVos) {
                registQuickGameAd(supportedAds, adDetailVos);
            }
        });
        // 检查 shortcut
        mShortcutProvider.removeShortcut(GameActivity.this, mPkg);
    }

    /**
     * Acts only when the intent carries no extras at all. It looks up the package configured for
     * this process's launcher slot and writes it with status 2, so load takes the immediate-load
     * branch. If the lookup is empty, the extras stay null and load returns early.
     */
    private void prepareExtras() {
        if (getIntent().getExtras() == null) {
            Log.e(TAG, "extras is  null, get from config");
            mPkg = GameLauncher.getPackageName(this, getLauncherId());
            if (!TextUtils.isEmpty(mPkg)) {
                getIntent().putExtra("EXTRA_APP", mPkg);
                // 初始状态是已安装
                getIntent().putExtra(EXTRA_APP_STATUS, 2);
            }
        }
    }

    /**
     * Consumes only the back key's ACTION_DOWN and returns true, so the activity is not finished
     * by default handling. If the handler chain did not handle the press, the task goes to the
     * background and the game stays alive.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!onKeyBack(2)) {
                moveTaskToBack(true);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns true when the exit was handled. While finishing, destroyed or waiting for an
     * install, it returns true without doing anything, so back is ignored then. Otherwise it
     * flushes play time and runs ShowRecommendHandler followed by ShortcutHandler. exitType is 2
     * for the back key and 3 for the menu exit. The result is whatever the chain put in
     * request.handled.
     */
    private boolean onKeyBack(int exitType) {
        if (isFinishing() || isDestroyed() || mLoading) {
            Utils.log(TAG, "onKeyBack  return true");
            return true;
        }
        /**退出
         * 刷新使用的时间
         * */
        refreshStartTime();
        ShowRecommendHandler recommendChain = new ShowRecommendHandler(this);
        recommendChain.setNext(new ShortcutHandler(this, mPkg, exitType));
        RequestInfo request = new RequestInfo();
        recommendChain.handleRequest(request);
        return request.handled;
    }

    /**
     * Unregisters the install listener so the DistributionManager singleton no longer calls back
     * into this destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLifeCycleProvider != null) {
            mLifeCycleProvider.onDestroy();
        }
        if (mInstallListener != null) {
            DistributionManager.getInstance().unregisterListener(mInstallListener);
        }
    }

    /**
     * Only an event with action value 1 and isStart marks the game ready. The first child of the
     * android.R.id.content container hosts the menu view.
     */
    @Override
    public void onEventGameLife(GameEvent event) {
        super.onEventGameLife(event);
        if (1 == event.getAction()) {
            if (event.isStart()) {
                mReady = true;
                ViewGroup decorView = (ViewGroup) findViewById(android.R.id.content);
                final ViewGroup contentView = (ViewGroup) decorView.getChildAt(0);
                if (!hasCreateMenu) {
                    hasCreateMenu = true;
                    setMzMenu(contentView);
                }
            }
        }
    }

    /**
     * Registers this activity for menu clicks and loads the menu config for mPkg with argument 1.
     * On success the created view is attached through addMzMenuView. Errors are ignored, so the
     * game simply runs without the menu.
     */
    private void setMzMenu(final ViewGroup contentView) {
        final MenuProvider provider = (MenuProvider) ComponentRegistry.getInstance().getComponent("menu");
        Log.d(TAG, "setMzMenu provider =" + provider + "mPkg =" + mPkg);
        if (provider != null) {
            provider.setMenuClickListener(this);
            provider.loadMenuConfig(mPkg, 1, new ResultListener() {
                @Override
                public void onSuccess(Object menuData) {
                    View menuView = provider.createMenuView(GameActivity.this, mPkg, menuData);
                    if (menuView != null) {
                        addMzMenuView(contentView, menuView);
                    }
                }

                @Override
                public void onError(Exception ex) {

                }
            });
        }
    }

    /**
     * setIntent makes later getIntent calls read the new extras. Source, launcher config and usage
     * are refreshed, but load is not called, so mPkg and the running game stay unchanged here.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        setSource();
        updateConfig(getIntent().getExtras());
        addUserRecord();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until the game has reported its start.
        if (mReady) {
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_MODE", "RESUME");
            sendStartGameBroadCast(bundle);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the status under the same literal as EXTRA_APP_STATUS.
        outState.putInt("APP_STATUS", mAppStatus);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mLifeCycleProvider != null) {
            mLifeCycleProvider.onStart();
        }
        // Starts a new measuring span on each return to the foreground.
        startUsedTime = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mLifeCycleProvider != null) {
            mLifeCycleProvider.onStop();
        }
        // Reports the span from the last onStart or refreshStartTime mark until now.
        ShortcutUtils.reportDuration(mPkg, startUsedTime);
    }

    /**
     * Returns without changes when there are no extras. A recreated or history launch of an
     * already installed package forces status 2 and clears the flag, so the override applies once.
     * setCacheInfo runs before the switch, so cached parameters are set before any load or wait
     * starts.
     */
    private void load(Bundle extras) {
        Log.d(TAG, "load extras = " + extras);
        if (extras == null) {
            Log.e(TAG, "extras is null, start loading, pkg = " + mPkg);
            return;
        }
        mPkg = extras.getString("EXTRA_APP");
        mAppStatus = extras.getInt(EXTRA_APP_STATUS, 0);
        Log.d(TAG, "extras is not null load status = " + mAppStatus);
        if (mIsFromRecentsTask && InstalledAppManager.getInstance(this).isInstalled(mPkg)) {
            mAppStatus = 2;
            mIsFromRecentsTask = false;
        }
        setCacheInfo();
        mLoading = false;

        // Statuses other than 2, 6, 7 and 9 do nothing here and leave mLoading false.
        switch (mAppStatus) {
            case 2 -> doLoadGame(mPkg);
            // These statuses wait: mLoading blocks back presses until handleInstallResult clears
            // it. Only status 6 also fetches package info from the network.
            case 9, 6, 7 -> {
                mLoading = true;
                mInstallListener = new DistributionManager.InstallListener() {
                    @Override
                    public void onPreviewInfo(String packageName, PreviewInfo previewInfo) {
                    }

                    @Override
                    public void onInstallResult(String packageName, int statusCode, int errorCode) {
                        handleInstallResult(packageName, statusCode, errorCode);
                    }
                };
                DistributionManager.getInstance().registerListener(mInstallListener);
                if (mAppStatus == 6) {
                    loadRpkInfo(mPkg);
                }
            }
        }
    }

    /**
     * Subscribes on the io scheduler; the last observeOn wins, so the callbacks run on the main
     * thread. A result with code 200 and a non-null value is re-serialised with Gson and given to
     * setGameInfo, unless isGetInfoBySource reports the info as already available. Errors are only
     * logged, and mLoading stays set until an install result arrives.
     */
    private void loadRpkInfo(String mPkg) {
        Log.d(TAG, "loadRpkInfo pkg =" + mPkg);
        RequestManager.getInstance().fetchRpkInfo(mPkg)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<>(new ResultCallback<RPKBean>() {
                    @Override
                    public void onSuccess(RPKBean bean) {
                        if (bean != null && bean.getCode() == 200) {
                            if (bean.getValue() != null) {
                                Log.d(TAG, "loadRpkInfo onSuccess bean =" + bean.getValue());
                                // parse game info when the source does not provide it
                                if (!isGetInfoBySource()) {
                                    Gson parser = new Gson();
                                    setGameInfo(parser.toJson(bean.getValue()));
                                }
                            } else {
                                Log.d(TAG, "RPKBean value is null");
                            }
                        } else {
                            Log.e(TAG, "Error RPKBean value is bean =" + bean);
                        }
                    }

                    @Override
                    public void onError(Exception ex) {
                        Log.e(TAG, "onError Exception  e=" + ex);
                        ex.printStackTrace();
                    }
                }));
    }

    /**
     * True when the activity is being recreated or the intent carries
     * FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY. The mask comparison checks that single bit.
     */
    public boolean isLaunchFromRecentsTask(Bundle savedInstanceState) {
        /* return true if recreated or launched from history */
        return savedInstanceState != null ||
                (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
                        == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY;
    }

    /**
     * Parses EXTRA_SOURCE. The "launch_entry" extra, when present, overrides the source's package
     * as the calling package: source package "x" with launch_entry "y" gives "y". The raw JSON is
     * kept in the runtime.source system property, which installShortcut later reads. Nothing
     * changes when parsing yields null.
     */
    @Override
    public void setSource() {
        String encodeSource = getIntent().getStringExtra("EXTRA_SOURCE");
        Log.d(TAG, "setSource source = " + encodeSource);
        Source source = Source.fromJson(encodeSource);
        Log.d(TAG, "load source = " + source);
        if (source != null) {
            setExtra(source.getExtra());
            String launchEntry = source.getExtra().get("launch_entry");
            String launchSource = TextUtils.isEmpty(launchEntry) ?
                    source.getPackageName() : launchEntry;
            System.setProperty("runtime.source", encodeSource);
            setCallingPackage(launchSource);
            //组装source chain
            setCallingSourcePath(SourceChainUtils.buildSourceChain(source));
            Log.i(TAG, "Game source chain = " + SourceChainUtils.buildSourceChain(source));
        }
    }

    /**
     * Only an installed package has its stored raw app data passed to setCacheGameParam. An empty
     * mPkg or a missing AppInfo is skipped.
     */
    private void setCacheInfo() {
        if (TextUtils.isEmpty(mPkg)) {
            return;
        }
        InstalledAppManager manager = InstalledAppManager.getInstance(this);
        if (manager.isInstalled(mPkg)) {
            AppInfo appInfo = AppInfoRepository.of(mPkg).load().getAppInfo();
            if (appInfo != null) {
                setCacheGameParam(appInfo.getRawData().toString());
            }
        }
    }

    /**
     * Sends a package-restricted broadcast naming this class, mPkg and the game name. The name
     * falls back to "Creating" when no AppInfo is stored. The caller's bundle is merged last and
     * supplies EXTRA_MODE, which is CREATE or RESUME.
     */
    private void sendStartGameBroadCast(Bundle bundle) {
        if (TextUtils.isEmpty(mPkg)) {
            return;
        }
        AppInfo appInfo = AppInfoRepository.of(mPkg).load().getAppInfo();
        String gameName = "Creating";
        if (appInfo != null) {
            gameName = appInfo.getName();
        }
        Intent intent = new Intent();
        intent.setAction("com.dalrivo.moc.directservice.MSG_START_QUICK_GAME");
        intent.setPackage("com.meizu.alphame");
        intent.putExtra("EXTRA_ACTIVITY", getClass().getName());
        intent.putExtra("EXTRA_PACKAGE", mPkg);
        intent.putExtra("EXTRA_NAME", gameName);
        intent.putExtras(bundle);//mode状态
        sendBroadcast(intent);
    }

    /**
     * Status codes other than 2, 9 and 11 are ignored.
     */
    private void onPackageInstallFailed(String pkg, int statusCode, int errorCode) {
        //加载失败或者游戏已下架
        switch (statusCode) {
            case 2, 9 -> loadGameFail(statusCode);
            case 11 -> gameOffShelf(statusCode);
        }
    }

    /**
     * Status 2 here makes onSaveInstanceState record the game as loadable. doLoadGame's
     * mHasStarted guard keeps a repeated success from loading twice.
     */
    private void onPackageInstallSuccess(String pkg) {
        mAppStatus = 2;
        doLoadGame(pkg);
    }

    private void onPackageInstallCancel(String pkg, int errorCode) {
        //do nothing
    }

    /**
     * Clears mLoading first, even when the activity is finishing or the result is for another
     * package, so back presses are not blocked afterwards. The listener lives on a shared
     * singleton, so results for other packages arrive here and are dropped by the mPkg comparison.
     * Status codes other than 0, 5, 2, 9 and 11 do nothing.
     */
    private void handleInstallResult(String pkg, int statusCode, int errorCode) {
        mLoading = false;
        if (isFinishing() || isDestroyed()) return;
        String desPkg = mPkg;
        if (!desPkg.equals(pkg)) return;
        switch (statusCode) {
            case 0 ->
                    onPackageInstallSuccess(pkg);//安装成功（安装完成后的状态）
            case 5 ->
                //取消安装
                    onPackageInstallCancel(pkg, errorCode);
            //安装失败
            case 2, 9, 11 ->
                    onPackageInstallFailed(pkg, statusCode, errorCode);
        }
    }

    /**
     * Records usage on every call, even a repeated one. The guard then limits the rest to one run.
     * The raw app JSON is copied through fastjson with a "path" key added for the local app file,
     * so {"name":"x"} becomes {"name":"x","path":"<absolute path>"} before reaching setGameParam.
     * If AppInfo or its raw data is missing, mHasStarted is already true, so later calls do not
     * retry.
     */
    private void doLoadGame(String pkg) {
        addUserRecord();
        if (mHasStarted) {
            return;
        }
        mHasStarted = true;
        setAppTaskDescription(pkg);
        AppInfo appInfo = AppInfoRepository.of(pkg).load().getAppInfo();
        if (appInfo == null) {
            Log.e(TAG, "appInfo is null");
            return;
        }
        JSONObject jsonObject = appInfo.getRawData();
        if (jsonObject == null) return;
        com.alibaba.fastjson.JSONObject paramJson = JSON.parseObject(jsonObject.toString());
        File file = AppRecord.getAppFile(this, pkg);
        paramJson.put("path", file.getAbsolutePath());
        String param = JSON.toJSONString(paramJson);
        Log.d(TAG, param);
        setGameParam(param);
    }

    /**
     * Adds both a general and a daily use record for mPkg, skipping an empty package.
     */
    private void addUserRecord() {
        String packageName = mPkg;
        if (!TextUtils.isEmpty(packageName)) {
            ShortcutPrefs.recordUse(packageName);
            ShortcutPrefs.recordDailyUse(packageName);
        }
    }

    /**
     * Runs only on API 21+ and only for a package not already applied. The record and icon bitmap
     * load on the thread pool; a missing record yields an empty TaskDescription.
     */
    private void setAppTaskDescription(final String packageName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && !TextUtils.equals(packageName, mTaskDescriptionPackage)) {
            new AsyncTask<String, Void, ActivityManager.TaskDescription>() {
                @Override
                public ActivityManager.TaskDescription doInBackground(String... params) {
                    AppRecord info = InstalledAppManager.getInstance(GameActivity.this).getRecord(packageName);
                    if (info == null || info.getAppInfo() == null) {
                        return new ActivityManager.TaskDescription();
                    }
                    Uri icon = info.getIconUri();
                    Bitmap iconBitmap = icon != null ? IconUtils.loadBitmap(GameActivity.this, icon) : null;
                    return new ActivityManager.TaskDescription(info.getAppInfo().getName(), iconBitmap);
                }

                @Override
                public void onPostExecute(ActivityManager.TaskDescription td) {
                    // Skipped when the activity is already gone, since setTaskDescription would
                    // have no effect on a dead activity.
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    // Remembers the package only when a label was found, so an empty result leaves
                    // the field null and the next call retries.
                    String saved = TextUtils.isEmpty(td.getLabel()) ?
                            null : packageName;
                    // Rechecked because another task may have applied this package between start
                    // and completion.
                    if (!TextUtils.equals(packageName, mTaskDescriptionPackage)) {
                        mTaskDescriptionPackage = saved;
                        setTaskDescription(td);
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Persists the GAME_LAUNCHER_CONFIG string when present. Missing or empty values keep the
     * previously stored config.
     */
    private void updateConfig(Bundle extras) {
        if (extras == null) return;
        String config = extras.getString("GAME_LAUNCHER_CONFIG");
        if (!TextUtils.isEmpty(config)) {
            StorageUtil.getStorage().setLauncherConfig(this, config);
        }
    }

    /**
     * Handles only the "exit" id and returns true for it. Any other id returns false, leaving the
     * click to other handlers. Exit runs the handler chain with exitType 3 and falls back to the
     * base class's onClickMenuBack when nothing handled it.
     */
    @Override
    public boolean onMenuClicked(String id, String extra) {
        if (TextUtils.isEmpty(id))
            return false;
        switch (id) {
            case "exit":
                if (!onKeyBack(3)) {
                    onClickMenuBack();
                }
                break;
            default:
                return false;

        }
        return true;
    }

    public String getPackage() {
        return mPkg;
    }

    /**
     * Returns silently while finishing, destroyed or waiting for an install, or when the package
     * is not installed. It also returns if a dialog is already showing. An existing fragment is
     * reused while its dialog exists; otherwise a new one is configured with exitType, subScene
     * and mPkg. Without a provider or package, the task moves to the background instead of
     * prompting.
     */
    public void showCreateShortcutDialog(String packageName, String subScene, int exitType) {
        Utils.log(TAG, "showCreateShortcutDialog");
        if (isFinishing() || isDestroyed() || mLoading) {
            return;
        }
        if (!InstalledAppManager.getInstance(this).isInstalled(packageName)) {
            Utils.log(TAG, "showCreateShortcutDialog cacheStorage null");
            return;
        }
        FragmentManager manager = getFragmentManager();
        if (mShortcutDialog != null
                && mShortcutDialog.getDialog() != null
                && mShortcutDialog.getDialog().isShowing()) {
            return;
        }
        if (mShortcutProvider != null && mPkg != null) {
            if (mShortcutDialog == null || mShortcutDialog.getDialog() == null) {
                mShortcutDialog = mShortcutProvider.createDialogFragment();
                mShortcutDialog.setExitType(exitType);
                mShortcutDialog.setSubScene(subScene);
                mShortcutDialog.setPkgName(mPkg);
            }
            mShortcutDialog.show(manager, FRAGMENT_TAG_DIALOG);
            PlatformStatisticsManager.getDefault().recordShortcutPromptShow(packageName, subScene);
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    public void startCertConfirm() {

    }

    @Override
    public void installShortcut() {
        // The game's own request (JsBridge.installShortcut): no prompt, the shortcut is created
        // unless it is on the home screen already.
        Source source = new Source();
        // Marks the shortcut's source as an API request. It carries the launch source JSON stored
        // by setSource as "original".
        source.setType("shortcut");
        source.putExtra("scene", "api");
        source.putExtra("original", System.getProperty("runtime.source"));
        source.getExtra().put("app_type", "game");
        // The && short-circuits, so an existing shortcut skips installation and reports failure.
        boolean success = !ShortcutUtils.isShortcutInstalled(this, mPkg) && ShortcutUtils.installShortcut(this, mPkg, source);
        QgApi.evalMzString(this, QgApi.INSTALL_SHORTCUT, "", success ? QgApi.CALLBACK_SUCCESS : QgApi.CALLBACK_FAIL);
    }

    @Override
    public void hasShortcutInstalled() {
        // Always reports success, with "true" or "false" as the data string.
        QgApi.evalMzString(this, QgApi.HAS_SHORTCUT_INSTALLED, String.valueOf(ShortcutUtils.isShortcutInstalled(this, mPkg)), QgApi.CALLBACK_SUCCESS);
    }

    @Override
    public int getPlatformVersionCode() {
        // Fixed platform version code handed to the runtime through AppActivity.
        return 1080;
    }

    @Override
    public String getPlatformVersionName() {
        return "11.0.2_1080_u";
    }

    public void verifyNameId() {
    }


    @Override
    public void startIncentiveAdActivity(Intent intent) {
        // Appends this process's launcher id, so id 2 gives the incentive class name ending in
        // "GameIncentiveAdActivity2".
        String className = LAUNCH_INCENTIVE_ACTIVITY + getLauncherId();
        Utils.log(TAG, "startIncentiveAdActivity  className =" + className);
        intent.setClassName(this, className);
        startActivity(intent);
    }

    /**
     * Reports the span since the last mark and restarts it, so a later onStop does not count the
     * same time twice.
     */
    public void refreshStartTime() {
        ShortcutUtils.reportDuration(mPkg, startUsedTime);
        startUsedTime = System.currentTimeMillis();
    }

    /**
     * Connects LauncherManager to this activity: it claims intents whose action equals the game
     * launch action, takes the package from EXTRA_APP and returns the numbered class name for a
     * launcher id.
     */
    private static class GameClient implements LauncherManager.LauncherClient {
        /**
         * Created when the class is first initialised, using the context held by AppEnvironment.
         */
        public static GameClient IMPL = new GameClient(AppEnvironment.getInstance().getContext());

        public Context mContext;

        public GameClient(Context context) {
            mContext = context;
        }

        @Override
        public void launch(Context context, Intent intent) {
            doLaunch(context, intent);
        }

        @Override
        public boolean respond(Intent intent) {
            // Compares against the action from LaunchActions. An intent with a null action does
            // not match.
            return LaunchActions.getLaunchGameAction(mContext).equals(intent.getAction());
        }

        @Override
        public String getPackage(Intent intent) {
            return intent.getStringExtra("EXTRA_APP");
        }

        @Override
        public String getClassName(int launcherId) {
            return LAUNCH_ACTIVITY + launcherId;
        }
    }

    /**
     * The empty numbered subclasses give each launcher slot a distinct class name, and
     * getClassName returns these names for ids 0, 1 and 2.
     */
    public static class GameActivity0 extends GameActivity {
    }

    public static class GameActivity1 extends GameActivity {
    }

    public static class GameActivity2 extends GameActivity {
    }
}
