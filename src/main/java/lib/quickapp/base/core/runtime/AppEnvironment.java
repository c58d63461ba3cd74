package lib.quickapp.base.core.runtime;

import android.app.Application;
import android.content.Context;

import com.dalrivo.moc.directservice.activity.GameActivity;
import com.dalrivo.moc.directservice.app.features.shortcut.ConfigShortcutProviderImpl;
import com.dalrivo.moc.directservice.app.features.shortcut.ShortcutProviderImpl;
import com.dalrivo.moc.directservice.launch.LauncherManager;
import com.dalrivo.moc.directservice.statistics.StatisticsProvider;
import com.facebook.drawee.backends.pipeline.Fresco;

import app.data.source.AppDataFileProvider;
import app.data.source.AppInfoProvider;
import app.data.source.PackageValidator;
import app.launcher.util.ProcessUtils;
import app.lifecycle2.GameLifecycleHandler;
import app.menu.MenuProviderImpl;
import app.push.PushService;
import app.statistics.StatisticsProviderImpl;
import app.stream.UriProvider;
import e.j.a.a.b.util.AppContext;
import ext.game.app.core.runtime.cache.AppRecord;
import ext.game.app.core.runtime.registry.ComponentRegistry;
import lib.quickapp.base.core.runtime.install.InstalledAppManager;

/**
 * The process start of every process of the app: RuntimeApplication attaches it with the base
 * context and inits it in onCreate. It holds the app context for the code that has no other, and
 * sets up what the rest of the app looks up: the launcher client, the components and the
 * installed-game providers. init() may run again (the manage-space screen calls it).
 */
public class AppEnvironment {
    private static AppEnvironment sInstance;

    private Context context;
    private Application application;
    private boolean initialized;

    public AppEnvironment() {
        sInstance = this;
    }

    public static AppEnvironment getInstance() {
        return sInstance;
    }

    public Context getContext() {
        return context;
    }

    public void attach(Context base) {
        context = base;
        AppContext.context = base;
    }

    public void init(Application application) {
        this.application = application;
        context = application;
        init();
    }

    public synchronized void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        AppContext.context = context;
        AppContext.setApplication(application);

        InstalledAppManager.setProviders(new AppDataFileProvider(), new AppInfoProvider(), new PackageValidator());
        AppRecord.setUriBuilder(new UriProvider());

        LauncherManager.addClient(GameActivity.getLauncherClient());
        ComponentRegistry registry = ComponentRegistry.getInstance();
        registry.register(ShortcutProviderImpl.SHORTCUT_FEATURE_NAME, new ConfigShortcutProviderImpl());
        registry.register("menu", new MenuProviderImpl());
        registry.register("lifecycle", new GameLifecycleHandler());
        registry.register(StatisticsProvider.NAME, new StatisticsProviderImpl(application));

        if (ProcessUtils.isMainProcess(context)) {
            // The game processes initialise Fresco in AppActivity; the main process's screens need it too.
            Fresco.initialize(context);
            PushService.init(context);
        }
    }
}
