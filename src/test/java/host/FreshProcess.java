package host;

import static org.robolectric.util.ReflectionHelpers.getField;
import static org.robolectric.util.ReflectionHelpers.getStaticField;
import static org.robolectric.util.ReflectionHelpers.setStaticField;

import com.alipay.sdk.app.PayTask;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dalrivo.moc.directservice.launch.LauncherManager;
import com.dalrivo.moc.directservice.statistics.MzUsageStatsHelper;
import com.ipaynow.wechatpay.plugin.api.WechatPayPlugin;
import com.meizu.open.pay.hybrid.method.jsbridge.NativeHybridManager;
import com.meizu.play.quickgame.JsBridge;
import com.meizu.play.quickgame.activity.AppActivity;
import com.meizu.play.quickgame.helper.LocationHelper;
import com.meizu.play.quickgame.helper.PermissionHelper;
import com.meizu.play.quickgame.helper.SessionHelper;
import com.meizu.play.quickgame.presenter.GameAppPresenter;
import com.meizu.play.quickgame.utils.FileUtils;
import com.meizu.play.quickgame.utils.GamePackageUtils;
import com.meizu.play.quickgame.utils.SharedPreferenceUtils;
import com.meizu.play.quickgame.utils.UsageRecorder;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkFacade;

import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import ads.impl.AdSdkHolder;
import app.aaf.service.AafManager;
import app.launcher.util.ProcessUtils;
import app.menu.MenuAdapter;
import app.pay.core.OpenPayGate;
import app.pay.core.PayControllerRegistry;
import app.pay.core.PendingResults;
import app.push.PushService;
import app.request.RequestManager;
import app.service.DistributionManager;
import app.shortcut2.ShortcutState;
import app.statistics.StatisticsHelper;
import app.statistics.UsageStatsHandler;
import com.meizu.play.quickgame.net.ApiManager;
import e.j.a.a.b.messenger.MessengerManager;
import e.j.a.a.b.network.NetworkClient;
import e.j.a.a.b.shortcut.StringSetHolder;
import e.j.a.a.b.util.AppContext;
import ext.game.app.core.runtime.registry.ComponentRegistry;
import lib.quickapp.base.core.runtime.AppEnvironment;
import lib.quickapp.base.core.runtime.install.InstalledAppManager;
import vendor.flyme.platform.auth.AccountAuthenticator;
import vendor.stats.usage.proxy.StatisticsProxy;

/**
 * Android runs the app in a new process each time; Robolectric makes a new Application for each
 * test but keeps the classes, and their statics, for the whole run. Before each test's application
 * is made, this gives back to the app and its stand-ins what a new process has: no singletons
 * holding the last test's app, empty registries and records, signed out and unpaid; and it starts
 * the stand-in server, so the settings point at it in every test whatever ran before.
 * Robolectric finds it through META-INF/services.
 */
public final class FreshProcess implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Host.server();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // Singletons that keep the app, its services or its settings; each is made again on first use.
        setStaticField(AppEnvironment.class, "sInstance", null);
        AppContext.context = null;
        AppContext.application = null;
        setStaticField(DistributionManager.class, "sInstance", null);
        setStaticField(InstalledAppManager.class, "sInstance", null);
        setStaticField(MessengerManager.class, "instance", null);
        setStaticField(NetworkClient.class, "sInstance", null);
        RequestManager.instance = null;
        ApiManager.instance = null;
        AafManager.sInstance = null;
        NativeHybridManager.instance = null;
        UsageRecorder.sUsageRecorder = null;
        PushService.instance = null;
        PushService.context = null;
        UsageStatsHandler.instance = null;
        StatisticsHelper.instance = null;
        setStaticField(StatisticsProxy.class, "sInstance", null);
        MzUsageStatsHelper.mStaticsProxy = null;
        SharedPreferenceUtils.mContext = null;
        SharedPreferenceUtils.mSP = null;
        SharedPreferenceUtils.sSharedPrefsCache = null;
        SharedPreferenceUtils.mSharedPrefsPaths = null;
        SharedPreferenceUtils.mPackageName = "default";
        LocationHelper.mInstance = null;
        LocationHelper.mLocation = null;
        LocationHelper.mCityName = "";
        LocationHelper.mProvice = "";
        LocationHelper.mLat = -1;
        LocationHelper.mLng = -1;
        AdSdkHolder.initialized = false;
        setStaticField(TTAdSdk.class, "manager", null);
        setStaticField(Hawk.class, "hawkFacade", new HawkFacade.EmptyHawkFacade());
        setStaticField(EventBus.class, "defaultInstance", null);

        // Registries and records that the app fills as it runs.
        ((Map<?, ?>) getField(ComponentRegistry.getInstance(), "components")).clear();
        LauncherManager.sLauncherClients.clear();
        StringSetHolder.instance = null;
        ShortcutState.getInstance().enabled = false;
        ShortcutState.getInstance().counts.clear();
        PayControllerRegistry.controllers.clear();
        PendingResults.pending.clear();
        OpenPayGate.lastRequestTime = 0;
        PermissionHelper.mPermissionBeanList.clear();
        SessionHelper.mHashMap.clear();
        MenuAdapter.favouriteSelected = false;
        ((List<?>) getStaticField(Cocos2dxJavascriptJavaBridge.class, "sScripts")).clear();
        System.clearProperty("runtime.source");

        // What a game's start and its calls leave behind.
        ProcessUtils.currentProcessName = null;
        ProcessUtils.mainProcess = null;
        ProcessUtils.gameProcess = null;
        ProcessUtils.serviceProcess = null;
        GameAppPresenter.mIsTest = false;
        GameAppPresenter.mPackageName = null;
        GameAppPresenter.mToken = null;
        AppActivity.sCallingPath = "";
        GamePackageUtils.sIsMeizuGame = false;
        JsBridge.sBatteryInfo = "{}";
        JsBridge.sSystemInfo = "{}";
        FileUtils.sErrorMsg = "error";

        // The sign-in and billing stand-ins: signed out, unpaid.
        setStaticField(AccountAuthenticator.class, "sToken", null);
        setStaticField(AccountAuthenticator.class, "sUid", null);
        setStaticField(AccountAuthenticator.class, "sNickname", null);
        PayTask.setPaidForTest(false);
        WechatPayPlugin.setPaidForTest(false);
    }
}
