package com.udemy.android.client;

import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.*;

import retrofit.*;
import retrofit.client.Response;
import retrofit.http.*;

public interface UdemyAPI {
    @POST("/visits")
    void setupVisit(Callback<Visit> callback);
    @GET("/users/me")
    User getLoggedInUser();
    @FormUrlEncoded @POST("/devices")
    Response registerDevice(@Field("event_name") String eventName, @Field("device") String devParams);

    static UdemyAPI create(UdemyApplication application){
        return new RestAdapter.Builder().setEndpoint(application.getMetaData().getString("api_url"))
                .setRequestInterceptor(new UdemyAPIRequestInterceptor()).build().create(UdemyAPI.class);
    }
}
