/*
 * Delivers one service error to the controller and then resets it. PayResponseCallback.onError
 * posts it through the controller rather than calling in directly.
 */
package meizu.pay.ext;

public class ErrorNotifier implements Runnable {
  public final PayResponseCallback responseHandler;
  public final int code;
  public final String message;

  public ErrorNotifier(PayResponseCallback handler, int code, String message) {
    this.responseHandler = handler;
    this.code = code;
    this.message = message;
  }

  @Override
  public void run() {
    responseHandler.task.controller.onServiceError(code, message);
    // For ExtPayController, reset clears the listener, so later results only log.
    responseHandler.task.controller.reset();
  }
}
