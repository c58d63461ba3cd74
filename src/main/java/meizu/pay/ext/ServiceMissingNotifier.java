/*
 * Posted by ServiceBindTask when the connection yields no service; it reports a service exception
 * and resets the controller.
 */
package meizu.pay.ext;

public class ServiceMissingNotifier implements Runnable {
  public final ServiceBindTask task;

  public ServiceMissingNotifier(ServiceBindTask task) {
    this.task = task;
  }

  @Override
  public void run() {
    task.controller.onServiceException();
    task.controller.reset();
  }
}
