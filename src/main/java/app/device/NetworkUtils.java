package app.device;

import android.content.Context;

import com.meizu.play.quickgame.utils.net.NetWorkUtils;

public class NetworkUtils {
    /** Whether the active network is connected (needs ACCESS_NETWORK_STATE). */
    public static boolean isNetworkAvailable(Context context) {
        return context != null && NetWorkUtils.isNetworkAvailable(context);
    }
}
