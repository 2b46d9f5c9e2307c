package com.udemy.android;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.udemy.android.client.UdemyAPI;
import com.udemy.android.dao.model.User;
import com.udemy.android.job.SetupVisitJob;

import org.json.JSONObject;

import unnamed.DeviceRegistrationTask;

public class UdemyApplication extends Application {
    static UdemyApplication instance;
    public String mLoggedUserEmail;
    public User mLoggedInUser;

    public static UdemyApplication getInstance(){
        return instance;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        new SetupVisitJob(this).run();
    }
    // The build's settings are the manifest's meta-data.
    public Bundle getMetaData() {
        try {
            return getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
    public boolean isUfbApp(){
        return getMetaData().getBoolean("ufb");
    }
    public void addToSharedPref(String key, String value){
        getSharedPreferences("UserInfo", MODE_PRIVATE).edit().putString(key, value).apply();
    }
    public static User getLoggedInUser(UdemyApplication application){
        return application.mLoggedInUser;
    }
    public static void registerDevice(UdemyApplication application, String eventName, JSONObject devParams){
        UdemyAPI.create(application).registerDevice(eventName, devParams.toString());
    }

    // Gets the registration token that the push service hands the device.
    public static class RegistrationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            new Thread(new DeviceRegistrationTask((UdemyApplication) context.getApplicationContext(), intent.getStringExtra("registration_id"), "device_registered")).start();
        }
    }
}
