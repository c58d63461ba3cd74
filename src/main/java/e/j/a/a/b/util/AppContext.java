/*
 * Holds a process-wide Application and Context in static fields; MmkvStorage reads the context
 * through getContext when it is first created.
 */
package e.j.a.a.b.util;

import android.app.Application;
import android.content.Context;

public class AppContext {
    public static Context context;
    public static Application application;

    public static void setApplication(Application application) {
        AppContext.application = application;
    }

    public static Context getContext() {
        return context;
    }
}
