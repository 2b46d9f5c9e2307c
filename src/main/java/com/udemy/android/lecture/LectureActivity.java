/*
 * Lecture screen: it saves the current orientation to preferences and keeps the launch link, or
 * Uri.EMPTY when there is none, for its fragment. The link's type parameter then picks the
 * fragment class.
 */
package com.udemy.android.lecture;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class LectureActivity extends Activity {
	Uri link;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSharedPreferences("UserInfo", MODE_PRIVATE).edit().putInt("com.udemy.android.sa.cppShortAndSweet.user.lecture_orientation", getResources().getConfiguration().orientation).commit();
		link = getIntent().getData() == null ? Uri.EMPTY : getIntent().getData();
		// String.valueOf turns a missing type into the text "null", so the chain falls through to
		// the article fragment; for example, type=pdf gives PDFLectureFragment.
		String type = String.valueOf(link.getQueryParameter("type"));
		// After recreation the fragment manager restores the existing fragment; adding one again
		// would stack a second.
		if(savedInstanceState == null)
			getFragmentManager().beginTransaction().add(android.R.id.content, type.equals("pdf") ? new PDFLectureFragment() : type.equals("video") ? new VideoLectureFragment()
					: type.equals("video_mashup") ? new VideoMashupLectureFragment() : new ArticleLectureFragment()).commit();
	}
}
