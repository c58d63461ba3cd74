/*
 * Hosts a quick game, running it either on the Cocos2d-x GL surface or in a WebView, with a
 * loading screen shown until the script layer reports that the game has started. onCreate builds
 * the presenter, the views and a list of helpers in that order, then starts the presenter. Game
 * parameters arrive through setGameParam or startGame, and loading begins once mReadyGo is set and
 * the screen matches the requested orientation, with a rotation requested first when needed.
 * Script requests reach the activity as EventBus events, and replies go back through runOnGLThread
 * and Cocos2dxJavascriptJavaBridge.evalString. After the start event, a 60-second handler loop
 * reports progress while the activity is started, and a red-envelope widget shows task counts with
 * chained animations.
 */
package com.meizu.play.quickgame.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.net.http.HttpResponseCache;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.meizu.common.app.SlideNotice;
import com.meizu.common.widget.ContentToastLayout;
import com.meizu.play.quickgame.QgApi;
import com.meizu.play.quickgame.bean.AdsListBean;
import com.meizu.play.quickgame.bean.GameInfoBean;
import com.meizu.play.quickgame.bean.QuickGameBean;
import com.meizu.play.quickgame.event.DialogEvent;
import com.meizu.play.quickgame.event.GameEvent;
import com.meizu.play.quickgame.event.LoginResultEvent;
import com.meizu.play.quickgame.event.NativeVersionEvent;
import com.meizu.play.quickgame.event.QuickGameAdEvent;
import com.meizu.play.quickgame.event.ShortcutEvent;
import com.meizu.play.quickgame.event.SurfaceEvent;
import com.meizu.play.quickgame.helper.AudioHelper;
import com.meizu.play.quickgame.helper.BaseHelper;
import com.meizu.play.quickgame.helper.DeviceHelper;
import com.meizu.play.quickgame.helper.FileHelper;
import com.meizu.play.quickgame.helper.GestureHelper;
import com.meizu.play.quickgame.helper.NetWorkHelper;
import com.meizu.play.quickgame.helper.PermissionHelper;
import com.meizu.play.quickgame.helper.PhyHelper;
import com.meizu.play.quickgame.helper.SessionHelper;
import com.meizu.play.quickgame.helper.UiHelper;
import com.meizu.play.quickgame.helper.account.AccountHelper;
import com.meizu.play.quickgame.helper.account.CertCheckHelper;
import com.meizu.play.quickgame.helper.advertise.AdvertiseHelper;
import com.meizu.play.quickgame.helper.advertise.QuickGameAd;
import com.meizu.play.quickgame.helper.pay.PayHelper;
import com.meizu.play.quickgame.hybrid.GameWebViewHelper;
import com.meizu.play.quickgame.hybrid.WebViewHelper;
import com.meizu.play.quickgame.presenter.GameAppPresenter;
import com.meizu.play.quickgame.utils.DeviceUtils;
import com.meizu.play.quickgame.utils.DialogUtils;
import com.meizu.play.quickgame.utils.GamePackageUtils;
import com.meizu.play.quickgame.utils.IUsageProxy;
import com.meizu.play.quickgame.utils.MyLogInterceptor;
import com.meizu.play.quickgame.utils.NavigationBarUtil;
import com.meizu.play.quickgame.utils.SharedPreferenceUtils;
import com.meizu.play.quickgame.utils.UsageRecorder;
import com.meizu.play.quickgame.utils.Utils;
import com.meizu.play.quickgame.utils.net.NetWorkUtils;
import com.meizu.play.quickgame.view.IGameAppView;
import com.meizu.play.quickgame.widget.EnvelopeView;
import com.meizu.play.quickgame.widget.GameLoadingStatusView;
import com.meizu.play.quickgame.widget.LoadingStatusView;
import com.meizu.play.quickgame.widget.dialog.ConfirmDialog;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.cocos2dx.lib.R;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IGameAppView so the presenter can drive the loading UI and start the game, and
 * registers itself on the default EventBus for script-side requests until onDestroy.
 */
