/*
 * Bearer token that the request interceptor sends while it is non-null.
 */
package com.udemy.android.client.helper;

public class UdemyAPIConstants {
	public static String bearerToken;
}
