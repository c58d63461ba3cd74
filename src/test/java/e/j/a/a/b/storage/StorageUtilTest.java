/*
 * Points AppContext at the Robolectric application, writes a launcher config and a recommend
 * record through StorageUtil, and reads both back, so each value must round-trip through whichever
 * storage StorageUtil falls back to.
 */
package e.j.a.a.b.storage;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import e.j.a.a.b.util.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorageUtilTest {

    @Test
    public void settingsSurviveWithoutMmkvsNativeLibrary() {
        // MMKV's native library is absent here: StorageUtil must fall back to SharedPreferences.
        AppContext.context = RuntimeEnvironment.getApplication();
        StorageUtil.getStorage().setLauncherConfig(AppContext.context, "{\"config\":[]}");
        StorageUtil.setRecommendShowRecord(AppContext.context, "1,2");

        assertEquals("{\"config\":[]}", StorageUtil.getStorage().getLauncherConfig(AppContext.context));
        assertEquals("1,2", StorageUtil.getRecommendShowRecord(AppContext.context));
    }
}
