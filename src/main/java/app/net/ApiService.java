/*
 * Retrofit interface for the backend. Each method returns an RxJava Observable that runs the
 * request on subscription; callers in this code subscribe on the io scheduler and observe on the
 * main thread.
 */
package app.net;

import com.norbeno.frameworklib.user.UserInfo;
import com.torrilia.commonlib.bean.ConfigInfo;
import com.torrilia.commonlib.bean.MineBalanceInfo;
import com.torrilia.commonlib.bean.MineBillInfo;
import com.torrilia.commonlib.bean.RechargeInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 所有请求的业务放到这里
 *
 */
public interface ApiService {

    /**
     * Config parameters for a user, fetched either all at once or one at a time by code.
     */
    @GET("application/param/getParamAll")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<List<ConfigInfo>> getParamAll(@Query("openId") String openId);

    @GET("application/param/getParamCode")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<ConfigInfo> getParamCode(@Query("code") String code ,@Query("openId") String openId);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("application/user/register")
    Observable<UserInfo> register(@Body RequestBody body);

    @GET("application/user/getUserInfo")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<MineBalanceInfo> getUserInfo(@Query("openId") String openId);

    /**
     * The body is JSON from VipUtils holding page, pageSize and openId. The desc and time of the
     * returned orders drive the VIP end-time calculation.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("application/order/getOrderInfo")
    Observable<List<MineBillInfo>> getOrderInfo(@Body RequestBody body);

    /**
     * The body is JSON from PayPresenter; the returned RechargeInfo is handed to WxPayUtils.pay.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("application/weixin/payNew")
    Observable<RechargeInfo> payNew(@Body RequestBody body);

    /**
     * Server timestamp in milliseconds, which ServerTime turns into an offset from the device
     * clock.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("application/user/getNowTime")
    Observable<Long> getNowTime();

}
