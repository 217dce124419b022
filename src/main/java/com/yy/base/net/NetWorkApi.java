/*
 * Retrofit service interface returning rx.Observable of BaseResult; each call sends an encrypted
 * request string as the req query parameter.
 */
package com.yy.base.net;

import com.yy.base.entity.BaseResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface NetWorkApi {

    @POST("/v1/svc/circle")
    Observable<BaseResult> getCircle(@Query("req") String req);

    @GET("/v1/svc/dy/user/check")
    Observable<BaseResult> check(@Query("req") String req);

    @POST("/v1/svc/circle/comments")
    Observable<BaseResult> getComment(@Query("req") String req);

    @POST("/v1/svc/v1/loadData")
    Observable<BaseResult> getLoadData(@Query("req") String req);

    @POST("/v1/svc/user")
    Observable<BaseResult> getUser(@Query("req") String req);

    /**
     * Takes a map, so the caller supplies the req key itself; NetWorkRequest.getProtocol puts the
     * encrypted string under req.
     */
    @POST("/api/v1/svc/pack/protocol/get")
    Observable<BaseResult> getProtocol(@QueryMap Map<String, String> map);
}
