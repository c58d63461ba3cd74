/*
 * Main-thread task posted by PayController.postResult. It delivers the code and message to the
 * controller's request, then removes the controller from PayControllerRegistry.
 */
package app.pay.core;

public class PayResultWithDataTask implements Runnable {
   public final PayController owner;

   public final int resultCode;
   public final String message;


   public PayResultWithDataTask(PayController owner, int resultCode, String message) {
      this.owner = owner;
      this.resultCode = resultCode;
      this.message = message;
   }

   public void run() {
      if (this.owner.request != null) {
         this.owner.request.deliverResult(this.resultCode, this.message);

         // Release runs after delivery and also cancels the controller's channel, if payWithOrder
         // created one.
         PayControllerRegistry.release(this.owner.request.getPayType());
      }
   }
}
