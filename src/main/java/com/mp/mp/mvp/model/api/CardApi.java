/*
 * Declares the Retrofit endpoints the app calls, each returning an RxJava Observable that emits
 * the parsed reply when it is subscribed. All endpoints except tokenLogin and wxLogin send the
 * session string in a "token" request header. GET calls pass their arguments as query parameters,
 * while the @FormUrlEncoded POST calls send @Field or @FieldMap values as a form body. Every reply
 * type is either a bean that itself extends BaseResponse or a BaseResponse wrapping a payload, so
 * code and msg can be read from each one.
 */
package com.mp.mp.mvp.model.api;

import com.mp.mp.mvp.model.entity.BannerBean;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.CardBgListBean;
import com.mp.mp.mvp.model.entity.CardShowInfoBean;
import com.mp.mp.mvp.model.entity.CardsBean;
import com.mp.mp.mvp.model.entity.EditUser;
import com.mp.mp.mvp.model.entity.Feedbackbean;
import com.mp.mp.mvp.model.entity.HotAndNearCardBean;
import com.mp.mp.mvp.model.entity.LookmeBean;
import com.mp.mp.mvp.model.entity.MyinfocountBean;
import com.mp.mp.mvp.model.entity.OtherCardInfoBean;
import com.mp.mp.mvp.model.entity.UserBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CardApi {

    /**
     * Relative paths such as "colList" resolve against the base URL of the Retrofit instance; the
     * reply is a CardsBean whose data is a list of industry groups.
     */
    @GET("colList")
    Observable<CardsBean> getColList(@Header("token") String token);

    /**
     * 查看他人名片
     */
    @GET("cardInfo")
    Observable<OtherCardInfoBean> getOtherCardInfo(@Header("token") String token, @Query("uid") int uid);

    /**
     * 获取最热名片列表
     */
    @GET("hotCard")
    Observable<HotAndNearCardBean> getHotCards(@Header("token") String token, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取谁看过我名片列表
     */
    @GET("myInfoList")
    Observable<BaseResponse<LookmeBean>> getLookMeList(@Header("token") String token, @Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * page and pageSize go out unchanged as query values, and the reply has the same
     * HotAndNearCardBean shape as hotCard.
     */
    @GET("industryCard")
    Observable<HotAndNearCardBean> getIndustryCards(@Header("token") String token, @Query("industry") String industry, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Coordinates and the distance are sent as strings under the query keys longitude, latitude
     * and raidus, so any number formatting must be done by the caller before the call.
     */
    @GET("nearCard")
    Observable<HotAndNearCardBean> getNearCards(@Header("token") String token, @Query("longitude") String longitude, @Query("latitude") String latitude, @Query("raidus") String raidus, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 编辑/修改名片
     */
    @FormUrlEncoded
    @POST("editUser")
    Observable<BaseResponse<EditUser>> editUser(@Header("token") String token, @FieldMap HashMap<String, Object> map);


    /**
     * 登陆
     */
    @FormUrlEncoded
    @POST("tokenLogin")
    Observable<BaseResponse<UserBean>> tokenLogin(@FieldMap HashMap<String, Object> map);

    /**
     * 首页banner
     */
    @GET("banner")
    Observable<BannerBean> getBanners(@Header("token") String token);

    /**
     * Form-posts the target uid; the reply is a raw BaseResponse, so its data is untyped and only
     * code and msg are typed.
     */
    @FormUrlEncoded
    @POST("collection")
    Observable<BaseResponse> addCollection(@Header("token") String token, @Field("uid") int uid);

    /**
     * Uses the same paging and reply shape as the other card lists, filtered by the keyWord query
     * value.
     */
    @GET("searchCard")
    Observable<HotAndNearCardBean> searchCards(@Header("token") String token, @Query("keyWord") String keyWord, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Each map entry becomes one form field of the feedback request.
     */
    @FormUrlEncoded
    @POST("addAdvice")
    Observable<BaseResponse<List<Feedbackbean>>> addAdvice(@Header("token") String token, @FieldMap HashMap<String, Object> map);


    /**
     * Like tokenLogin, this sends no token header and returns a UserBean whose getToken() supplies
     * a token string.
     */
    @FormUrlEncoded
    @POST("wxLogin")
    Observable<BaseResponse<UserBean>> wxLogin(@FieldMap HashMap<String, Object> map);


    /**
     * The background choices arrive as a list inside data.
     */
    @GET("backgroudList")
    Observable<BaseResponse<List<CardBgListBean>>> getCardBackgrounds(@Header("token") String token);


    /**
     * Posts the card fields from the map and gets a plain string back as data.
     */
    @FormUrlEncoded
    @POST("createCard")
    Observable<BaseResponse<String>> createCard(@Header("token") String token,@FieldMap HashMap<String, Object> map);
//初始化，判断电话，邮箱，公司名称，工作名称是否显示

    @GET("showSwitch")
    Observable<BaseResponse<CardShowInfoBean>> getShowSwitch(@Header("token") String token);

    @POST("tokenLayout")
    Observable<BaseResponse<EditUser>> getTokenLayout(@Header("token") String token);

    //获取名片访问信息
    @GET("myInfoCount")
    Observable<BaseResponse<MyinfocountBean>> getMyInfoCount(@Header("token") String token);

}
