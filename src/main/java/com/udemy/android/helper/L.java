/*
 * Logs a throwable at error level with the tag L and an empty message.
 */
package com.udemy.android.helper;

import android.util.Log;

public class L {
	public static void e(Throwable e){
		Log.e("L", "", e);
	}
}
