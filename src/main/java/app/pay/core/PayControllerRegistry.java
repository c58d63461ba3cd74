/*
 * Process-wide map from pay type to PayController. getOrCreate returns the existing controller or
 * stores a new one. release cancels a controller's channel before dropping it; releasing an absent
 * key does nothing.
 */
package app.pay.core;

import java.util.HashMap;

public class PayControllerRegistry {
   /** 待定的 controller */
   public static HashMap<String, PayController> controllers = new HashMap();

   public PayControllerRegistry() {
   }

   public static void release(String payType) {
      if (controllers.containsKey(payType)) {
         PayController controller = controllers.get(payType);

         controller.cancel();
      }

      controllers.remove(payType);
   }

   public static PayController getOrCreate(String payType) {
      boolean contains = controllers.containsKey(payType);

      if (!contains) {
         controllers.put(payType, new PayController());
      }

      return controllers.get(payType);
   }
}
