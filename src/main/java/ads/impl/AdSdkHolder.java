/*
 * Initializes the TT ad SDK once per process and hands out its ad manager. A static flag records
 * the first initOnce call, so later init calls only log, and getAdManager throws until that flag
 * is set, so init must run before any manager is requested.
 */
package ads.impl;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.meizu.play.quickgame.utils.Utils;

import quickgame.ads.BaseQuickGameAd;
import com.quickgame.ads.common.exception.AdSdkException;

public class AdSdkHolder
{
  public static boolean initialized;
  
  /**
   * Picks one of two app ids by forceTtAd; every other setting is fixed.
   */
  public static TTAdConfig buildConfig(Context context)
  {
    String appId = BaseQuickGameAd.forceTtAd ? "YOUR_TEST_APP_ID" : "YOUR_APP_ID";
    return new TTAdConfig.Builder().appId(appId).useTextureView(true).appName("快游戏").titleBarTheme(1).allowShowNotify(false).allowShowPageWhenScreenLock(false).debug(false).directDownloadNetworkType(new int[] { 4, 3 }).supportMultiProcess(true).build();
  }
  
  public static void init(Context context)
  {
    Utils.log("TTAdManagerHolder", "TTAdManager init context =" + context);
    initOnce(context);
  }
  
  public static void initOnce(Context context)
  {
    if (!initialized)
    {
      TTAdSdk.init(context, buildConfig(context));
      initialized = true;
    }
  }
  
  public static TTAdManager getAdManager()
  {
    if (!initialized) {
      throw new AdSdkException("TTAdSdk is not init, please check.");
    }
    return TTAdSdk.getAdManager();
  }
}
