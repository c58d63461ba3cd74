package app.pay.core;

import android.content.Context;

import com.meizu.open.pay.base.ui.OpenPayChannelLoading;

import app.channel.LoadingDialog;
import pay.channel.LoadingFactory;

public class ChannelLoadingFactory implements LoadingFactory {
   public final PayChannel channel;

   public ChannelLoadingFactory(PayChannel channel) {
      this.channel = channel;
   }

   /**
    * Each call returns a new OpenPayChannelLoading for the given context.
    */
   public LoadingDialog createLoading(Context context) {
      return new OpenPayChannelLoading(context);
   }
}
