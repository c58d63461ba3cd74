/*
 * Fallback LoadingFactory that PayChannelManager uses when none was set, returning a new
 * DefaultPayChannelLoading on every call.
 */
package pay.channel;

import android.content.Context;

import com.meizu.pay_base_channel.DefaultPayChannelLoading;

public class DefaultLoadingFactory implements LoadingFactory {
    @Override
    public LoadingDialog2 createLoading(Context context) {
        return new DefaultPayChannelLoading(context);
    }
}
