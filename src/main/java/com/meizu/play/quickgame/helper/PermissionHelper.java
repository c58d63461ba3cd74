/*
 * Keeps the game's grant state for each authorization scope in a static list, persisted as JSON in
 * shared preferences, and answers the game's authorize requests. createPermissionList loads the
 * list on a background thread and seeds every scope in PERMISSIONS as not allowed when nothing is
 * stored yet. A PermissionEvent for an allowed scope reports success at once. Otherwise it shows a
 * dialog whose buttons store the choice and report success or failure. Every read and write of the
 * list here locks the PermissionHelper class, either through static synchronized methods or an
 * explicit synchronized block.
 */
package com.meizu.play.quickgame.helper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.meizu.play.quickgame.bean.PermissionBean;
import com.meizu.play.quickgame.event.PermissionEvent;
import com.meizu.play.quickgame.utils.DialogUtils;
import com.meizu.play.quickgame.utils.SharedPreferenceUtils;
import com.meizu.play.quickgame.utils.Utils;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.cocos2dx.lib.R;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PermissionHelper extends BaseHelper {
    public static final String TAG = "PermissionHelper";

    public final static String PERMISSION_USER_INFO = "userInfo";
    public final static String PERMISSION_LOCATION = "location";
    public final static String PERMISSION_DENIED_MSG = "permission denied";
    public final static int PERMISSION_REFUSE_CODE = 20;
    /**
     * Scopes seeded, in this order, into a fresh list when no stored JSON exists.
     */
    public static String[] PERMISSIONS = {PERMISSION_USER_INFO, PERMISSION_LOCATION};

    public static String KEY_PERMISSION = "key_permission";

    public final Activity mActivity;

    /**
     * Shared by all instances and empty at first, so checkPermission reports false for every scope
     * until the load thread has filled it.
     */
    public static List<PermissionBean> mPermissionBeanList = new ArrayList<>();

    public PermissionHelper(Activity activity){
        mActivity = activity;
    }

    /**
     * The context must be a Cocos2dxActivity or the cast fails; the script is evaluated on the GL
     * thread.
     */
    public static void callBackFail(final Context context) {
        ((Cocos2dxActivity) context).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String jsEvalString = "Meizu.authorize_fail()";
                Utils.log(TAG, "onEventRequestPermission: jsEvalString = " + jsEvalString);
                Cocos2dxJavascriptJavaBridge.evalString(jsEvalString);
            }
        });
    }

    public static void callBackSuccess(final Context context) {
        ((Cocos2dxActivity) context).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String jsEvalString = "Meizu.authorize_success()";
                Utils.log(TAG, "onEventRequestPermission: jsEvalString = " + jsEvalString);
                Cocos2dxJavascriptJavaBridge.evalString(jsEvalString);
            }
        });
    }

    /**
     * Returns the flag of the first bean whose scope matches, and false for an unknown scope; for
     * example, "location" before any grant gives false.
     */
    public static synchronized boolean checkPermission(String scope) {
        Utils.log(TAG,"checkPermission mPermissionBeanList =" + mPermissionBeanList +
                " check scope =" + scope);

        for (int i = 0; i < mPermissionBeanList.size(); i++) {
            PermissionBean bean = mPermissionBeanList.get(i);
            if (scope.equals(bean.getScope())){
                return bean.isAllowed();
            }
        }

        return false;
    }

    private void doCreatePermissionListInThread() {
        String permissionJson = SharedPreferenceUtils.getSP(mActivity.getApplication(), KEY_PERMISSION);
        Utils.log(TAG, "doCreatePermissionListInThread permissionJson =" + permissionJson);
        // An empty or absent stored value means nothing has been saved yet, so defaults are built
        // and written back at once and later loads take the Gson branch.
        if (TextUtils.isEmpty(permissionJson)) {
            mPermissionBeanList.clear();

            //permission Array
            for (int i = 0; i < PERMISSIONS.length; i++) {
                PermissionBean bean = new PermissionBean();
                bean.setScope(PERMISSIONS[i]);
                bean.setAllowed(false);//default false

                mPermissionBeanList.add(bean);
            }

            notifyDataChange(mActivity.getApplication());
        } else {
            // Replaces the list reference instead of filling the existing list; readers see the
            // new list because they take the same class lock.
            mPermissionBeanList = new Gson().fromJson(permissionJson, new TypeToken<ArrayList<PermissionBean>>() {
            }.getType());
        }
        Utils.log(TAG, "createPermissionList mPermissionBeanList =" + mPermissionBeanList);
    }

    public void createPermissionList() {
        Utils.log(TAG, "createPermissionList");
        new Thread() {
            @Override
            public void run() {
                // Locking the class object matches the lock held by the static synchronized
                // methods, so checks and updates wait until loading finishes.
                synchronized (PermissionHelper.class) {
                    doCreatePermissionListInThread();
                }
            }
        }.start();
    }

    /**
     * Maps a scope to its dialog title resource, or to -1 for any other scope, which
     * showPermissionDialog treats as an error.
     */
    public static int getDialogTitle(String scope) {
        int result = -1;
        switch (scope){
            case PermissionHelper.PERMISSION_LOCATION:
                result = R.string.location_info_title;
                break;
            case PERMISSION_USER_INFO:
                result = R.string.user_info_title;
                break;
            default:
                break;
        }
        return result;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRequestPermission(PermissionEvent event){
        // Runs on the main thread, so a check may wait briefly while the load thread holds the
        // class lock.
        if (checkPermission(event.getScope())) {
            callBackSuccess(mActivity);
        } else {
            showPermissionDialog(mActivity, event.getScope());
        }
    }

    public static synchronized void notifyDataChange(Context context) {
        Utils.log(TAG, "notifyDataChange mPermissionBeanList =" + mPermissionBeanList);

        // Serializes the whole list, so each update rewrites the entry for every scope.
        String permissionJson = new Gson().toJson(mPermissionBeanList);
        SharedPreferenceUtils.setSP(context.getApplicationContext(), KEY_PERMISSION, permissionJson);
    }

    public static synchronized void updatePermissionList(Context context, String scope, boolean isAllowed) {
        Utils.log(TAG, "updatePermissionList mPermissionBeanList =" + mPermissionBeanList +
                 "isAllowed =" + isAllowed);

        // Only the first bean with a matching scope is changed and saved; a scope not in the list
        // changes nothing and writes nothing.
        for (int i = 0; i < mPermissionBeanList.size(); i++) {
            PermissionBean bean = mPermissionBeanList.get(i);
            if (bean.getScope().equals(scope)){
                bean.setAllowed(isAllowed);
                notifyDataChange(context);
                break;
            }
        }
    }

    public static void showPermissionDialog(final Context context, final String scope) {
        DialogUtils dialogUtils = new DialogUtils(context);
        // Each button both persists the choice and answers the game, so a later request for the
        // same scope skips the dialog only if it was allowed.
        dialogUtils.setPositiveListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                updatePermissionList(context, scope, true);
                callBackSuccess(context);
            }
        });
        dialogUtils.setNegativeListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                updatePermissionList(context, scope, false);
                callBackFail(context);
            }
        });

        int title = getDialogTitle(scope);
        // For an unknown scope such as "camera", getDialogTitle gives -1, so no dialog appears and
        // the game receives neither success nor failure.
        if (title > 0) {
            dialogUtils.showDialog(title, R.string.cancel, R.string.allow);
        } else {
            Utils.log(TAG, "Error scope = " + scope);
        }
    }
}
