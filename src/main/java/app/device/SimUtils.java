/*
 * Reads SIM state and operator through TelephonyManager and SubscriptionManager methods reached by
 * reflection. hasSim checks slots 0 and 1 for the ready state. getSimOperator asks for the
 * operator only when a SIM is ready: first with the public call, then, if that result is empty,
 * with a per-subscription call for slot 1's subscription. Reflection failures are printed and fall
 * back to false, an empty string or 0.
 */
package app.device;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import app.reflect.Reflect2;

public class SimUtils {


    public static boolean hasSim(TelephonyManager manager) {
        boolean hasSim = false;
        if (isSimStateReady(manager, 0) || isSimStateReady(manager, 1))
            hasSim = true;
        return hasSim;
    }

    public static String getSimOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return getSimOperator(tm);
    }

    public static String getSimOperator(TelephonyManager manager) {
        String simOperator = "";
        if (hasSim(manager)) {
            simOperator = manager.getSimOperator();
            if (TextUtils.isEmpty(simOperator)) {
                try {
                    // The long subscription id is cast to int to match the int parameter. If the
                    // call throws, simOperator keeps the empty or null value from the public call.
                    simOperator = (String) ReflectUtils.invokeMethod(manager, "getSimOperator", new Class[]{int.class}, new Object[]{(int) getSubId(1)});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return simOperator;
    }

    public static boolean isSimStateReady(TelephonyManager tm, int slotId) {
        boolean isReady = false;
        try {
            // Any exception, including a missing method or a null result on unboxing, leaves
            // isReady false.
            int state = (Integer) Reflect2.wrapObject(tm).call("getSimState", new Class[]{int.class}, new Object[]{slotId}).unwrap();
            if (TelephonyManager.SIM_STATE_READY == state)
                isReady = true;
            Log.v("TelephonyManager", "slotId " + slotId + " getSimState " + state);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isReady;
    }

    public static long getSubId(int slotId) {
        long subId = 0;
        try {
            int[] subIds = (int[]) Reflect2.wrapClassName("android.telephony.SubscriptionManager").call("getSubId", new Class[]{int.class}, new Object[]{slotId}).unwrap();
            // Only the first id of the returned array is kept. A null or empty array leaves 0.
            if (subIds != null && subIds.length > 0)
                subId = subIds[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return subId;
    }

}
