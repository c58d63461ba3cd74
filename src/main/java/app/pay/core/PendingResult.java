/*
 * One-shot result slot for a PayPage: the first deliver call wins, and after delivery the slot
 * removes itself from PendingResults.
 */
package app.pay.core;

public class PendingResult {
   public PayPage page;
   public boolean delivered = false;

   public void deliver(int resultCode, String resultData) {
      if (this.delivered) {
         return;
      }

      // The flag is set before the page check, so a result that arrives with no page attached is
      // dropped and later calls are ignored.
      this.delivered = true;
      PayPage currentPage = this.page;
      if (currentPage != null) {
         currentPage.deliverResult(resultCode, resultData);
         PendingResults.remove(this.page.getPath());
      }
   }

   public void detach() {
      this.page = null;
   }
}
