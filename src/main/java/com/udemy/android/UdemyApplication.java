/*
 * Process-wide holder of the REST client and the logged-in user, and writer of the UserInfo
 * preferences; onCreate also starts the first visit request. The client's base URL comes from the
 * manifest meta-data key api_url, and every call goes through UdemyAPIRequestInterceptor, so that
 * class's static tokens apply to all requests. RegistrationReceiver runs device registration on a
 * new thread and reaches the application through the static instance.
 */
package com.udemy.android;

import android.app.Application;
import android.content.*;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.udemy.android.client.UdemyAPI;
import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.User;
import com.udemy.android.job.SetupVisitJob;

import org.json.JSONObject;

import retrofit.RestAdapter;

import unnamed.DeviceRegistrationTask;

public class UdemyApplication extends Application {
	static UdemyApplication instance;
	public String mLoggedUserEmail;
	public User mLoggedInUser;
	public UdemyAPI api;

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before the client is built, so getInstance and RegistrationReceiver can reach the
		// application.
		instance = this;
		api = new RestAdapter.Builder().setEndpoint(getMetaData().getString("api_url"))
				.setRequestInterceptor(new UdemyAPIRequestInterceptor()).build().create(UdemyAPI.class);
		new SetupVisitJob(this).run();
	}
	public static UdemyApplication getInstance(){
		return instance;
	}
	public Bundle getMetaData(){
		try {
			return getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
		} catch (PackageManager.NameNotFoundException e) {
			// Wraps the checked exception in an unchecked one, so callers need no try block.
			throw new IllegalStateException(e);
		}
	}
	public boolean isUfbApp(){
		// Bundle.getBoolean gives false when the meta-data has no ufb key.
		return getMetaData().getBoolean("ufb");
	}
	public void addToSharedPref(String key, String value){
		getSharedPreferences("UserInfo", MODE_PRIVATE).edit().putString(key, value).apply();
	}
	public static User getLoggedInUser(UdemyApplication application){
		return application.mLoggedInUser;
	}
	public static void registerDevice(UdemyApplication application, String eventName, JSONObject devParams){
		// This Retrofit method returns a Response, so the call blocks and must be made off the
		// main thread.
		application.api.registerDevice(eventName, devParams.toString());
	}

	public static class RegistrationReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			new Thread(new DeviceRegistrationTask(instance, intent.getStringExtra("registration_id"), "device_registered")).start();
		}
	}
}
