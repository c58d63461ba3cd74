/*
 * Builds one Retrofit proxy of PlatformApi on the first getInstance call and passes its calls
 * through unchanged. Gson parses JSON replies into the data beans, which come back as RxJava 2
 * Observables that do nothing until subscribed; downloads come back as a raw Call. The base URL is
 * read once, when the singleton is built, so changing the property later has no effect.
 */
package e.j.a.a.b.network;

import com.dalrivo.moc.directservice.common.network.data.GameRpkBean;
import com.dalrivo.moc.directservice.common.network.data.MenuConfigBean;
import com.dalrivo.moc.directservice.common.network.data.ShortcutConfigBean;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The platform server's requests: game packages, menu and shortcut configs, package downloads.
 * The system property "platform.server.url" names the server (the stand-in server sets it).
 */
public class NetworkClient {
    private static NetworkClient sInstance;

    private final PlatformApi api;

    /**
     * Relative paths resolve against the base URL, so that URL must end with '/'; Retrofit rejects
     * one that doesn't.
     */
    interface PlatformApi {
        @GET("api/game/rpk")
        Observable<GameRpkBean> getGameRpk(@Query("packageName") String packageName);

        @GET("api/game/menu")
        Observable<MenuConfigBean> getMenuConfig(@Query("cacheKey") String cacheKey, @Query("type") int type);

        /**
         * The two config endpoints take the same parameters in opposite order, and each wrapper
         * keeps its endpoint's order, so callers must match it.
         */
        @GET("api/game/shortcut")
        Observable<ShortcutConfigBean> getShortcutConfig(@Query("type") int type, @Query("cacheKey") String cacheKey);

        @Streaming
        @GET
        Call<ResponseBody> downloadFile(@Url String url);
    }

    private NetworkClient() {
        api = new Retrofit.Builder()
                .baseUrl(System.getProperty("platform.server.url", "https://platform.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(PlatformApi.class);
    }

    public static synchronized NetworkClient getInstance() {
        if (sInstance == null) {
            sInstance = new NetworkClient();
        }
        return sInstance;
    }

    public Observable<GameRpkBean> getGameRpk(String packageName) {
        return api.getGameRpk(packageName);
    }

    public Observable<MenuConfigBean> getMenuConfig(String cacheKey, int type) {
        return api.getMenuConfig(cacheKey, type);
    }

    public Observable<ShortcutConfigBean> getShortcutConfig(int type, String cacheKey) {
        return api.getShortcutConfig(type, cacheKey);
    }

    public Call<ResponseBody> downloadFile(String url) {
        return api.downloadFile(url);
    }
}
