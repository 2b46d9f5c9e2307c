package com.udemy.android;

import android.app.Activity;

// Stand-in for the sign-in screen: sign-in services are not rebuilt here.
public class LoginActivity extends Activity {
}
