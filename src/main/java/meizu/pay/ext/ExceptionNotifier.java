/*
 * Reports a service exception to a controller and then resets it, as the missing-service and
 * remote-failure notifiers also do.
 */
package meizu.pay.ext;

public class ExceptionNotifier implements Runnable {
  public final PayServiceController controller;

  public ExceptionNotifier(PayServiceController controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    controller.onServiceException();
    controller.reset();
  }
}
