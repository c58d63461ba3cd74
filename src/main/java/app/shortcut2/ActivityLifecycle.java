package app.shortcut2;

import android.app.Activity;

/**
 * Lifecycle callbacks that a host activity forwards. attach supplies that activity.
 */
public interface ActivityLifecycle {

    /**
     * call by activity in onCreate
     */
    void onCreate();

    /**
     * call by activity in onStart
     */
    void onStart();

    /**
     * call by activity in onStop
     */
    void onStop();

    /**
     * call by activity in onDestroy
     */
    void onDestroy();

    /**
     * attach the host activity
     */
    void attach(Activity activity);
}
