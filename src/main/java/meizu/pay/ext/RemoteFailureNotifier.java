/*
 * Posted by ServiceBindTask when startPay throws RemoteException; it reports a service exception
 * and resets the controller.
 */
package meizu.pay.ext;

public class RemoteFailureNotifier implements Runnable {
  public final ServiceBindTask task;

  public RemoteFailureNotifier(ServiceBindTask task) {
    this.task = task;
  }

  @Override
  public void run() {
    task.controller.onServiceException();
    task.controller.reset();
  }
}
