/*
 * Creates PayChannel instances for one channel; getName is the key PayChannelManager registers it
 * under.
 */
package pay.channel;

import android.app.Activity;
import android.os.Handler;

public interface PayChannelFactory {
    String getName();

    PayChannel createChannel(Activity activity, Handler mainHandler, String channelName, PayChannel.PayCallback callback);
}
