/*
 * Gets a description from the OAuth provider on a background thread, using the force flag that
 * AccountBridge passed. On the UI thread it then adds the description as a string argument and
 * runs the JsCall in the fragment's WebView, if one still exists.
 */
package app.pay.hybrid.bridge;

import android.os.AsyncTask;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;
import oauth.ProviderHolder;

public class InfoFetchTask extends AsyncTask<Boolean, Void, String> {

    public final AccountBridge owner;
    public final JsCall response;

    public InfoFetchTask(AccountBridge accountBridge, JsCall jsCall) {
        this.owner = accountBridge;
        this.response = jsCall;
    }

    @Override
    public String doInBackground(Boolean... boolArr) {
        // Only the first flag is read, and AccountBridge passes exactly one.
        return ProviderHolder.getProvider().describe(boolArr[0].booleanValue());
    }

    @Override
    public void onPostExecute(String result) {
        if (this.owner.fragment.getWebView() != null) {
            // The argument is added without clearing, so any arguments already on the JsCall come
            // before it.
            this.response.addStringArg(result);
            this.response.execute(this.owner.fragment.getWebView());
        }
    }
}
