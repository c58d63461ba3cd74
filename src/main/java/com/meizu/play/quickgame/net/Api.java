package com.meizu.play.quickgame.net;

import com.meizu.play.quickgame.bean.AddictedBean;
import com.meizu.play.quickgame.bean.AdsListBean;
import com.meizu.play.quickgame.bean.CertDialogBean;
import com.meizu.play.quickgame.bean.GameItemBean;
import com.meizu.play.quickgame.bean.JsbBean;
import com.meizu.play.quickgame.bean.TaskBean;
import com.meizu.play.quickgame.bean.TicketCouponsBean;
import com.meizu.play.quickgame.net.entity.HttpListResult;
import com.meizu.play.quickgame.net.entity.HttpResult;
import com.meizu.play.quickgame.net.entity.HttpResultCert;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Api接口类
 */

public interface Api {

    /**
     * 获取游戏列表
     *
     * @return Observable<HttpListResult<GameItemBean>>
     */
    @GET("h5-game/gameList.json")
    Observable<HttpListResult<GameItemBean>> getGameListData();

    /**
     * 按名称获取配置文件
     *
     * @param timeStamp 时间戳
     * @param imei imei
     * @param productType 产品类型
     * @param sn 序列号
     * @param name 文件名
     * @param sign 签名
     * @return com.meizu.play.quickgame.net.entity.HttpResult<com.meizu.play.quickgame.bean.JsbBean>
     */

    @Headers({"sign:true",})
    @FormUrlEncoded
    @POST("api/public/config/data/getFileByName")
    Observable<HttpResult<JsbBean>> getJsbData(
            @Field("timestamp") long timeStamp,
            @Field("imei") String imei,
            @Field("productType") String productType,
            @Field("sn") String sn,
            @Field("name") String name,
            @Field("sign") String sign
    );


    /**
     * 获取防沉迷信息
     *
     * @param deviceId  设备id
     * @param platformVersion 平台版本号
     * @param sn  序列号
     * @param packageName 包名
     * @param province 省份
     * @param city 市
     * @param sign 签名
     * @return Observable<HttpResult<CertDialogBean>>
     */
    @GET("/api/public/game/user/getAntiIndulged")
    Observable<HttpResult<CertDialogBean>> getAntiIndulged(
            @Query("deviceId") String deviceId,
            @Query("platformVersion") int platformVersion,
            @Query("sn") String sn,
            @Query("packageName") String packageName,
            @Query("province") String province,
            @Query("city") String city,
            @Query("sign") String sign);


    /**
     * 实名认证
     *
     * @param appId 应用id
     * @param accessToken 令牌
     * @return Observable<HttpResultCert>
     */
    @GET("/uc/oauth/cert/certCheck")
    Observable<HttpResultCert> getCertCheckInfo(
            @Query("appId") String appId,
            @Query("access_token") String accessToken);

    /**
     * 可使用卷列表
     *
     * @param authorization authorization
     * @param deviceId   设备id
     * @param platformVersion 平台版本号
     * @param sn  序列号
     * @param packageName 游戏包名
     * @param origin origin
     * @param sign  签名
     * @return Observable<HttpResult<TicketCouponsBean>>
     */
    @Headers({"sign:true",})
    @FormUrlEncoded
    @POST("/api/auth/coupon/user/getMyCouponsByGame")
    Observable<HttpResult<TicketCouponsBean>> getTicketList(@Header("access_token") String authorization,
                                                   @Field("deviceId") String deviceId,
                                                   @Field("platformVersion") int platformVersion,
                                                   @Field("sn") String sn,
                                                   @Field("packageName") String packageName,
                                                   @Field("origin") int origin,
                                                   @Field("sign") String sign);


    /**
     * 获取广告列表
     *
     * @param deviceId  deviceId
     * @param packageName 包名
     * @param platformVersion 平台版本号
     * @param sn   序列号
     * @param sign 签名
     * @return Observable<HttpResult<AdsListBean>>
     */
    @Headers({"sign:true",})
    @GET("/api/public/game/zr/getAds")
    Observable<HttpResult<AdsListBean>> getAdList(@Query("deviceId") String deviceId,
                                           @Query("platformVersion") int platformVersion,
                                           @Query("sn") String sn,
                                           @Query("packageName") String packageName,
                                           @Query("sign") String sign);


    /**
     * 获取防沉迷时间信息
     *
     * @param access_token 令牌
     * @param deviceId 设备id
     * @param sn 序列号
     * @param platformVersion 平台版本号
     * @param city 城市
     * @return Observable<HttpListResult<AddictedBean>>
     */
    @GET("/api/auth/public/game/user/getAntiIndulged/time")
    Observable<HttpListResult<AddictedBean>> getAddicted(@Header("access_token") String access_token,
                                             @Query("deviceId") String deviceId,
                                             @Query("sn") String sn,
                                             @Query("platformVersion") int platformVersion,
                                             @Query("city") String city);

    /**
     * 每日任务上报
     *
     * @param access_token 令牌
     * @param deviceId 设备id
     * @param platformVersion 平台版本号
     * @param sn 序列号
     * @param packageName 游戏包名
     * @param time time
     * @param startGame startGame
     * @param report report
     * @param sign 签名
     * @return Observable<HttpResult<TaskBean>>
     */
    @GET("/api/daily/task/report/v2")
    Observable<HttpResult<TaskBean>> getTaskReport(@Header("access_token") String access_token,
                                                   @Query("deviceId") String deviceId,
                                                   @Query("platformVersion") int platformVersion,
                                                   @Query("sn") String sn,
                                                   @Query("packageName") String packageName,
                                                   @Query("time") Long time,
                                                   @Query("startGame") int startGame,
                                                   @Query("report") int report,
                                                   @Query("sign") String sign);
}
