/*
 * Posts an app id and an access token as form fields to the account certificate-check endpoint
 * with OkHttp, and reports the result through CheckCertCallBack. Each call to loadData builds its
 * own client, form body and request, then enqueues it, so the method returns before any answer
 * arrives. The callbacks run on OkHttp's background threads, not the main thread. The parsed JSON
 * goes to success only when its "code" is 200. Other codes, transport errors and parsing problems
 * all go to failed, with either the raw body or the exception text.
 */
package com.meizu.play.quickgame.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meizu.play.quickgame.utils.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CheckCertRequest {

    /**
     * Default host, used with a "/" appended before the endpoint path when the system property
     * below is not set.
     */
    public static final String CERT_HEADER = "https://account.example";
    /** The setting that points the account host elsewhere (with a trailing '/'). */
    public static final String CERT_HEADER_SETTING = "quickgame.account.url";
    public static final String TAG = "CheckCertRequest";

    /**
     * params[0] is the app id and params[1] the access token; fewer than two arguments throw
     * before the request is built.
     */
    public void loadData(final CheckCertCallBack callback, String... params) {
        // A new client is built on every call, with a 5-second read timeout; its other timeouts
        // are OkHttp's defaults.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .readTimeout(5, TimeUnit.SECONDS)
                .build();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("appId", params[0]);
        paramsMap.put("access_token", params[1]);

        //构建表单请求参数
        FormBody.Builder builder = new FormBody.Builder();
        Set<String> keys = paramsMap.keySet();
        // Null values are sent as empty fields, so both form fields are always present. HashMap
        // iteration order decides the order of the fields.
        for (String key : keys) {
            if (paramsMap.get(key) != null) {
                builder.add(key, paramsMap.get(key));
            }else {
                builder.add(key, "");
            }
        }

        FormBody body = builder.build();

        Request request = new Request.Builder()
                .url(System.getProperty(CERT_HEADER_SETTING, CERT_HEADER + "/") + "uc/oauth/cert/certCheck")
                .post(body)
                .build();

        httpClient.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Connection failures and timeouts land here, and failed receives the
                        // exception text.
                        if (callback != null) {
                            callback.failed(e.toString());
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // A body that is not JSON, or has no integer "code", ends in the catch. In
                        // that case failed is called with the exception text.
                        try {
                            String result = response.body().string();
                            Utils.log(TAG, "onResponse order result: " + result);
                            JSONObject jsonObject = JSON.parseObject(result);
                            int code = jsonObject.getInteger("code");
                            // Only a numeric code of exactly 200 counts as success. Any other code
                            // sends the raw body text to failed.
                            if (code == 200) {
                                callback.success(jsonObject);
                            } else {
                                callback.failed(result);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.failed(e.toString());
                            }
                        }

                    }
                });
    }

    /**
     * success receives the parsed response whose "code" was 200. failed receives either the raw
     * response body or an exception's toString().
     */
    public static abstract class CheckCertCallBack {
        public abstract void success(JSONObject jsonObject);

        public abstract void failed(String e);
    }
}