public class AppActivity extends BaseGameActivity
    implements IGameAppView {

  public static final String ORIENTATION_PORTRAIT = "portrait";
  public static final String ORIENTATION_LANDSCAPE = "landscape";
  public static final String TAG = "AppActivity";
  /**
   * Disk budget for the HTTP response cache: 1024 * 1024 * 2000 = 2,097,152,000 bytes, about 2000
   * MiB, which still fits in an int before widening to long.
   */
  public static final long HTTP_CACHE_SIZE = 1024 * 1024 * 2000;

  /**
   * Static copy of the calling source path so that the static getLaunchOption can read it without
   * an instance; setCallingSourcePath writes it together with mCallingPath.
   */
  public static String sCallingPath = "";
  public GestureOverlayView mGestureOverlayView;
  /**
   * Every helper added here gets destroy() called once from destroyHelper, in the order of
   * insertion.
   */
  public ArrayList<BaseHelper> mHelperList = new ArrayList<BaseHelper>();
  public GameAppPresenter mGameAppPresenter;
  public GameLoadingStatusView mLoadingStatusView;
  public WebViewHelper mWebViewHelper;
  public CertCheckHelper mCertHelper;
  public AdvertiseHelper mAdvertiseHelper;
  public PermissionHelper mPermissionHelper;
  /**
   * Set and cleared by game-life actions 5 and 6; while true, onStart tells the script that the
   * game is shown again.
   */
  public boolean mOpenOnShowListener;
  /**
   * Set and cleared by game-life actions 3 and 4; while true, onStop tells the script that the
   * game is hidden.
   */
  public boolean mOpenOnHideListener;
  public String mOrientation;
  /**
   * True between setGameParam and the moment notifyToLoadGame actually starts the load; it keeps a
   * pending load alive across the enter animation and a rotation.
   */
  public boolean mReadyGo = false;
  /**
   * Lets readyToLoadGame know whether it may request a rotation now or must leave that to
   * onEnterAnimationComplete.
   */
  public boolean mEnterAnimationCompleted = false;
  /**
   * Makes resetSurfaceWH apply only the first sizing event; onDestroy clears it.
   */
  public boolean mHasInitSurface = false;
  public BroadcastReceiver mNetWorkReceiver;
  public PayHelper mPayHelper;
  public String mCallingPath;
  public Map<String, String> mExtra;
  public String mIconUrlBySource;
  public GameInfoBean mGameInfoBean;
  public FrameLayout mAdLayout;
  /**
   * Created on the thread running onCreate, so the task report loop runs on the main looper.
   */
  public Handler mHandler = new Handler();
  public Runnable mRunnable;
  /**
   * True between onStart and onStop; the task loop reports only while it is set.
   */
  public boolean mIsOnStart;
  public FrameLayout mAdBottomLayout;
  public EnvelopeView mEnvelopeView;
  public View mEnvelopeContent;
  public TextView mEnvelopeText;
  public View mCoinView;
  public View mEnvelopeOpenView;
  public LinearLayout mCoinTvContent;
  public TextView mCoinTvNum;
  public ScrollView mScrollLayout;
  public ViewGroup adContainer;
  /**
   * Counts shown as "opened/total" on the envelope; both at zero marks a first click for the usage
   * record.
   */
  public int mRedPack = 0;
  public int mRedPackOpened = 0;

  /**
   * Starts this activity with the game path as the "game_path" extra.
   */
  public static void actionStart(Context context, String gamePath) {
    Intent intent = new Intent(context, AppActivity.class);
    intent.putExtra("game_path", gamePath);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Utils.log(TAG, "onCreate");
    super.onCreate(savedInstanceState);
    NavigationBarUtil.hideNavigationBar(getWindow());
    adaptCutout();

    // Fresco must be ready before the loading view shows icons and before isIconCacheInDisk reads
    // its disk cache.
    Fresco.initialize(getApplicationContext());
    getWindow().setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    // Views are bound before initHelper, because GestureHelper takes mGestureOverlayView and
    // AdvertiseHelper takes mAdLayout, both found in initView.
    setContentView(R.layout.game_content_layout);

    // The presenter comes before the cache thread, which asks it for the package name.
    mGameAppPresenter = new GameAppPresenter(this, this, getIntent(), savedInstanceState);
    //cache
    new Thread() {
      @Override
      public void run() {
        Hawk.init(getApplicationContext()).setEncryption(new NoEncryption()).setLogInterceptor(new MyLogInterceptor()).build();
        enableHttpResponseCache();
      }
    }.start();
    SharedPreferenceUtils.init(getApplicationContext());

    // Platform version values reach the presenter before start(), which may read them.
    mGameAppPresenter.setPlatformVersionCode(getPlatformVersionCode());
    mGameAppPresenter.setPlatformVersionName(getPlatformVersionName());
    initView();
    initHelper();
    setSource();
    mGameAppPresenter.start();

    // Registration comes last, so no event is delivered before the helpers and views exist.
    EventBus.getDefault().register(this);
  }

  /**
   * On devices with a display cutout, stays fullscreen and, from Android P, lays the window out
   * into the short-edge cutout area so the game fills the screen.
   */
  private void adaptCutout() {
    if (DeviceUtils.hasDisplayCutout(this)) {
      getWindow().setFlags(
          WindowManager.LayoutParams.FLAG_FULLSCREEN,
          WindowManager.LayoutParams.FLAG_FULLSCREEN);
      WindowManager.LayoutParams attributes = getWindow().getAttributes();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
      }
      getWindow().setAttributes(attributes);
    }
  }

  /**
   * The presenter writes its own launch state into the bundle; the same bundle is handed back to
   * its constructor in onCreate on re-creation.
   */
  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    mGameAppPresenter.saveState(getIntent(), outState);
  }

  /**
   * Forwards resume to the WebView and certificate helpers; either may still be null, because the
   * WebView helper exists only once a WebView game has started.
   */
  @Override
  public void onResume() {
    Utils.log(TAG, "onResume");
    super.onResume();
    if (mWebViewHelper != null) {
      mWebViewHelper.onResume();
    }
    if (mCertHelper != null) {
      mCertHelper.onResume();
    }
  }

  @Override
  public void onPause() {
    Utils.log(TAG, "onPause");
    super.onPause();
    if (mWebViewHelper != null) {
      mWebViewHelper.onPause();
    }
    if (mCertHelper != null) {
      mCertHelper.onPause();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    Utils.log(TAG, "onStart");
    mIsOnStart = true;
    // Before notifying the script, the presenter is told first so its own foreground state is
    // current.
    mGameAppPresenter.onActivityStart();
    if (mOpenOnShowListener) {
      // Script calls must run on the GL thread, so the show callback is posted there rather than
      // run on the UI thread.
      runOnGLThread(new Runnable() {
        @Override
        public void run() {
          Cocos2dxJavascriptJavaBridge.evalString("Meizu.gamelife_show()");
        }
      });
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    Utils.log(TAG, "onStop");
    mIsOnStart = false;
    mGameAppPresenter.onActivityStop();
    if (mOpenOnHideListener) {
      runOnGLThread(new Runnable() {
        @Override
        public void run() {
          Cocos2dxJavascriptJavaBridge.evalString("Meizu.gamelife_hide()");
        }
      });
    }
    // Flushing on stop writes pending cache entries to disk, so they survive if the process is
    // killed while in the background.
    HttpResponseCache cache = HttpResponseCache.getInstalled();
    if (cache != null) {
      Utils.log(TAG, "cache.flush");
      cache.flush();
    }
  }

  @Override
  public void onDestroy() {
    Utils.log(TAG, "onDestroy");
    // Presenter teardown and flag resets come before EventBus unregistration and helper
    // destruction, so late events see a stopped game.
    mGameAppPresenter.onGameDestroy();
    mGameAppPresenter.mIsGameStart = false;
    mHasInitSurface = false;
    mReadyGo = false;

    EventBus.getDefault().unregister(this);

    destroyHelper();
    if (mWebViewHelper != null) {
      mWebViewHelper.destory();
    }
    // Unlike the helpers, the loading view is used without a null check; initView always assigns
    // it in onCreate.
    mLoadingStatusView.destroy();
    if (mNetWorkReceiver != null) {
      unregisterReceiver(mNetWorkReceiver);
    }
    // Removes any pending task-report runnable so the 60-second loop stops with the activity.
    stopTaskReport();
    super.onDestroy();
  }

  /**
   * Once the game has started the task only moves to the background and keeps the game alive;
   * before that, finishGame ends the process.
   */
  public void onClickMenuBack() {
    Utils.log(TAG, "onClickMenuBack");
    if ( mGameAppPresenter.mIsGameStart) {
      moveTaskToBack(true);
    }else {
      finishGame();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Utils.log(TAG, "onActivityResult requestCode =" + requestCode + " resultCode =" + resultCode);
    if (resultCode == RESULT_OK) {
      UsageRecorder.getInstance(getApplicationContext()).actionGameAccountEntry(mGameAppPresenter.getPackageName(), 1);
    } else {
      UsageRecorder.getInstance(getApplicationContext()).actionGameAccountEntry(mGameAppPresenter.getPackageName(), 2);
    }
    EventBus.getDefault().post(new LoginResultEvent(requestCode, resultCode));
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    Utils.log(TAG, "onConfigurationChanged orientation =" + newConfig.orientation);
    notifyToLoadGame();
    switch (newConfig.orientation) {
      case Configuration.ORIENTATION_LANDSCAPE:
        //横屏
        if (getResources().getConfiguration().orientation ==
            Configuration.ORIENTATION_LANDSCAPE) {
          //获取屏幕方向
          Utils.log(TAG, "ORIENTATION_LANDSCAPE setContentView");
          mLoadingStatusView.setLandScapeUi();
        }
        break;
      case Configuration.ORIENTATION_PORTRAIT:
        //竖屏
        Utils.log(TAG, "ORIENTATION changeTo Portrait");
        // Only the pay helper reacts to a switch to portrait; other orientations fall through with
        // no action.
        if (mPayHelper != null) {
          mPayHelper.onOrientationToPortrait();
        }
        break;
    }
  }

  /**
   * Resumes a load that setGameParam left pending because the enter animation was still running:
   * rotates first if needed, otherwise loads at once.
   */
  @Override public void onEnterAnimationComplete() {
    Utils.log(TAG, "onEnterAnimationComplete mReadyGo =" + mReadyGo);
    mEnterAnimationCompleted = true;
    super.onEnterAnimationComplete();
    if (mReadyGo) {
      if (!orientationIsReady()) {
        setOrientation();
      } else {
        notifyToLoadGame();
      }
    }
  }

  /**
   * Native libraries must be loaded before the presenter sets its internal paths, hence the call
   * after super.
   */
  @Override public void onLoadNativeLibraries() {
    super.onLoadNativeLibraries();
    mGameAppPresenter.setPathInternal();
  }

  //=================================================== HELPER ===================================

  private void initHelper() {
    Utils.log(TAG, "initHelper");
    String packageName = mGameAppPresenter.getPackageName();
    mCertHelper = new CertCheckHelper(this, packageName);
    String packageName2 = mGameAppPresenter.getPackageName();
    AccountHelper accountHelper = new AccountHelper(this, packageName2, mCertHelper);
    DeviceHelper deviceHelper = new DeviceHelper(this);
    NetWorkHelper netWorkHelper = new NetWorkHelper(this);
    mPermissionHelper = new PermissionHelper(this);
    GestureHelper gestureHelper = new GestureHelper(this, mGestureOverlayView);
    int platFormVersionCode = GameAppPresenter.getPlatFormVersion();
    String packageName3 = mGameAppPresenter.getPackageName();
    mPayHelper = new PayHelper(this, platFormVersionCode, packageName3, mCertHelper);
    mHelperList.add(mPayHelper);
    FrameLayout frameLayout = mAdLayout;
    String packageName4 = mGameAppPresenter.getPackageName();
    mAdvertiseHelper = new AdvertiseHelper(this, frameLayout, packageName4);
    mHelperList.add(mAdvertiseHelper);
    mHelperList.add(accountHelper);
    mHelperList.add(mCertHelper);
    mHelperList.add(deviceHelper);
    mHelperList.add(netWorkHelper);
    mHelperList.add(mPermissionHelper);
    mHelperList.add(gestureHelper);
    mHelperList.add(new UiHelper(this));
    mHelperList.add(new SessionHelper(this));
    mHelperList.add(new PhyHelper(this));
    mHelperList.add(new FileHelper(this));
    mHelperList.add(new AudioHelper(this));
    accountHelper.getLoginAuthToken();
  }

  /**
   * Destroys every helper by index and empties the list, so a second call does nothing.
   */
  private void destroyHelper() {
    Utils.log(TAG, "destroyHelper");
    for (int i = 0; i < mHelperList.size(); i++) {
      mHelperList.get(i).destroy();
    }
    mHelperList.clear();
  }

  private void initX5WebView() {
    Utils.log(TAG, "X5WebView initX5WebView");
  }

  // 打开HttpResponseCache
  private void enableHttpResponseCache() {
    // Install failures are only logged; the game then runs without a response cache.
    try {
      // The cache lives in an "http" folder under the game's cache directory for this package, so
      // each game has its own cache.
      final File httpCacheDir = new File(GamePackageUtils.getGameCacheDir(getApplicationContext(), mGameAppPresenter.getPackageName()), "http");
      HttpResponseCache.install(httpCacheDir, HTTP_CACHE_SIZE);
      Utils.log(TAG, "enableHttpResponseCache httpCacheDir =" + httpCacheDir);
    } catch (Exception httpResponseCacheNotAvailable) {
      Utils.log(TAG, "enableHttpResponseCache error =" + httpResponseCacheNotAvailable.getMessage());
    }
  }

  //===============================================INIT=============================================

  private void initView() {
    mFrameLayout = (RelativeLayout) findViewById(R.id.game_content);
    mAdLayout = (FrameLayout) findViewById(R.id.rl_ad_content);
    mLoadingStatusView = (GameLoadingStatusView) findViewById(R.id.loading_status_view);
    mGestureOverlayView = (GestureOverlayView) findViewById(R.id.gov_gesture);
    mLoadingStatusView.startGameLoading();
    // A reload request from the error screen goes to retryToLoad.
    mLoadingStatusView.setOnReloadListener(new LoadingStatusView.OnReloadDataListener() {
      @Override public void onReloadData() {
        Utils.log(TAG, "onReloadData");
        retryToLoad();
      }
    });
    initEnvlopeView();
  }

  private void registerNetWorkReceiver() {
    mNetWorkReceiver = new NetWorkReceiver();
    IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    registerReceiver(mNetWorkReceiver, filter);
  }


  /**
   * Creates the WebView helper on the game container and starts loading the URL; mWebViewHelper
   * stays null in GL mode.
   */
  private void startLoadingWebView(String url, boolean isX5) {
    Utils.log(TAG, "startLoadingWebView X5WebView =" + isX5 + "url =" + url);
    mWebViewHelper = new GameWebViewHelper(this, mFrameLayout);
    mWebViewHelper.startLoadGame(url, false);
  }

  //==============================================INJECT FOR JAVA===================================

  public String getOrientation() {
    return mOrientation;
  }

  /**
   * Any value other than "landscape", including null, requests sensor portrait; the ad helper gets
   * the same orientation so its views match the game.
   */
  public void setOrientation() {
    Utils.log(TAG, "setOrientation:" + mOrientation);
    if (ORIENTATION_LANDSCAPE.equals(mOrientation)) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
      if (mAdvertiseHelper != null) {
        mAdvertiseHelper.setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
      }
    } else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
      if (mAdvertiseHelper != null) {
        mAdvertiseHelper.setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
      }
    }
  }

  public GameAppPresenter getGameAppPresenter() {
    return mGameAppPresenter;
  }

  public WebViewHelper getWebViewHelper() {
    return mWebViewHelper;
  }

  public FrameLayout getAdBottomLayout() {
    return mAdBottomLayout;
  }

  public void setUsageProxy(IUsageProxy mUsageProxy) {
    UsageRecorder.getInstance(getApplicationContext()).setUsageProxy(mUsageProxy);
  }

  public boolean isUserWebView() {
    return mGameAppPresenter.isUserWebView();
  }

  /**
   * Moves the loading view to its status 2 display once the package is ready.
   */
  public void rpkIsReady() {
    Utils.log(TAG, "rpkIsReady");
    mLoadingStatusView.changeLoadingViewByStatus(2);
  }

  public void setCallingPackage(String callingPackageName) {
    Utils.log(TAG, "setCallingPackage  callingPackageName =" + callingPackageName);
    mGameAppPresenter.setCallingPackage(callingPackageName);
  }


  /**
   * Keeps the path on the instance and in the static sCallingPath used by getLaunchOption.
   */
  public void setCallingSourcePath(String callingSourcePath){
    Utils.log(TAG, "setCallingSourcePath  ="+callingSourcePath);
    mCallingPath = callingSourcePath;
    sCallingPath = callingSourcePath;
  }

  public String getCallingSourcePath(){
    Utils.log(TAG, "getCallingSourcePath  mCallingPath="+mCallingPath);
    return mCallingPath;
  }

  /**
   * When the extras carry both an icon URL and a name, the loading view shows them at once; the
   * URL gets "/auto" appended, so "x" becomes "x/auto", and that value is what setGameParam later
   * checks in the disk cache.
   */
  public void setExtra(Map<String,String> map){
    Utils.log(TAG, "setExtra  ="+map);
    mExtra = map;
    mGameAppPresenter.setSourceExtra(map);
    if (isGetInfoBySource()){
      mIconUrlBySource = mExtra.get("game_icon_url")+"/auto";
      setGameIcon(mIconUrlBySource);
      setGameName(mExtra.get("game_name"));
    }
  }

  /**
   * True only when the map exists and both "game_icon_url" and "game_name" are non-empty.
   */
  public boolean isGetInfoBySource(){
    boolean isGetInfo =  mExtra != null
        && !TextUtils.isEmpty(mExtra.get("game_icon_url")) && !TextUtils.isEmpty(mExtra.get(
        "game_name")) ;
    Utils.log(TAG, "isGetInfoBySource  ="+isGetInfo);
    return isGetInfo;
  }



  public String getPlatformVersionName() {
    Utils.log(TAG, "getPlatformVersionName");
    return "";
  }

  public int getPlatformVersionCode() {
    Utils.log(TAG, "getPlatformVersionCode");
    return 0;
  }

  public void checkPayTask() {
    Utils.log(TAG, "checkPayTask");
  }

  /**
   * A passed check closes the certificate confirm dialog; a failed one leaves it on screen.
   */
  public void getCertResult(boolean bool) {
    Utils.log(TAG, "getCertResult result =" + bool);
    if (bool) {
      if (mCertHelper != null) {
        mCertHelper.dismissConfirmDialog();
      }
    } else {
      Utils.log(TAG, "认证失败，不销毁弹框");
    }
  }

  /**
   * Shows a sliding toast whose action button opens the points page through jumpToGameCenter.
   */
  @Override public void showSnackBar(final String msg) {
    SlideNotice slideNotice = new SlideNotice(this);
    ContentToastLayout toastView = new ContentToastLayout(this);
    toastView.setText(msg);
    toastView.setActionText(getString(R.string.go_to_collect));
    toastView.setActionClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        jumpToGameCenter("hap://app/com.meizu.quick.game/pages/points");
      }
    });
    slideNotice.a(toastView);
    slideNotice.a(1);
    slideNotice.e();
  }

  @Override public void showSplashView(String imgFile) {
    Utils.log(TAG, "showSplashView");
  }

  /**
   * Shows the off-shelf message in the loading view and reports a load error to the presenter.
   */
  public void gameOffShelf(int event) {
    Utils.log(TAG, "gameOffShelf code =" + event);
    mLoadingStatusView.showOffShelf(getString(R.string.loading_err_off_sh));
    mGameAppPresenter.onGameLoadError();
  }

  /**
   * Shows the generic load error UI; the error code is only logged.
   */
  public void loadGameFail(final int errCode) {
    Utils.log(TAG, "loadGameFail code =" + errCode);
    mLoadingStatusView.showLoadingErrorUi(getString(R.string.loading_err));
    mGameAppPresenter.onGameLoadError();
  }

  /**
   * Returns early if the activity is finishing so no dialog is attached to a closing window; the
   * positive button ends the game process.
   */
  @Override public void showAddictedDialog(final String message) {
    Utils.log(TAG, "showAddictedDialog");
    if (isFinishing()) {
      Utils.logE(TAG, "showAddictedDialog Error activitt is finishing");
      return;
    }
    final DialogUtils dialog = new DialogUtils(this);
    dialog.setPositiveListener(new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        Utils.log(TAG, "showAddictedDialog onClick finish game");
        finishGame();
      }
    });
    dialog.showDialog(getString(R.string.name_confirm_pay_limit_title), message, getString(R.string.name_confirm_pay_know), false);
  }

  /**
   * Null or empty input is ignored; otherwise the JSON is parsed as a QuickGameBean and its icon
   * and name go to the loading view.
   */
  public void setCacheGameParam(String parm) {
    Utils.log(TAG, "setCacheGameParam parm =" + parm);
    if (TextUtils.isEmpty(parm)) {
      return;
    }
    QuickGameBean gameItemBean = new Gson().fromJson(parm, QuickGameBean.class);
    if (mLoadingStatusView != null) {
      mLoadingStatusView.showGameIconByPackage(getApplicationContext(),gameItemBean.getIcon(),gameItemBean.getPackageName());
      mLoadingStatusView.showGameName(gameItemBean.getName());
    }
  }

  public void installShortcut() {
    Utils.log(TAG, "installShortcut");
  }



  public void startIncentiveAdActivity(Intent intent) {
    Utils.log(TAG, "startIncentiveAdActivity");
  }

  public void hasShortcutInstalled() {
    Utils.log(TAG, "hasShortcutInstalled");
  }

  public void retryToLoad() {
    Utils.log(TAG, "retryToLoad");
  }

  public void startCertConfirm() {
    Utils.log(TAG, "startCertConfirm");
  }

  /**
   * finish() is followed by killing this process, so anything queued after this call does not run.
   */
  public void finishGame() {
    Utils.log(TAG, "finishGame");
    finish();
    android.os.Process.killProcess(android.os.Process.myPid());
  }

  public void setGameName(String name) {
    Utils.log(TAG, "setGameName name =" + name);
    if (mLoadingStatusView != null) {
      mLoadingStatusView.showGameName(name);
    }
  }

  public void setGameIcon(String iconUrl) {
    Utils.log(TAG, "setGameIcon url =" + iconUrl);
    if (mLoadingStatusView != null) {
      mLoadingStatusView.showGameIcon(getApplicationContext(),iconUrl);
    }
  }

  /**
   * Parse errors are caught and printed; a null bean or missing loading view only logs, leaving
   * the icon and name unchanged.
   */
  public void setGameInfo(String jsonStr){
    Utils.log(TAG, "############setGameInfo ################# info ="+jsonStr);
    {
      try {
        mGameInfoBean = new Gson().fromJson(jsonStr, GameInfoBean.class);
        if (mLoadingStatusView != null && mGameInfoBean != null){
          // The icon URL gets the same "/auto" suffix as in setExtra.
          mLoadingStatusView.showGameIcon(getApplicationContext(),mGameInfoBean.getIconUrl()+"/auto");
          mLoadingStatusView.showGameName(mGameInfoBean.getName());
        }else {
          Utils.log(TAG, "setGameInfo Error");
        }
      }catch (Exception e){
        e.printStackTrace();
      }

    }
  }

  public void setSource() {
  }

  /**
   * Takes the game parameters as JSON, stores orientation and launch settings in the presenter,
   * then starts the load through readyToLoadGame; the permission list is created first so it
   * exists before loading starts.
   */
  public void setGameParam(final String param) {
    Utils.log(TAG, "############  setGameParam  ############  parm =" + param);
    final QuickGameBean gameItemBean = new Gson().fromJson(param, QuickGameBean.class);
    mOrientation = gameItemBean.getOrientation();
    mGameAppPresenter.setLaunchMode(gameItemBean.getLaunchMode());
    mGameAppPresenter.setUrl(gameItemBean.getUrl());
    mGameAppPresenter.setGameVersion(gameItemBean.getVersionCode());
    mGameAppPresenter.enableDebug(gameItemBean.isDebug());
    mGameAppPresenter.setGamePath(gameItemBean.getPath());
    GameAppPresenter.setMinPlatFormVersion(gameItemBean.getMinPlatformVersion());
    Utils.log(TAG, " readyToLoadGame gamePath =" + gameItemBean.getPath() + "  getPackageName =" + gameItemBean.getPackageName()
        + " LaunchMode =" + gameItemBean.getLaunchMode());
    mPermissionHelper.createPermissionList();
    readyToLoadGame();
    mGameAppPresenter.onGameReady();
    // Progress is capped at 99 until the start event raises the cap to 100.
    mLoadingStatusView.setPercentLimit(99);
    // The package's own icon and name are used only when setGameInfo produced no bean and the
    // source icon is not already cached on disk; a null source URL counts as not cached.
    if (mGameInfoBean == null && !isIconCacheInDisk(mIconUrlBySource)){
      Utils.log(TAG, "setGameInfo local");
      mLoadingStatusView.showGameIconByPackage(getApplicationContext(),gameItemBean.getIcon(),gameItemBean.getPackageName());
      mLoadingStatusView.showGameName(gameItemBean.getName());
    }
    // Scaling and design size are stored after the load is triggered; initSurfaceHW reads the
    // design size later, when the script asks for it.
    mGameAppPresenter.setOpenScale(gameItemBean.isScreenScale());
    mGameAppPresenter.setDesignWidth(gameItemBean.getDesignWidth());
    mGameAppPresenter.setDesignHeight(gameItemBean.getDesignHeight());
  }

  /**
   * Posts to the UI thread so the presenter can report progress from any thread.
   */
  @Override public void updateProgress(final int progress) {
    Utils.log(TAG, "updateProgress progress =" + progress);
    runOnUiThread(new Runnable() {
      @Override public void run() {
        mLoadingStatusView.updateProgress(progress);
      }
    });
  }

  @Override public void startUnZip() {
    Utils.log(TAG, "startUnZip");
    runOnUiThread(new Runnable() {
      @Override public void run() {
        mLoadingStatusView.showStartUnZipUi();
      }
    });
  }

  @Override public void unZipSuccess() {
    Utils.log(TAG, "unZipSuccess");
    runOnUiThread(new Runnable() {
      @Override public void run() {
        mLoadingStatusView.showUnZipSuccessUi();
      }
    });
  }

  @Override public void unZipFail(final String failMsg) {
    runOnUiThread(new Runnable() {
      @Override public void run() {
        mLoadingStatusView.showUnZipFailUi(failMsg);
      }
    });
  }

  /**
   * Maps the game's orientation string to a Configuration constant; anything but "landscape", null
   * included, maps to portrait.
   */
  public int getGameConfigOrientation() {
    if (ORIENTATION_LANDSCAPE.equals(mOrientation)) {
      return Configuration.ORIENTATION_LANDSCAPE;
    } else {
      return Configuration.ORIENTATION_PORTRAIT;
    }
  }

  /**
   * Cancels the loading work before hiding the view, so it no longer updates after it is gone.
   */
  @Override public void hideLoadingView() {
    Utils.log(TAG, "hideLoadingView");
    if (mLoadingStatusView != null) {
      mLoadingStatusView.cancelLoading();
      mLoadingStatusView.setVisibility(View.GONE);
    }
  }

  /**
   * Builds {"query":{},"referrerInfo":{"package":<sCallingPath>,"extraData":{}}} for the script;
   * on an exception the method falls through to an empty string.
   */
  public static String getLaunchOption() {
    JSONObject jsonObject = new JSONObject();
    JSONObject optionObject = null;
    JSONObject referrerInfoObject = null;
    try {
      optionObject = new JSONObject();
      referrerInfoObject = new JSONObject();
      referrerInfoObject.put("package", sCallingPath);
      JSONObject jsonObject1 = new JSONObject();
      referrerInfoObject.put("extraData", jsonObject1);
      jsonObject.put("query", optionObject);
      jsonObject.put("referrerInfo", referrerInfoObject);
      Utils.log(TAG, "getLaunchOption jsonObject.toString=" + jsonObject.toString());
      return jsonObject.toString();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  //================================================OTHER===========================================

  private void readyToLoadGame() {
    Utils.log(TAG, "readyToLoadGame");
    if (!mReadyGo) {
      mReadyGo = true;
      //判断角度是否转换完成
      if (mEnterAnimationCompleted && !orientationIsReady()) {
        setOrientation();
      } else {
        notifyToLoadGame();
      }
    } else {
      Utils.log(TAG, "can not apply setGameParam twice!!!");
      return;
    }
  }

  /**
   * Called from several places, so it guards itself: it does nothing if loading has started or the
   * screen is not yet in the game's orientation, and clears mReadyGo before loading so the load
   * starts once.
   */
  private void notifyToLoadGame() {
    Utils.log(TAG,
        "notifyToLoadGame isStartLoadGame =" + isStartLoadGame() + "mReadyGo = " + mReadyGo +
            " mEnterAnimationCompleted =" + mEnterAnimationCompleted + "isUserWebView =" + isUserWebView());
    if (isStartLoadGame() || !orientationIsReady()) {
      return;
    } else if (mReadyGo) {
      mReadyGo = false;
      // The presenter decides between WebView and GL mode; WebView mode loads the presenter's
      // WebView URL.
      if (isUserWebView()) {
        startWebViewGame(mGameAppPresenter.getWebViewUrl());
      } else {
        loadGame();
      }
    }
  }

  /**
   * Ready when the current orientation equals the requested one, or when the game requested none
   * (null or empty).
   */
  private boolean orientationIsReady() {
    String currentOration = getCurrentScreenOrientation();
    Utils.log(TAG, "orientationIsReady currentOration =" + currentOration + " mOrientation =" + mOrientation);
    if ((currentOration != null && currentOration.equals(mOrientation)) || TextUtils.isEmpty(mOrientation)) {
      return true;
    }
    return false;
  }

  /**
   * Returns "landscape" only for a landscape configuration and "portrait" for everything else,
   * undefined included, so it never returns null.
   */
  private String getCurrentScreenOrientation() {
    String orientation = null;
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      //获取屏幕方向
      orientation = ORIENTATION_LANDSCAPE;
    } else {
      orientation = ORIENTATION_PORTRAIT;
    }
    return orientation;
  }

  /**
   * Binds the envelope widgets; a click on the closed envelope records 1 when both counts are zero
   * and 2 otherwise, and the opened view records 3, each then opening the task page.
   */
  private void initEnvlopeView() {
    mEnvelopeView = (EnvelopeView) findViewById(R.id.envelope_root);
    mEnvelopeContent = findViewById(R.id.envelope_content);
    mEnvelopeView.findViewById(R.id.img_envelope).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Utils.log(TAG, "onClick envelope");
        if (mRedPackOpened == 0 && mRedPack == 0) {
          //第一次点击
          UsageRecorder.getInstance(AppActivity.this).actionPrizeMenuClick(mGameAppPresenter.getPackageName(), 1);
        }else{
          UsageRecorder.getInstance(AppActivity.this).actionPrizeMenuClick(mGameAppPresenter.getPackageName(), 2);
        }
        jumpToGameCenter("hap://app/com.meizu.quick.game/pages/task?s=game");
      }
    });

    mEnvelopeOpenView = findViewById(R.id.envelope_coin);
    mEnvelopeOpenView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Utils.log(TAG, "onClick mEnvelopeOpenView envelope");
        UsageRecorder.getInstance(AppActivity.this).actionPrizeMenuClick(mGameAppPresenter.getPackageName(), 3);
        jumpToGameCenter("hap://app/com.meizu.quick.game/pages/task?s=game");
      }
    });
    mCoinView = findViewById(R.id.img_coin);
    mEnvelopeText = (TextView) findViewById(R.id.tv_envelop);
    mCoinTvContent = (LinearLayout) findViewById(R.id.coin_tv_content);
    mCoinTvNum = (TextView) findViewById(R.id.tv_coin_num);
  }

  /**
   * Precondition: only valid in WebView mode after startLoadingWebView has created mWebViewHelper.
   */
  public void callWebViewJs(String funStr) {
    mWebViewHelper.loadUrl(funStr);
  }

  /**
   * WebView debugging is turned on only when the game is in debug mode and the API level is KitKat
   * or later.
   */
  private void startWebViewGame(String url) {
    Utils.log(TAG, "startWebViewGame");
    //webview调试
    if (mGameAppPresenter.isEnableDebug() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      Utils.log(TAG, "setWebContentsDebuggingEnabled");
      android.webkit.WebView.setWebContentsDebuggingEnabled(true);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      startLoadingWebView(url, false);
    } else {
      startLoadingWebView(url, true);
    }
  }

  //H*W
  private void initSurfaceHW(final int width, final int height) {
    // Posts the design size to the script only when both sides are positive; a JSON error drops
    // the reply.
    if (width > 0 && height > 0) {
      Utils.log(TAG, "initSurfaceHW is width =" + width + "height =" + height);
      runOnGLThread(new Runnable() {
        @Override
        public void run() {
          JSONObject jsonObj = new JSONObject();
          try {
            jsonObj.put("width", width);
            jsonObj.put("height", height);
          } catch (JSONException e) {
            e.printStackTrace();
            return;
          }
          QgApi.evalMzCallBackSuccessString("initSurfaceHW", jsonObj.toString());
        }
      });
    }
  }

  /**
   * Assumes the surface sits in a RelativeLayout; sets the exact pixel size and centres it in its
   * parent, then requests a new layout.
   */
  private void resetSurfaceHW(final int width, final int height, GLSurfaceView surfaceView) {
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) surfaceView.getLayoutParams();
    layoutParams.height = height;
    layoutParams.width = width;
    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    Utils.log(TAG, "layoutParams =" + layoutParams.width + "*" + layoutParams.height);
    surfaceView.requestLayout();
  }

  /**
   * The game path is joined directly to "background.png", so it must end with a separator; without
   * the file the container turns black.
   */
  private void setScreenBackgroundDrawable() {
    Utils.log(TAG, "setScreenBackgroundDrawable");
    String backgroundImgPath = mGameAppPresenter.getGamePath() + "background.png";
    File backgroundFile = new File(backgroundImgPath);
    if (backgroundFile.exists()) {
      Bitmap bitmap = BitmapFactory.decodeFile(backgroundImgPath);
      BitmapDrawable backDrawable = new BitmapDrawable(bitmap);
      mFrameLayout.setBackgroundDrawable(backDrawable);
    } else {
      mFrameLayout.setBackgroundColor(getResources().getColor(R.color.color_black));
    }
  }

  /**
   * Shows a two-button confirm dialog and reports the chosen side back to the script on the GL
   * thread.
   */
  private void showDialog(String msg, String leftMsg, String rightMsg) {
    ConfirmDialog dialog = new ConfirmDialog(this, msg, leftMsg, rightMsg);
    dialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
      @Override
      public void onLeftClick() {
        runOnGLThread(new Runnable() {
          @Override
          public void run() {
            Cocos2dxJavascriptJavaBridge.evalString("Meizu.onDialogLeftCallBack()");
          }
        });
      }

      @Override
      public void onRightClick() {
        runOnGLThread(new Runnable() {
          @Override
          public void run() {
            Cocos2dxJavascriptJavaBridge.evalString("Meizu.onDialogRightCallBack()");
          }
        });
      }
    });
    dialog.show();
  }

  private void setSurfaceHW(SurfaceEvent surfaceEvent, GLSurfaceView surfaceView) {
    resetSurfaceHW(surfaceEvent.getWidth(), surfaceEvent.getHeight(), surfaceView);
  }

  /**
   * Looks up the URL string as a SimpleCacheKey in Fresco's main disk cache; null URLs count as
   * not cached.
   */
  private boolean isIconCacheInDisk(String iconUrl) {
    if (iconUrl == null) {
      Utils.log(TAG, "isIconCacheInDisk Error url is null ");
      return false;
    }
    boolean isCacheInDisk = Fresco.getImagePipelineFactory().getMainFileCache().hasKey(new SimpleCacheKey(iconUrl));
    Utils.log(TAG, "isIconCacheInDisk isCacheInDisk =" + isCacheInDisk + " url =" + iconUrl);
    return isCacheInDisk;
  }

  /**
   * Schedules the first run of the report runnable 60 seconds from now; the runnable reschedules
   * itself afterwards.
   */
  private void startTaskReport() {
    Utils.log(TAG, "startTaskReport");
    if (mHandler != null && mRunnable != null) {
      mHandler.postDelayed(mRunnable, 60 * 1000);
    }
  }

  private void stopTaskReport() {
    Utils.log(TAG, "stopTaskReport");
    if (mHandler != null && mRunnable != null) {
      mHandler.removeCallbacks(mRunnable);
    }
  }

  /**
   * Opens the given page through a view intent bound to one fixed package; startActivity throws if
   * no activity in that package handles it.
   */
  private void jumpToGameCenter(String pageUrl) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setPackage("com.meizu.flyme.directservice");
    intent.setData(Uri.parse(pageUrl));
    startActivity(intent);
  }

  //================================================IVIEW===========================================

  @Override public void startGame(final QuickGameBean gameItemBean) {
    // Resolves the install path from the package name, writes it into both the presenter and the
    // bean, then feeds the bean back as JSON to setGameParam after 500 ms on the main looper.
    Utils.log(TAG, "startGame GameItemBean =" + gameItemBean);
    String gamePath = GamePackageUtils.getGamePath(getApplication(), gameItemBean.getPackageName());
    mGameAppPresenter.setGamePath(gamePath);
    gameItemBean.setPath(gamePath);
    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
      @Override public void run() {
        setGameParam(new Gson().toJson(gameItemBean));
      }
    }, 500);
  }

  //=============================================EVENTBUS===========================================

  @Subscribe(threadMode = ThreadMode.POSTING) public void onEventGameExit(GameEvent gameEvent) {
    if (gameEvent.getAction() == 8) {
      finishGame();
    }
  }

  /**
   * Dispatches by API name; names other than the two handled are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onShortCut(ShortcutEvent shortcutEvent) {
    Utils.log(TAG, "onShortCut shortcutEvent=" + shortcutEvent);
    switch (shortcutEvent.getApiName()) {
      case "installShortcut":
        installShortcut();
        break;
      case "hasShortcutInstalled":
        hasShortcutInstalled();
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventQuickGameAd(QuickGameAdEvent quickGameAdEvent) {
    Utils.log(TAG, "onEventQuickGameAd: quigkGameAd = " + quickGameAdEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onEventShowDialog(DialogEvent dialogEvent) {
    Utils.log(TAG, "onEventLogin: onEventShowDialog = " + dialogEvent);
    showDialog(dialogEvent.getTitle(), dialogEvent.getLeftText(), dialogEvent.getRightText());
  }

  /**
   * Only the first sizing event takes effect; "initSurfaceHW" returns before mHasInitSurface is
   * set, so it never blocks a later resize.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void resetSurfaceWH(SurfaceEvent surfaceEvent) {
    GLSurfaceView surfaceView = getGLSurfaceView();
    Utils.log(TAG, "resetSurfaceWH surfaceEvent=" + surfaceEvent + "mHasInitSurface =" + mHasInitSurface);
    if (mHasInitSurface) {
      //防止 在manifest 中 设置SDK启动，又用 js 调用
      Utils.logE(TAG, "already initSurface in menifest");
      return;
    }
    switch (surfaceEvent.getApiName()) {
      case "initSurfaceHW":
        initSurfaceHW(mGameAppPresenter.getDesignWidth(), mGameAppPresenter.getDesignHeight());
        return;
      case "setSurfaceWH":
        setSurfaceHW(surfaceEvent, surfaceView);
        break;
      // Full-scale mode resizes and then scales both axes by one factor; force-full uses separate
      // factors, stretching the surface, and both shift it one pixel left.
      case "setSurfaceScaleFull":
        setSurfaceHW(surfaceEvent, surfaceView);
        float scale = surfaceEvent.getScale();
        Utils.log(TAG, "resetSurfaceWH setSurface Scale=" + scale);
        surfaceView.setScaleX(scale);
        surfaceView.setScaleY(scale);
        surfaceView.setTranslationX(-1);
        break;
      case "setSurfaceScaleForceFull":
        setSurfaceHW(surfaceEvent, surfaceView);
        float scaleW = surfaceEvent.getScaleW();
        float scaleH = surfaceEvent.getScaleH();
        Utils.log(TAG, "resetSurfaceWH setSurface Scale=" + scaleW + " scaleH=" + scaleH);
        surfaceView.setScaleX(scaleW);
        surfaceView.setScaleY(scaleH);
        surfaceView.setTranslationX(-1);
        break;
    }
    // After a resize the background behind the surface is set and the surface is redrawn.
    setScreenBackgroundDrawable();
    surfaceView.invalidate();
    mHasInitSurface = true;
  }

  /**
   * Action 1 starts or exits the game, 5 and 6 and 3 and 4 toggle the show and hide listeners, 7
   * reports a script error, and 9 returns the game version; other actions do nothing here.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEventGameLife(GameEvent gameEvent) {
    Utils.log(TAG, "onEventLogin: gameEvent = " + gameEvent);
    switch (gameEvent.getAction()) {
      case 1:
        Utils.log(TAG, "########### onEventGameLife ACTION_START_OR_EXIT: gameEvent = " + gameEvent);
        // On start the progress cap rises to 100, the loading view goes away, the presenter is
        // told the load finished, and the 60-second task reporting begins.
        if (gameEvent.isStart()) {
          mLoadingStatusView.setPercentLimit(100);
          mGameAppPresenter.mIsGameStart = true;
          hideLoadingView();
          mGameAppPresenter.loadFinish();
          UsageRecorder.getInstance(this).actionPrizeMenuShow(GameAppPresenter.getGamePackageName());
          initTaskRunnable();
        } else {
          finishGame();
        }
        break;
      case 5:
        mOpenOnShowListener = true;
        break;
      case 6:
        mOpenOnShowListener = false;
        // Turning a listener off also confirms it to the script on the GL thread; turning one on
        // needs no reply.
        runOnGLThread(new Runnable() {
          @Override
          public void run() {
            Cocos2dxJavascriptJavaBridge.evalString("Meizu.gamelife_offShow()");
          }
        });
        break;
      case 3:
        mOpenOnHideListener = true;
        break;
      case 4:
        mOpenOnHideListener = false;
        runOnGLThread(new Runnable() {
          @Override
          public void run() {
            Cocos2dxJavascriptJavaBridge.evalString("Meizu.gamelife_offHide()");
          }
        });
        break;
      case 7:
        Utils.log(TAG, "gameException");
        //上报
        UsageRecorder.getInstance(getApplicationContext()).actionGameException(mGameAppPresenter.getPackageName(), String.valueOf(mGameAppPresenter.getGameVersion()),
            2, gameEvent.getMsg());
        JSONObject jsonObject = new JSONObject();
        try {
          jsonObject.put("message", gameEvent.getMsg());
          jsonObject.put("stack", gameEvent.getMsg());
        } catch (JSONException e) {
          e.printStackTrace();
        }
        QgApi.evalMzString(this, "onError", jsonObject.toString(), 1);
        break;
      case 9:
        Utils.log(TAG, "actionGetVersion");
        runOnGLThread(new Runnable() {
          @Override
          public void run() {
            JSONObject jsonObject = new JSONObject();
            try {
              jsonObject.put("version", mGameAppPresenter.getGameVersion());
            } catch (JSONException e) {
              e.printStackTrace();
            }
            Cocos2dxJavascriptJavaBridge.evalString("Meizu.getQuickGameVersionName(" + jsonObject.toString() + ")");
          }
        });
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onGetNativeVersion(NativeVersionEvent event) {
    runOnGLThread(new Runnable() {
      @Override
      public void run() {
        // Replies to the script with a fixed native version string.
        Cocos2dxJavascriptJavaBridge.evalString("window.getNativeVersion(\"3.1.0\")");
      }
    });
  }

  public void registQuickGameAd(HashMap<String, QuickGameAd> _hashMapQuickGameAd, List<AdsListBean.GameAdDetailVosBean> _adsBeans) {
    if (mAdvertiseHelper != null) {
      mAdvertiseHelper.registQuickGameAd(_hashMapQuickGameAd, _adsBeans);
    }
  }

  /**
   * Sends one (1, 1) report at game start, then every 60 seconds a (0, 1) report, only while the
   * activity is started; the runnable reposts itself even when it skips a report.
   */
  private void initTaskRunnable() {
    mGameAppPresenter.doTaskReport(1, 1);
    mRunnable = new Runnable() {
      @Override
      public void run() {
        Utils.log(TAG, "Task Runnable run  mIsOnStart=" + mIsOnStart);
        //还要判断 游戏前后台状态
        if (mIsOnStart) {
          mGameAppPresenter.doTaskReport(0, 1);
        }
        if (mHandler != null) {
          mHandler.postDelayed(this, 60 * 1000);
        }
      }
    };
    startTaskReport();
  }



  /**
   * Shows counts as "opened/total", for example 2 of 5 as "2/5", and shakes the envelope when
   * asked.
   */
  @Override public void setEnvelopeNum(final int redPackOpened, final int redPack, final boolean needAnimation) {
    Utils.log(TAG, "setEnvelopeNum redPackOpened =" + redPackOpened + "redPack =" + redPack);
    mRedPack = redPack;
    mRedPackOpened = redPackOpened;
    if (mEnvelopeText != null) {
      mEnvelopeText.setText(redPackOpened + "/" + redPack);
    }
    if (needAnimation) {
      doRedEnvelopeAnimation();
    }
  }

  /**
   * Shows "+point" (10 gives "+10"), scales the envelope, and when that ends runs the open
   * animation.
   */
  @Override public void doPointAnimation(int point) {
    Utils.log(TAG, "doPointAnimation point =" + point);
    mCoinTvNum.setText("+" + point);
    Animation coinAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.red_envlop_scale);
    coinAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        startOpenEnvelopeAnim();
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });
    mEnvelopeContent.startAnimation(coinAnimation);
  }

  /**
   * Scales the envelope in and shakes it left and right three times with amplitudes of 10, 8 and 5
   * px, lasting 351 + 249 + 117 = 717 ms in sequence.
   */
  private void doRedEnvelopeAnimation() {
    Utils.log(TAG, "doRedEnvelopeAnimation");
    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.red_envlop_add);
    animation.setInterpolator(PathInterpolatorCompat.create(0.2f, 0f, 0.8f, 1f));
    mEnvelopeContent.startAnimation(animation);
    ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(mEnvelopeView, "translationX", 0, -10, 10, 0);
    objectAnimator1.setDuration(351);
    ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(mEnvelopeView, "translationX", 0, -8, 8, 0);
    objectAnimator2.setDuration(249);
    ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(mEnvelopeView, "translationX", 0, -5, 0, 0);
    objectAnimator3.setDuration(117);
    AnimatorSet redEnvelopeAnimatorSet = new AnimatorSet();
    redEnvelopeAnimatorSet.setInterpolator(PathInterpolatorCompat.create(0.2f, 0f, 0.8f, 1f));
    redEnvelopeAnimatorSet.playSequentially(objectAnimator1, objectAnimator2, objectAnimator3);
    redEnvelopeAnimatorSet.start();
  }

  /**
   * Swaps the closed envelope for the opened one, scales it, then fades it out over 200 ms and
   * swaps back; meanwhile the coin rises 8 dp over 367 ms and the point text fades in over 233 ms.
   */
  private void startOpenEnvelopeAnim() {
    Utils.log(TAG, "startOpenEnvelopeAnim");
    mEnvelopeContent.setVisibility(View.GONE);
    mEnvelopeOpenView.setVisibility(View.VISIBLE);
    mEnvelopeOpenView.setAlpha(1f);
    Animation envelopeanimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.red_envlop_open_scale);
    envelopeanimation.setInterpolator(PathInterpolatorCompat.create(0.33f, 0f, 0.67f, 1f));
    envelopeanimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        Utils.log(TAG, "onAnimationEnd");
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mEnvelopeOpenView, "alpha", 1f, 0f);
        alpha.setDuration(200).start();
        alpha.addListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            mEnvelopeContent.setVisibility(View.VISIBLE);
            mEnvelopeOpenView.setVisibility(View.GONE);
          }
        });
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });
    mEnvelopeOpenView.startAnimation(envelopeanimation);
    ObjectAnimator antion = ObjectAnimator.ofFloat(mCoinView, "translationY", Utils.dp2px(this,0), Utils.dp2px(this,-8));
    antion.setInterpolator(PathInterpolatorCompat.create(0.07f, 0.9f, 0.74f, 1.1f));
    antion.setDuration(367).start();
    ObjectAnimator alpha = ObjectAnimator.ofFloat(mCoinTvContent, "alpha", 0f, 1f);
    alpha.setInterpolator(PathInterpolatorCompat.create(0.48f, 0f, 0.52f, 1f));
    alpha.setDuration(233).start();
  }

  //网络切换广播
  private class NetWorkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      int status = mLoadingStatusView.getStatus();
      Utils.log(TAG, "NetWorkChange onReceive status =" + status);
      if (NetWorkUtils.isNetworkAvailable(context) &&
          (status == 1 || status == 5)) {
        mLoadingStatusView.startLoading();
        retryToLoad();
      }
    }
  }
}
