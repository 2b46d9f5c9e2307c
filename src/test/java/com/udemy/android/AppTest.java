/*
 * Robolectric tests that run the app against ApiStub, started as a separate process on port 8089
 * with "known" as the only token, which the stub maps to user id 1. The tests pump the paused main
 * looper by hand so delayed posts run. The stub's output is read as a channel: first its startup
 * line, then one line per device registration.
 */
package com.udemy.android;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.*;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.job.SetupVisitJob;
import com.udemy.android.lecture.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.*;
import java.time.Duration;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	static Process api;
	static BufferedReader apiOutput;

	@BeforeClass
	public static void startApi() throws IOException {
		api = new ProcessBuilder("java", "stubs/ApiStub.java", "8089", "known").start();
		apiOutput = new BufferedReader(new InputStreamReader(api.getInputStream()));
		// Blocks until the stub prints "listening", so no test runs before the server accepts
		// requests.
		apiOutput.readLine();
	}

	@AfterClass
	public static void stopApi() {
		api.destroy();
	}

	static String pref(String key) {
		return UdemyApplication.getInstance().getSharedPreferences("UserInfo", 0).getString("com.udemy.android.sa.cppShortAndSweet." + key, null);
	}

	static void waitFor(Callable<Boolean> done) throws Exception {
		// Polls up to 100 times, sleeping 50 ms for background threads and advancing the looper 50
		// ms, about 5 seconds in all; on timeout it returns quietly and the caller's assertion
		// fails.
		for (int i = 0; i < 100 && !done.call(); i++) {
			Thread.sleep(50);
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
		}
	}

	/**
	 * Returns the started activity's class name joined with its data, for example LoginActivity's
	 * name followed by "null".
	 */
	static String launchSplash(String bearerToken, String link) throws Exception {
		UdemyApplication.getInstance().addToSharedPref("com.udemy.android.sa.cppShortAndSweet.user.bearer_token", bearerToken);
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(null, link == null ? null : Uri.parse(link))).setup().get();
		waitFor(splash::isFinishing);
		Intent next = shadowOf(splash).getNextStartedActivity();
		return next.getComponent().getClassName() + next.getData();
	}

	@Test
	public void splashRoutesUser() throws Exception {
		assertEquals(LectureActivity.class.getName() + null, launchSplash("known", null));
		assertEquals(1, (long) UdemyApplication.getInstance().mLoggedInUser.getId());
		assertEquals(LoginActivity.class.getName() + null, launchSplash("unknown", null));
		assertEquals(LoginActivity.class.getName() + null, launchSplash(null, null));
		// With a link and no token, the test expects the lecture screen with that link.
		assertEquals(LectureActivity.class.getName() + "course://lecture", launchSplash(null, "course://lecture"));
	}

	@Test
	public void visitIsKeptAndSentAgain() throws Exception {
		waitFor(() -> pref("visit") != null);
		String visit = pref("visit");
		String visitor = pref("visitor");
		// ApiStub takes the country from the region part of Accept-Language, so this expects a US
		// default locale.
		assertEquals(visit + visitor + "US", UdemyAPIRequestInterceptor.visitToken + UdemyAPIRequestInterceptor.visitorToken + pref("country"));
		new SetupVisitJob(UdemyApplication.getInstance()).run();
		// ApiStub echoes the X-Visitor-Token it receives, so a new visit gets a new hash but keeps
		// the visitor hash.
		waitFor(() -> !visit.equals(pref("visit")));
		assertEquals(visitor, pref("visitor"));
	}

	@Test
	public void deviceIsRegisteredWithItsUser() throws Exception {
		// The first registration is expected without user_id, and the second, after a splash with
		// the known token, with user 1.
		for (int registration = 0; registration < 2; registration++) {
			UdemyApplication.getInstance().sendBroadcast(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "token-1"));
			waitFor(apiOutput::ready);
			String device = apiOutput.ready() ? apiOutput.readLine() : "none";
			assertEquals("token-1", pref("device_token"));
			assertEquals(device, registration == 1, device.contains("\"user_id\":\"1\",\"deviceToken\":\"token-1\""));
			launchSplash("known", null);
		}
	}

	@Test
	public void tapShowsLandscapeTitleAndControls() {
		// Every lecture type in both orientations: a tap on the content view must show the
		// landscape title and, for video types, the media controller.
		for (String orientation : new String[]{"land", "port"})
			for (String type : new String[]{"article", "pdf", "video", "video_mashup"}) {
				RuntimeEnvironment.setQualifiers(orientation);
				LectureFragment fragment = (LectureFragment) Robolectric.buildActivity(LectureActivity.class, new Intent(null, Uri.parse("course://lecture?content=v&type=" + type)))
						.setup().get().getFragmentManager().findFragmentById(android.R.id.content);
				View bar = fragment.mLectureActionBarBg;
				assertEquals(orientation.equals("land"), bar.getVisibility() == View.GONE);
				bar.setVisibility(View.GONE);
				for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
					((ViewGroup) bar.getParent()).getChildAt(1).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
				// Runs only work that is already due; the three-second hide is still pending, so
				// the title stays visible for the check.
				shadowOf(getMainLooper()).idle();
				assertEquals(type + orientation, orientation.equals("land"), bar.getVisibility() == View.VISIBLE);
				if (fragment instanceof VideoLectureFragment)
					assertTrue(type, ((VideoLectureFragment) fragment).controller.isShowing());
			}
	}
}
