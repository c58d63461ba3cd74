package mzopenpay.channel;

import android.util.Log;

/** Log lines of the open pay module, under one tag unless a tag is given. */
public class Logger {
    public static final String TAG = "OpenPay";

    public static void error(String msg) {
        error(TAG, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void verbose(String msg) {
        verbose(TAG, msg);
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }
}
