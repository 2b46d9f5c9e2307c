/*
 * Retrofit endpoints: setupVisit runs asynchronously and reports to its callback, while
 * getLoggedInUser and registerDevice block the calling thread; registerDevice sends form fields.
 */
package com.udemy.android.client;

import com.udemy.android.dao.model.*;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.*;

public interface UdemyAPI {
	@POST("/visits")
	void setupVisit(Callback<Visit> callback);
	@GET("/users/me")
	User getLoggedInUser();
	@FormUrlEncoded @POST("/devices")
	Response registerDevice(@Field("event_name") String eventName, @Field("device") String devParams);
}
