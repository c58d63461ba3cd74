/*
 * Supplies the loading dialog for pay channels: PayChannel installs one of these in
 * PayChannelManager before every payment, and each createLoading call builds a new dialog for the
 * given context.
 */
package app.pay.core;

import android.content.Context;

import com.meizu.pay_base_channel.DefaultPayChannelLoading;

import pay.channel.LoadingDialog2;
import pay.channel.LoadingFactory;

public class ChannelLoadingFactory implements LoadingFactory {
   public final PayChannel channel;

   public ChannelLoadingFactory(PayChannel channel) {
      this.channel = channel;
   }

   /**
    * Each call returns a new DefaultPayChannelLoading for the given context.
    */
   public LoadingDialog2 createLoading(Context context) {
      return new DefaultPayChannelLoading(context);
   }
}
