/*
 * Process-wide map from page path to its PendingResult. getOrCreate reuses an existing slot for a
 * path. remove detaches the slot from its page before dropping it, so a caller still holding the
 * slot can no longer reach the page.
 */
package app.pay.core;

import java.util.HashMap;

public class PendingResults {
   /** 待定的pending */
   public static HashMap<String, PendingResult> pending = new HashMap();

   public PendingResults() {
   }

   public static void remove(String path){
      if (pending.containsKey(path)) {
         pending.get(path).detach();
      }

      pending.remove(path);
   }
   public static PendingResult getOrCreate(String path){
      boolean contains = pending.containsKey(path);
      if (!contains) {
         pending.put(path, new PendingResult());
      }
      return pending.get(path);
   }

   public static boolean contains(String path) {
      return pending.containsKey(path);
   }
}
