/*
 * Static helpers that write to Android Log under one fixed tag, prefixing a type label when a type
 * is given. The one-argument methods pass a null type, so their text is logged unchanged.
 */
package pay.channel;

import android.util.Log;

public class PayLog {

    public static void logError(String msg) {
        PayLog.logError(null, msg);
    }

    public static void logInfo(String msg) {
        PayLog.logInfo(null, msg);
    }

    public static void logInfo(String type, String msg) {
        Log.i("MzPayChannelLoger", formatMessage(type, msg));
    }

    public static void logWarn(String type, String msg) {
        Log.w("MzPayChannelLoger", formatMessage(type, msg));
    }

    /**
     * Example: type "net" and msg "timeout" give "Type : net,timeout"; a null type returns msg as
     * is.
     */
    public static String formatMessage(String type, String msg) {
        if (type != null) {
            return "Type : " + type + "," + msg;
        }
        return msg;
    }

    public static void logError(String type, String msg) {
        Log.e("MzPayChannelLoger", formatMessage(type, msg));
    }

    public static void logError(String type, String code, String msg) {
        Log.e("MzPayChannelLoger", formatMessage(type, code, msg));
    }

    /**
     * With a null type the code is dropped too and only msg is returned.
     */
    public static String formatMessage(String type, String code, String msg) {
        if (type != null) {
            return "Type : " + type + " , code : " + code + " , message : " + msg;
        }
        return msg;
    }

}
