/*
 * Robolectric tests of the status-service path. A failure reported through AafErrorReporter must
 * reach a bound AafService stub, and unbind() must release AafManager's connection even while its
 * bind is still pending.
 */
package app.aaf.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import app.aidl.AafService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AafManagerTest {
    private static final ComponentName SERVICE = new ComponentName("com.meizu.flyme.alphatravel",
            "com.meizu.testdev.mca.service.QuickAppStatusAidlService");
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aFailureIsReportedToTheStatusServiceOnceItIsBound() {
        List<String> received = new ArrayList<>();
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(SERVICE); // the test-development app is on this device
        // Binding this component now yields the stub, whose sendQuickAppStatus records each call
        // as one string.
        shadowOf(app).setComponentNameAndServiceForBindService(SERVICE, new AafService.Stub() {
            @Override
            public void sendQuickAppStatus(int code, String message, String exception) {
                received.add(code + " " + message + " " + exception);
            }
        });
        // Set to 1 before the report is sent.
        ShadowSystemProperties.override("persist.sys.at.open", "1");

        new AafErrorReporter().onFailure(3, "load failed", new IllegalStateException("no rpk"));
        // Runs the work posted to the main thread, so the stub has been called before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        // The exception comes through as its toString(), joined to code and message by single
        // spaces.
        assertEquals(Collections.singletonList("3 load failed java.lang.IllegalStateException: no rpk"), received);
    }

    @Test
    public void unbindUndoesABindStillPending() {
        AafManager manager = AafManager.getInstance(); // binds (no test service on this device), as GameLifecycleHandler.onDestroy's call does
        manager.unbind();
        // The very connection that was bound, and only it, must reach unbindService.
        assertEquals(Collections.singletonList(manager.serviceConnection), shadowOf(app).getUnboundServiceConnections());
    }
}
