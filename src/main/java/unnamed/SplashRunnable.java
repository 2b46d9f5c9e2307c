package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.SplashActivity;
import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIConstants;

public class SplashRunnable implements Runnable {
    final SplashActivity activity;

    public SplashRunnable(SplashActivity splashActivity){
        activity = splashActivity;
    }
    @Override
    public void run() {
        if(activity.isVisible()){
            SharedPreferences sharedPreferences = UdemyApplication.getInstance().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
            if(sharedPreferences.contains("com.udemy.android.sa.cppShortAndSweet.user.bearer_token")){
                UdemyAPIConstants.bearerToken = sharedPreferences.getString("com.udemy.android.sa.cppShortAndSweet.user.bearer_token",null);
                activity.application.mLoggedUserEmail = sharedPreferences.getString("com.udemy.android.sa.cppShortAndSweet.user.logged_in_user_email",null);
                new LoggedInUserTask(this, activity).execute();
            }
            else{
                UdemyAPIConstants.bearerToken = null;
                activity.application.mLoggedUserEmail = null;
                // Guest access needs all three conditions: the activity was opened from a deep
                // link, the deeplink_needs_logged_in_user flag is absent or false, and isUfbApp is
                // false. Anything else goes to login.
                if(activity.openedFromDeepLink && !sharedPreferences.getBoolean("deeplink_needs_logged_in_user",false) && !activity.application.isUfbApp()){
                    SplashActivity.continueAsGuest(activity);
                }
                else{
                    SplashActivity.continueToLogin(activity);
                }
            }
        }
    }
}
