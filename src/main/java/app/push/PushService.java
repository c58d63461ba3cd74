/*
 * Registers the app with a push SDK and turns a tapped push message into an action. init stores a
 * context in a static field and creates one shared instance whose constructor sets the credentials
 * and immediately calls registerPush, so the context must be stored before construction, and
 * getInstance returns null until init has run. When a message is clicked, handleClickMessage
 * parses its custom JSON payload and either launches a quick-app package through RpkLauncher or
 * opens a URI with an ACTION_VIEW intent.
 */
package app.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.play.quickgame.utils.Utils;

import quickapp.host.core.base.util.RpkLauncher;

public final class PushService {

    /**
     * Credentials passed to every PushManager call, set once in the constructor.
     */
    public final String appId;
    public final String appKey;
    // push type that is switched off after registration
    public final int initialState = 0;
    // push type that is switched on after registration
    public final int enabledFlag = 1;

    public volatile static PushService instance;
    /**
     * Shared by registerPush, handleClickMessage and the static helpers; it is replaced on every
     * init call, even though the instance is created only once.
     */
    public static Context context;

    public static void init(Context context) {
        PushService.context = context;
        // Double-checked locking on the volatile field means concurrent first calls construct at
        // most one instance.
        if (instance == null) {
            synchronized (PushService.class) {
                if (instance == null) {
                    instance = new PushService();
                }
            }
        }
    }

    public static PushService getInstance() {
        return instance;
    }

    public PushService() {
        try {
            appId = "YOUR_PUSH_APP_ID";
            appKey = "YOUR_PUSH_APP_KEY";
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage());
        }
        // Registration runs during construction and reads the static context that init has already
        // stored.
        registerPush();
    }

    /**
     * receive push click event distribute to rpk
     */
    public boolean handleClickMessage(Context context, MzPushMessage mzPushMessage) {
        if (mzPushMessage == null) {
            return false;
        }
        Utils.log("MocPushManager", "mzPushMessage=" + mzPushMessage);
        String pkgName = "";
        String uri = "";
        int clickType = 0;
        String rpkActivity = "";
        String rpkParameters = "";
        try {
            JSONObject mzPushMessageJson = JSON.parseObject(mzPushMessage.getSelfDefineContentString());
            if (mzPushMessageJson == null) {
                Utils.log("MocPushManager", "is null!!!");
                return false;
            }
            // Fields are read in order, so any values read before a failure keep them. If
            // click_type is missing, unboxing the null Integer throws, the catch logs it, and
            // clickType stays 0.
            pkgName = mzPushMessageJson.getString("package_name");
            clickType = mzPushMessageJson.getInteger("click_type");
            uri = mzPushMessageJson.getString("uri");
            rpkActivity = mzPushMessageJson.getString("activity");
            rpkParameters = mzPushMessageJson.getString("parameters");
            Utils.log("MocPushManager", "----pkgName=" + pkgName +
                    "--clickType=" + clickType + "--uri=" + uri + "---activity=" + rpkActivity + "--rpkParameters=" + rpkParameters);
        } catch (Exception e) {
            Utils.log("MocPushManager", "parse json error!");
        }
        // Type 1 opens the named package and type 2 opens the uri. Any other value, including the
        // 0 left by a parse failure, does nothing. The method returns false on every path.
        if (clickType == 1) {
            launchRpk(PushService.context, pkgName);
        } else if (clickType == 2) {
            // The intent is built from the static context but started with the caller's context.
            // Any exception from adding flags or starting the activity is printed, not thrown.
            Intent intent = buildViewIntent(PushService.context, uri);
            try {
                // NEW_TASK lets the activity start from a context that may not be an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static Intent buildViewIntent(Context context, String uri) {
        if (context == null) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        return intent;
    }

    /**
     * register
     */
    public final void registerPush() {
        // Registers only when no push id is stored yet. The id is read again afterwards, and if it
        // is still empty the check and switch calls are skipped.
        if (TextUtils.isEmpty(PushManager.getPushId(context))) {
            PushManager.register(context, appId, appKey);
        }
        Log.d("MocPushManager", "push id = " + PushManager.getPushId(context));
        String pushId = PushManager.getPushId(context);
        if (TextUtils.isEmpty(pushId)) {
            return;
        }
        PushManager.checkPush(context, appId, appKey, pushId);
        // push type 0 switched off
        PushManager.switchPush(context, appId, appKey, pushId, initialState, false);
        // push type 1 switched on
        PushManager.switchPush(context, appId, appKey, pushId, enabledFlag, true);
    }

    /**
     * launchRpk pkgName
     */
    public static void launchRpk(final Context context, final String pkgName) {
        // With no context the launch is skipped silently.
        if (context == null) {
            return;
        }
        RpkLauncher.launch(context, pkgName);
    }
}
