package app.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.service.DistributionManager;
import host.Host;

/**
 * A push notification clicked: the push service's broadcast reaches UsPushMsgReceiver, and
 * PushService (set up at app start) opens what the message names.
 */
@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent click(String content) {
        app.sendBroadcast(new Intent(MzPushMessageReceiver.ACTION_NOTIFICATION_CLICKED).setPackage(app.getPackageName())
                .putExtra(MzPushMessageReceiver.EXTRA_CONTENT, content));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void clickOfTypeOneOpensTheGame() throws Exception {
        Host.install("com.example.stacker");
        Intent intent = click("{\"package_name\":\"com.example.stacker\",\"click_type\":1}");
        assertEquals("com.dalrivo.moc.directservice.activity.GameActivity$GameActivity0", intent.getComponent().getClassName());
        assertEquals("com.example.stacker", intent.getStringExtra("EXTRA_APP"));
        // The launch checks the installed game for an update: the test ends with that check.
        Host.runUntil(() -> !DistributionManager.getInstance().isInProgress("com.example.stacker"));
    }

    @Test
    public void clickOfTypeTwoViewsTheUri() {
        Intent intent = click("{\"click_type\":2,\"uri\":\"https://example.com/event\"}");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/event", intent.getDataString());
    }
}
