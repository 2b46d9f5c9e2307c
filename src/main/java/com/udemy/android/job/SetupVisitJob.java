/*
 * Asks the API for a new visit asynchronously and passes this job to a SetupVisitCallback.
 * updateVisitRefreshTimer keeps at most one pending job on the main-thread handler: it clears any
 * queued job, then schedules a new run after 30 × 60 × 1000 = 1,800,000 ms.
 */
package com.udemy.android.job;

import android.os.*;

import com.udemy.android.UdemyApplication;

import unnamed.SetupVisitCallback;

public class SetupVisitJob implements Runnable {
	static final Handler visitRefreshTimer = new Handler(Looper.getMainLooper());
	public final UdemyApplication application;

	public SetupVisitJob(UdemyApplication udemyApplication){
		application = udemyApplication;
	}
	@Override
	public void run() {
		application.api.setupVisit(new SetupVisitCallback(this));
	}
	public static void updateVisitRefreshTimer(UdemyApplication application){
		visitRefreshTimer.removeCallbacksAndMessages(null);
		visitRefreshTimer.postDelayed(new SetupVisitJob(application), 30 * 60 * 1000);
	}
}
