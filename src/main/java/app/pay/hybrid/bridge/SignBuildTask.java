/*
 * Builds a signature in the background for the page: the JSON object's keys and string values are
 * collected into a map, turned into a sign string by SignUtil, and signed with appKey.
 * onPostExecute then hands the result string to the page's JsCall on the main thread.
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

public class SignBuildTask extends AsyncTask<JSONObject, Void, String>
{
    public final PayFragment fragment;
    public final String appKey;
    public final JsCall callback;
    
    public SignBuildTask(PayFragment fragment, String appKey, JsCall callback)
    {
        this.fragment = fragment;
        this.appKey = appKey;
        this.callback = callback;
    }
    
    public String doInBackground(JSONObject... params)
    {
        // No input object yields an empty result string, which is still delivered to the callback.
        if (params == null || params.length <= 0 || params[0] == null)
            return "";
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
                // A key whose value getString rejects is left out of the map.
                e.printStackTrace();
            }
        }
        String signStr = SignUtil.buildSignString(map);
        // A detached activity also yields an empty string.
        if (fragment.activity == null)
            return "";
        return SignUtil.signPairUtf8(signStr, appKey);
    }
    
    public void onPostExecute(String result)
    {
        if (fragment.getWebView() != null && callback != null)
        {
            callback.addStringArg(result);
            callback.execute(fragment.getWebView());
        }
    }
}
