/*
 * Creates a LoadingDialog2 for a Context; PayChannelManager holds one, defaulting to
 * DefaultLoadingFactory.
 */
package pay.channel;

import android.content.Context;

public interface LoadingFactory {

    LoadingDialog2 createLoading(Context context);

}
