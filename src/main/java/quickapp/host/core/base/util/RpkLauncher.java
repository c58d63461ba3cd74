package quickapp.host.core.base.util;

import android.content.Context;

import com.dalrivo.moc.directservice.launch.GameLauncher;
import com.dalrivo.moc.directservice.statistics.Source;

/** Opens a game from a context that is not an activity (a push click). */
public class RpkLauncher {

    public static void launch(Context context, String pkg) {
        GameLauncher.launchGame(context, pkg, new Source(), null, 0);
    }
}
