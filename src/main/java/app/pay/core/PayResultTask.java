/*
 * Main-thread task posted by PayController.postError. It hands the code and message to the
 * controller's request, then releases that controller from the registry by the request's pay type.
 */
package app.pay.core;

public class PayResultTask implements Runnable {
   public final PayController owner;
   public final int resultCode;
   public final String message;

   public PayResultTask(PayController owner, int resultCode, String message) {
      this.owner = owner;
      this.resultCode = resultCode;
      this.message = message;
   }

   public void run() {
      // With no request set, the task does nothing and the controller stays registered.
      if (this.owner.request != null) {
         this.owner.request.deliverResult(this.resultCode, this.message);
         PayControllerRegistry.release(this.owner.request.getPayType());
      }
   }

}
