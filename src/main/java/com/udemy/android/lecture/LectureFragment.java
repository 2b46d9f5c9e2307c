/*
 * Base for lecture screens: it stacks a title view above a content view, which each subclass
 * builds from the link's content parameter, and takes the link from LectureActivity. In landscape
 * the title starts hidden, and showLandscapeLectureTitle shows it for three seconds.
 */
package com.udemy.android.lecture;

import android.app.Fragment;
import android.content.*;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

public abstract class LectureFragment extends Fragment {
	public View mLectureActionBarBg;
	/**
	 * One shared Runnable, so removeCallbacks can find and cancel the pending hide.
	 */
	final Runnable hideTitle = () -> mLectureActionBarBg.setVisibility(View.GONE);

	public SharedPreferences getUserSharedPreferences(){
		return getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
	}
	public void showLandscapeLectureTitle(){
		mLectureActionBarBg.setVisibility(View.VISIBLE);
		// Cancelling first restarts the three-second countdown on every call, so an earlier hide
		// can't cut the new one short.
		mLectureActionBarBg.removeCallbacks(hideTitle);
		mLectureActionBarBg.postDelayed(hideTitle, 3000);
	}
	abstract View createLectureView(String content);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// This cast means the fragment works only inside LectureActivity.
		Uri link = ((LectureActivity) getActivity()).link;
		LinearLayout layout = new LinearLayout(getActivity());
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView title = new TextView(getActivity());
		title.setText(link.getQueryParameter("title"));
		if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
			title.setVisibility(View.GONE);
		layout.addView(mLectureActionBarBg = title);
		layout.addView(createLectureView(link.getQueryParameter("content")));
		return layout;
	}
}
