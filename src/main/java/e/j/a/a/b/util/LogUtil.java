/*
 * Forwards error messages, with or without a throwable, to android.util.Log at error level.
 */
package e.j.a.a.b.util;

import android.util.Log;

/**
 * 日志处理类
 */
public class LogUtil {

  public static void logError(String tag, String msg) {
    Log.e(tag, msg);
  }


  public static void logErrorWithCause(String tag, String msg,Throwable throwable) {
    Log.e(tag, msg,throwable);
  }
}
