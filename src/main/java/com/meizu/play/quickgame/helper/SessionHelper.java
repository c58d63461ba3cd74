/*
 * Provides an in-memory key/value store for the game's session storage calls. The store is a
 * static map shared by every instance and cleared on destroy. All four subscriber methods take the
 * same SessionEvent type on the posting thread, and each acts only when the event's action name
 * matches its own. Only getItem answers the game, by posting the value to the GL thread.
 */
package com.meizu.play.quickgame.helper;

import android.app.Activity;

import com.meizu.play.quickgame.event.SessionEvent;
import com.meizu.play.quickgame.utils.Utils;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class SessionHelper extends BaseHelper{
    public static final String TAG="SessionHelper";

    /**
     * Contents live only in memory; nothing here persists them, so they are lost when the process
     * ends or destroy runs.
     */
    public static HashMap<String, String> mHashMap = new HashMap<>();

    public final Activity mActivity;
    public SessionHelper(Activity activity){
        mActivity = activity;
    }

    public static HashMap<String, String> getSession() {
        return mHashMap;
    }

    private void sendSuccessMsg(String value){
        // quote and escape the value so it stays a single JS string literal
        String result = "Meizu.sessionStorage_success(" + JSONObject.quote(String.valueOf(value)) + ")";
        Utils.log(TAG,"sendSuccessMsg =" + result);
        Cocos2dxJavascriptJavaBridge.evalString(result);
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void clear(SessionEvent sessionEvent){
        if ("clear".equals(sessionEvent.getActionName())){

            if (mHashMap != null){
                mHashMap.clear();
            }

            Utils.log(TAG, "mHashMap clear");
        }
    }

    @Override
    public void destroy() {
        super.destroy();

        Utils.log(TAG, "destroy");

        if (mHashMap != null){
            mHashMap.clear();
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getItem(SessionEvent sessionEvent){
        if ("getItem".equals(sessionEvent.getActionName())){

            if (mHashMap != null){
                // A missing key yields null, which String.valueOf turns into the text "null", so
                // the game receives the string "null" rather than a JavaScript null.
                final String value =  mHashMap.get(sessionEvent.getKey());
                Utils.log(TAG, "getSessionValue =" + value);

                ((Cocos2dxActivity)mActivity).runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            sendSuccessMsg(value);
                        }catch (Exception e){
                         e.printStackTrace();
                        }
                    }
                });

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void removeItem(SessionEvent sessionEvent){
        if ("removeItem".equals(sessionEvent.getActionName())){

            if (mHashMap != null){
                // Removing an absent key changes nothing, and no reply is sent.
                mHashMap.remove(sessionEvent.getKey());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void setItem(SessionEvent sessionEvent){
        if ("setItem".equals(sessionEvent.getActionName())){

            if (mHashMap != null){
                // Setting an existing key overwrites its value, and no reply is sent.
                mHashMap.put(sessionEvent.getKey(), sessionEvent.getValue());
            }
        }
    }
}
