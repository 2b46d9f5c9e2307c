package com.udemy.android;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.User;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.job.SetupVisitJob;
import com.udemy.android.lecture.LectureActivity;
import com.udemy.android.lecture.LectureFragment;
import com.udemy.android.lecture.VideoLectureFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import retrofit.RetrofitError;
import stubs.ApiStub;
import unnamed.SetupVisitCallback;

// Each job from its start, against the API stand-in.
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static final String PREFIX = "com.udemy.android.sa.cppShortAndSweet.";
    static final String LINK = "course://lecture?title=T&content=http://localhost/p&type=";
    static ApiStub api;

    @BeforeClass
    public static void startApi() throws IOException {
        api = new ApiStub(8089, "known-token=ann@example.com");
    }

    @AfterClass
    public static void stopApi() {
        api.stop();
    }

    static SharedPreferences prefs() {
        return UdemyApplication.getInstance().getSharedPreferences("UserInfo", 0);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    static String launchSplash(String bearerToken, String link) throws InterruptedException {
        prefs().edit().putString(PREFIX + "user.bearer_token", bearerToken).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(null, link == null ? null : Uri.parse(link))).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next.getComponent().getClassName() + " " + next.getData();
    }

    @Test
    public void splashRoutesUser() throws Exception {
        assertEquals("com.udemy.android.lecture.LectureActivity null", launchSplash("known-token", null));
        assertEquals(1, (long) UdemyApplication.getLoggedInUser(UdemyApplication.getInstance()).getId());
        assertEquals("com.udemy.android.LoginActivity null", launchSplash("unknown-token", null));
        assertEquals("com.udemy.android.LoginActivity null", launchSplash(null, null));
        assertEquals("com.udemy.android.lecture.LectureActivity " + LINK, launchSplash(null, LINK));
    }

    @Test
    public void visitIsKeptAndSentAgain() throws Exception {
        waitFor(() -> prefs().contains(PREFIX + "visit"));
        String visit = UdemyAPIRequestInterceptor.visitToken;
        String visitor = UdemyAPIRequestInterceptor.visitorToken;
        assertEquals(visit + visitor + "US", prefs().getString(PREFIX + "visit", "") + prefs().getString(PREFIX + "visitor", "") + prefs().getString(PREFIX + "country", ""));
        new SetupVisitJob(UdemyApplication.getInstance()).run();
        waitFor(() -> !visit.equals(UdemyAPIRequestInterceptor.visitToken));
        assertEquals(UdemyAPIRequestInterceptor.visitToken + visitor, prefs().getString(PREFIX + "visit", "") + prefs().getString(PREFIX + "visitor", ""));
        // A blank hash changes nothing; a failure keeps the tokens.
        SetupVisitCallback callback = new SetupVisitCallback(new SetupVisitJob(UdemyApplication.getInstance()));
        callback.success(new Gson().fromJson("{hash:' ',visitor:{hash:'other'}}", Visit.class), null);
        callback.failure(RetrofitError.networkError("/visits", new IOException()));
        assertEquals(visitor, UdemyAPIRequestInterceptor.visitorToken);
        assertEquals(visitor, prefs().getString(PREFIX + "visitor", ""));
    }

    @Test
    public void deviceIsRegisteredWithItsUser() throws Exception {
        for (User user : new User[]{new Gson().fromJson("{id:7}", User.class), null}) {
            UdemyApplication.getInstance().mLoggedInUser = user;
            api.devices.clear();
            UdemyApplication.getInstance().sendBroadcast(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "token-1"));
            waitFor(() -> !api.devices.isEmpty());
            assertEquals("token-1", prefs().getString(PREFIX + "device_token", null));
            String device = api.devices.get(0);
            assertEquals(device, user != null, device.contains("\"user_id\":\"7\""));
            assertEquals(device, true, device.contains("\"deviceToken\":\"token-1\""));
        }
    }

    @Test
    public void tapShowsLandscapeTitleAndControls() {
        for (String orientation : new String[]{"land", "port"}) {
            for (String type : new String[]{"article", "pdf", "video", "video_mashup"}) {
                RuntimeEnvironment.setQualifiers(orientation);
                LectureFragment fragment = (LectureFragment) Robolectric.buildActivity(LectureActivity.class, new Intent(null, Uri.parse(LINK + type)))
                        .setup().get().getFragmentManager().findFragmentById(android.R.id.content);
                View bar = fragment.mLectureActionBarBg;
                int before = orientation.equals("land") ? View.GONE : View.VISIBLE;
                assertEquals(before, bar.getVisibility());
                for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
                    ((ViewGroup) bar.getParent()).getChildAt(1).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
                shadowOf(getMainLooper()).idle();
                assertEquals(type + orientation, View.VISIBLE, bar.getVisibility());
                if (fragment instanceof VideoLectureFragment)
                    assertEquals(type, true, ((VideoLectureFragment) fragment).controller.isShowing());
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
                assertEquals(type, before, bar.getVisibility());
            }
        }
    }
}
