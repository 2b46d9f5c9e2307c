/*
 * Launch screen: it notes whether it was opened with a link, waits 1.5 seconds, then runs a
 * SplashRunnable on the main thread. One of the static continue methods ends it, and visible is
 * true only between onResume and onPause.
 */
package com.udemy.android;

import android.app.Activity;
import android.content.Intent;
import android.os.*;

import com.udemy.android.lecture.LectureActivity;

import unnamed.SplashRunnable;

public class SplashActivity extends Activity {
	public UdemyApplication application;
	public boolean openedFromDeepLink;
	boolean visible;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		application = (UdemyApplication) getApplication();
		openedFromDeepLink = getIntent().getData() != null;
		new Handler().postDelayed(new SplashRunnable(this), 1500);
	}
	@Override
	protected void onResume() {
		super.onResume();
		visible = true;
	}
	@Override
	protected void onPause() {
		visible = false;
		super.onPause();
	}
	public boolean isVisible(){
		return visible;
	}
	public static void continueAsGuest(SplashActivity activity){
		// Passes the original link on, which may be null, so LectureActivity can pick the lecture
		// type from it; finish() then takes the splash off the back stack.
		activity.startActivity(new Intent(activity, LectureActivity.class).setData(activity.getIntent().getData()));
		activity.finish();
	}
	public static void continueToLogin(SplashActivity activity){
		activity.startActivity(new Intent(activity, LoginActivity.class));
		activity.finish();
	}
}
