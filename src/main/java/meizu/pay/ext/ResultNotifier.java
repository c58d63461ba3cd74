/*
 * Posted by PayResponseCallback.onResult. It hands the response Bundle to onServiceSuccess and
 * then resets the controller.
 */
package meizu.pay.ext;

import android.os.Bundle;

public class ResultNotifier implements Runnable {
  public final PayResponseCallback responseHandler;
  public final Bundle bundle;

  public ResultNotifier(PayResponseCallback handler, Bundle bundle) {
    this.responseHandler = handler;
    this.bundle = bundle;
  }

  @Override
  public void run() {
    responseHandler.task.controller.onServiceSuccess(bundle);
    responseHandler.task.controller.reset();
  }
}
