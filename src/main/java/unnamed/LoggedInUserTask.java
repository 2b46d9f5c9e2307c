/*
 * Fetches the current user on a background thread. Back on the main thread, it stores the user and
 * opens the lecture screen, or opens login when the fetch fails.
 */
package unnamed;

import android.os.AsyncTask;

import com.udemy.android.SplashActivity;
import com.udemy.android.dao.model.User;
import com.udemy.android.helper.L;

public class LoggedInUserTask extends AsyncTask<Void, Void, User> {
	final SplashActivity activity;

	public LoggedInUserTask(SplashRunnable splashRunnable, SplashActivity splashActivity){
		activity = splashActivity;
	}
	@Override
	protected User doInBackground(Void... params) {
		try {
			return activity.application.api.getLoggedInUser();
		} catch (Throwable e) {
			L.e(e);
			return null;
		}
	}
	@Override
	protected void onPostExecute(User user) {
		if(user == null){
			SplashActivity.continueToLogin(activity);
		}
		else{
			activity.application.mLoggedInUser = user;
			SplashActivity.continueAsGuest(activity);
		}
	}
}
