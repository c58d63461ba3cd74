/*
 * Supplies login credentials read from the app's manifest meta-data and sends token requests
 * through HttpRequest. The getters load the credentials lazily, and loadCredentials keeps the two
 * values together: if either is missing, both become empty.
 */
package com.meizu.open.pay.sdk.oauth;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import oauth.LoginClient;
import com.meizu.open.pay.hybrid.method.model.HttpParam;
import net.http.HttpRequest;

import java.util.Map;

public class BasicAccountAuthManager extends LoginClient {
    public String clientId, clientSecret;

    @Override
    public String getClientId() {
        // A failed load leaves empty strings, so each call reloads the meta-data until both values
        // are present.
        if(TextUtils.isEmpty(clientId))
            loadCredentials();
        return clientId;
    }

    @Override
    public String getClientSecret() {
        if(TextUtils.isEmpty(clientSecret))
            loadCredentials();
        return clientSecret;
    }

    public BasicAccountAuthManager(Context context) {
        super(context);
    }

    @Override
    public String getScope() {
        return "trust";
    }

    @Override
    public String requestToken(String url, HttpParam[] params, Map<String, String> headers) {
        // Headers and params are applied before execute, and its return value is passed back
        // unchanged.
        HttpRequest request = new HttpRequest(url);
        request.withHeaders(headers);
        request.withParams(params);
        return request.execute();
    }

    public final void loadCredentials() {
        String id = null, secret = null;
        try {
            ApplicationInfo info = context.getApplicationContext().getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA
            );
            if( info.metaData != null ) {
                id = info.metaData.getString("account_client_id");
                secret = info.metaData.getString("account_client_secret");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if(TextUtils.isEmpty(id) || TextUtils.isEmpty(secret)) {
            id = "";
            secret = "";
        }
        this.clientId = id;
        this.clientSecret = secret;
    }


}
