/*
 * Forwards each reported failure as an AafStatus to the AafManager singleton, but only when the
 * system property persist.sys.at.open reads 1; with the default 0 nothing is sent.
 */
package app.aaf.service;

import e.j.a.a.b.callback.ErrorCallback;
import app.launcher.util.LogUtils;
import app.system.SystemProperties;

public class AafErrorReporter implements ErrorCallback {

  @Override public void onFailure(int code, String message, Exception e) {
    int AT_STATUS = SystemProperties.getInt("persist.sys.at.open", 0);
    LogUtils.logDebug("AAFProviderImpl", "AT_STATUS: " + AT_STATUS);
    if (AT_STATUS == 1) {
      AafManager.getInstance().sendStatus(new AafStatus(code, message, e));
    }
  }
}
