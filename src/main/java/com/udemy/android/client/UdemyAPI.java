package com.udemy.android.client;

import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.User;
import com.udemy.android.dao.model.Visit;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;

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
