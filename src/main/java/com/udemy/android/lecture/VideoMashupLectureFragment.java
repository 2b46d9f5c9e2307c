/*
 * Same video view as its parent, but clicks go to a VideoMashupLectureClickListener.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.VideoMashupLectureClickListener;

public class VideoMashupLectureFragment extends VideoLectureFragment {
	@Override
	View.OnClickListener createClickListener(){
		return new VideoMashupLectureClickListener(this);
	}
}
