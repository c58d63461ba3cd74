/*
 * Builds one shared Retrofit implementation of Api on an OkHttp client with fixed timeouts, retry
 * on connection failure and an HTTP logging interceptor. JSON goes through Gson and results come
 * back as RxJava Observables. getInstance lazily creates the single instance, and getDefaultApi
 * returns its Api. The log level can change later because the same interceptor object stays
 * attached to the client.
 */
package com.meizu.play.quickgame.net;

import com.meizu.play.quickgame.utils.Utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * APi管理类
 */

public class ApiManager {
    public static final String TAG = "ApiManager";

    public final Api mApi;

    public static ApiManager instance;
    public static final Object monitor = new Object();

    public final static String HEADER = "https://api.example/";
    /** The setting that points the requests at another game server; HEADER by default. */
    public final static String HEADER_SETTING = "quickgame.api.url";

    public final HttpLoggingInterceptor mLogging;

    /**
     * Shared converter. It writes null fields as explicit JSON nulls and parses dates in the given
     * UTC millisecond pattern.
     */
    public static final Gson gson;
    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        gsonBuilder.serializeNulls();
        gson = gsonBuilder.create();
    }

    public ApiManager() {
        mLogging = new HttpLoggingInterceptor();
        // The level is set before the client is built, so the first requests already follow
        // Utils.SHOW_LOG.
        resetLogLevel();

        OkHttpClient okClient = new OkHttpClient().newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(mLogging)
                .build();

        // The base URL is read from the system property once, at construction. Because the
        // instance is a singleton, changing the property after the first getInstance has no
        // effect. Retrofit requires this URL to end with "/".
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(HEADER_SETTING, HEADER))
                .client(okClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mApi = retrofit.create(Api.class);
    }

    /**
     * 获取单例
     */
    public static ApiManager getInstance() {
        // Double-checked creation: the outer check skips the lock once the instance exists, and
        // the inner check stops two threads that both passed the outer check from each building a
        // client.
        if (instance == null) {
            synchronized (monitor) {
                if (instance == null) {
                    instance = new ApiManager();
                }
            }
        }
        return instance;
    }

    /**
     * 自定义前缀
     */
    public Api getCustomApi(Retrofit retrofit) {
        return retrofit.create(Api.class);
    }

    /**
     * 获取 {@link Api} 对象
     *
     * @return {@link Api}
     */
    public Api getDefaultApi() {
        return mApi;
    }


    /**
     * 重置log等级
     */
    public void resetLogLevel() {
        // Full bodies are logged only when Utils.SHOW_LOG is set; otherwise nothing is
        // logged.
        if (Utils.SHOW_LOG) {
            mLogging.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            mLogging.setLevel(HttpLoggingInterceptor.Level.NONE);
        }
    }

    /**
     * 设置log等级
     */
    public void setLogBodyLevel() {
        // Forces full body logging whatever Utils.SHOW_LOG says, until resetLogLevel is called
        // again.
        mLogging.setLevel(HttpLoggingInterceptor.Level.BODY);
    }
}
