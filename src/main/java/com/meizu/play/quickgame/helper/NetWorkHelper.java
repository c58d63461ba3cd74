/*
 * Bridges Android connectivity changes and network-type queries to the game's JavaScript side
 * through the Cocos2d-x bridge. Constructing the helper registers a receiver for connectivity
 * broadcasts right away. That receiver forwards changes only after the game has subscribed through
 * an onNetworkStatusChange or setNetWorkListener event, which sets the shared flag. A
 * getNetworkType event is answered once with a success or fail callback, followed by a complete
 * callback. JavaScript is evaluated on the engine's GL thread, and destroy clears the flag and
 * unregisters the receiver.
 */
package com.meizu.play.quickgame.helper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.meizu.play.quickgame.event.NetWorkEvent;
import com.meizu.play.quickgame.utils.Utils;
import com.meizu.play.quickgame.utils.net.NetWorkUtils;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class NetWorkHelper extends BaseHelper{
    public static final String TAG="NetworkHelper";
    /**
     * Must be a Cocos2dxActivity, because every GL-thread post casts it; it also owns the receiver
     * registration.
     */
    public final Activity mActivity;

    public NetWorkHelper(Activity activity){
        mActivity = activity;
        registerNetWorkReceiver();
    }

    /**
     * 标志游戏是否调用setNetWorkListener/onNetworkStatusChange，是否提供onNetworkStatusChange通知
     */
    public boolean mHasRegisterByGame = false;

    /**
     * Reads the network type on the caller's thread, then on the GL thread builds an object with
     * isConnected and netWorkType and passes it to the game's onNetWorkChange function.
     */
    private void onNetWorkChange(boolean isEnable){
        final boolean isConnect = isEnable;
        final String netWorkType = NetWorkUtils.getNetworkType(mActivity.getApplication());
        ((Cocos2dxActivity)mActivity).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                JSONObject result = new JSONObject();
                try {
                    result.put("isConnected",isConnect);
                    result.put("netWorkType",netWorkType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String jsEvalString = "Meizu.onNetWorkChange(" + result.toString() + ")";
                Utils.log(TAG, "onGetNetWorkInfo: jsEvalString = " + jsEvalString);
                Cocos2dxJavascriptJavaBridge.evalString(jsEvalString);
            }
        });
    }

    private void registerNetWorkReceiver() {
        mNetWorkReceiver = new NetWorkReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

        // The constructor registers this receiver, so destroy is what unregisters it for each
        // helper.
        mActivity.registerReceiver(mNetWorkReceiver, filter);
    }

    /**
     * The same errMsg object goes to both the fail and the complete callback, fail first.
     */
    private void sendFailMsg(String result){
        JSONObject returnObject = new JSONObject();
        try {
            returnObject.put("errMsg",result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Cocos2dxJavascriptJavaBridge.evalString("Meizu.getNetworkType_fail(" + returnObject.toString() + ")");
        Cocos2dxJavascriptJavaBridge.evalString("Meizu.getNetworkType_complete(" + returnObject.toString() + ")");
    }

    /**
     * Declares JSONException so that the caller's catch turns a build failure into the fail path.
     */
    private void sendSuccessMsg(String networkType) throws JSONException {
        JSONObject returnObject = new JSONObject();
        returnObject.put("networkType",networkType);
        Cocos2dxJavascriptJavaBridge.evalString("Meizu.getNetworkType_success(" + returnObject.toString() + ")");
        Cocos2dxJavascriptJavaBridge.evalString("Meizu.getNetworkType_complete(" + returnObject.toString() + ")");
    }

    @Override
    public void destroy() {
        super.destroy();

        Utils.log(TAG, "destroy");

        mHasRegisterByGame = false;
        if (null != mNetWorkReceiver) {
            mActivity.unregisterReceiver(mNetWorkReceiver);
        }
    }

    /**
     * Delivered on the main thread; an unknown action falls through the switch with no effect and
     * no callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetNetWorkEvent(NetWorkEvent event){
        Utils.log(TAG,"onGetNetWorkEvent");
        String action = event.getAction();
        //getNetworkType ,onNetworkStatusChange ,setNetWorkListener
        switch (action){
            case "getNetworkType":
                ((Cocos2dxActivity)mActivity).runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Any exception here, whether from the lookup or from sendSuccessMsg,
                            // is reported through sendFailMsg with the exception's text.
                            String result = NetWorkUtils.getNetworkType(mActivity.getApplication());
                            sendSuccessMsg(result);
                        }catch (Exception e){
                            sendFailMsg(e.toString());
                        }
                    }
                });
                break;
            case "onNetworkStatusChange":
            case "setNetWorkListener":
                // Both actions only set the flag; later broadcasts then reach onNetWorkChange
                // until destroy resets it.
                mHasRegisterByGame = true;
                break;
        }


    }

    public NetWorkReceiver mNetWorkReceiver;

    private class NetWorkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Utils.log(TAG, "onReceive NetWorkReceiver mHasRegisterByGame =" + mHasRegisterByGame);


            // Broadcasts that arrive before the game subscribes are logged and dropped, not
            // queued.
            if (mHasRegisterByGame){
                onNetWorkChange(NetWorkUtils.isNetworkAvailable(context));
            }
        }
    }
}
