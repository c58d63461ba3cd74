package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import com.dalrivo.moc.directservice.app.features.distribution.DistributionService;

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
