package unnamed;

import android.content.Context;

import com.udemy.android.UdemyApplication;
import com.udemy.android.helper.AnalyticsHelper;
import com.udemy.android.helper.L;

import org.json.JSONObject;

public class DeviceRegistrationTask implements Runnable {
    final String deviceToken;
    final UdemyApplication application;
    final String eventName;

    public DeviceRegistrationTask(UdemyApplication udemyApplication, String token, String event) {
        application = udemyApplication;
        deviceToken = token;
        eventName = event;
    }

    @Override
    public void run() {
        try {
            // The user id is passed as null when no user is logged in or that user has no id.
            JSONObject devParams = AnalyticsHelper.getDeviceParameters((UdemyApplication.getLoggedInUser(application) == null || UdemyApplication.getLoggedInUser(application).getId() == null) ? null : UdemyApplication.getLoggedInUser(application).getId().toString());
            devParams.put("deviceToken", this.deviceToken);
            // commit writes synchronously, so the token is stored before registration is
            // attempted.
            application.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit().putString("com.udemy.android.sa.cppShortAndSweet.device_token", this.deviceToken).commit();
            UdemyApplication.registerDevice(this.application, this.eventName, devParams);
        } catch (Throwable e) {
            L.e(e);
        }
    }
}
