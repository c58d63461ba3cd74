package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.dalrivo.moc.directservice.app.features.distribution.DistributionService;
import com.dalrivo.moc.directservice.common.messenger.MessengerService;

import app.client.main.core.rpk.GameDownloadHelper;
import app.request.RequestManager;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/**
 * The device's part for the start command and the tests: the stand-in server, the app's services
 * bound as Android binds them, and the main looper driven until something happens.
 */
public final class Host {
    private static StandInServer server;

    /** Starts the stand-in server once; it points the app's settings at itself. */
    public static synchronized StandInServer server() throws IOException {
        if (server == null) {
            server = StandInServer.withAllRoutes(new File("stubs/standin/data"));
            server.start();
        }
        return server;
    }

    /** Android starts a bound service on the first bindService; Robolectric needs its binder. */
    public static void bindServices(Application app) {
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DistributionService.class),
                Robolectric.setupService(DistributionService.class).onBind(null));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, MessengerService.class),
                new ComponentName(app, MessengerService.class), Robolectric.setupService(MessengerService.class).onBind(null));
    }

    /** Installs a game as the app's download does: its rpk from the platform server into the store. */
    public static void install(String pkg) throws IOException {
        server();
        RequestManager requests = RequestManager.getInstance();
        File rpk = requests.fetchRpkInfo(pkg).flatMap(requests::fetchRpkUrl).flatMap(requests::fetchFile).blockingFirst();
        if (!GameDownloadHelper.install(rpk)) {
            throw new AssertionError(pkg + " not installed");
        }
    }

    /** Runs the main looper for ms, letting background work go on. */
    public static void runFor(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /** Runs the main looper, letting background work go on, until done (10 s at most). */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
