/*
 * Verifies a signature in the background for the page: every readable key and value of the JSON
 * object goes into a map that SignUtil turns into a sign string, which is checked against the
 * object's sign value with appKey. The boolean result is appended to the page's JsCall on the main
 * thread.
 */
package app.pay.hybrid.bridge;

import android.os.AsyncTask;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;
import app.device.SignUtil;

import com.meizu.open.pay.hybrid.ui.PayFragment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SignVerifyTask extends AsyncTask<JSONObject, Void, Boolean>
{
    public final PayFragment fragment;
    public final String appKey;
    public final JsCall callback;
    
    public SignVerifyTask(PayFragment fragment, String appKey, JsCall callback)
    {
        this.fragment = fragment;
        this.appKey = appKey;
        this.callback = callback;
    }
    
    public Boolean doInBackground(JSONObject... params)
    {
        // Missing input, a missing sign field or a detached activity each yield false.
        if (params == null || params.length <= 0 || params[0] == null)
            return false;
        Iterator<String> iterator = params[0].keys();
        Map<String, String> map = new HashMap<>();
        while (iterator.hasNext())
        {
            String key = iterator.next();
            try
            {
                map.put(key, params[0].getString(key));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        String signStr = SignUtil.buildSignString(map);
        if (!params[0].has("sign"))
            return false;
        String sign = "";
        try
        {
            sign = params[0].getString("sign");
        }
        catch (JSONException e)
        {
            // If the sign can't be read as a string, verification goes ahead with an empty sign.
            e.printStackTrace();
        }
        if (fragment.activity == null)
            return false;
        return SignUtil.verifyPairUtf8(signStr, sign, appKey);
    }
    
    public void onPostExecute(Boolean verified)
    {
        if (fragment.getWebView() != null && callback != null)
        {
            callback.addBoolean(verified.booleanValue());
            callback.execute(fragment.getWebView());
        }
    }
}
