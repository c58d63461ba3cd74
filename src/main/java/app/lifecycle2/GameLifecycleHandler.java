/*
 * Ties game activity lifecycle events to platform services. On create it sets up the messenger, on
 * start it records the app start for statistics, and on destroy it tears down the messenger, the
 * AafManager binding and the game session. attach must run first, because every callback reads the
 * activity through the weak reference and does nothing once it is absent or collected.
 */
package app.lifecycle2;

import android.app.Activity;

import app.aaf.service.AafManager;
import e.j.a.a.b.messenger.MessengerManager;
import app.platform.game.session.SessionManager;
import app.shortcut2.ActivityLifecycle;

import com.dalrivo.moc.directservice.activity.GameActivity;
import com.dalrivo.moc.directservice.statistics.PlatformStatisticsManager;

import java.lang.ref.WeakReference;

public class GameLifecycleHandler implements ActivityLifecycle {

  public WeakReference<Activity> activityRef;

  @Override public void attach(Activity activity) {
    activityRef = new WeakReference<>(activity);
  }

  @Override public void onCreate() {
    Activity activity = currentActivity();
    if (activity == null) {
      return;
    }

    MessengerManager.init(activity.getApplicationContext());
  }

  @Override public void onStart() {
    // The cast requires the attached activity to be a GameActivity.
    GameActivity activity = (GameActivity) currentActivity();
    if (activity == null) {
      return;
    }

    String appPackage = activity.getPackage();
    PlatformStatisticsManager.getDefault().recordAppStart(appPackage);
  }

  @Override public void onStop() {
    // no op
  }

  @Override public void onDestroy() {
    if (currentActivity() == null) {
      return;
    }

    MessengerManager.getInstance().reset();
    // If no manager exists yet, getInstance creates one whose constructor binds, and unbind then
    // releases that pending bind at once.
    AafManager.getInstance().unbind();
    SessionManager.getInstance().release();
  }

  public final Activity currentActivity() {
    if (activityRef == null) {
      return null;
    }

    Activity activity = activityRef.get();
    if (activity == null) {
      return null;
    }

    return activity;
  }
}
