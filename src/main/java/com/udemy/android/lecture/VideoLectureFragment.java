/*
 * Plays the content parameter as a video URI with a MediaController attached to the view; the
 * controller field stays reachable for click handlers and tests. createClickListener is the hook
 * that subclasses override to change click handling.
 */
package com.udemy.android.lecture;

import android.net.Uri;
import android.view.View;
import android.widget.*;

import unnamed.VideoLectureClickListener;

public class VideoLectureFragment extends LectureFragment {
	public MediaController controller;

	View.OnClickListener createClickListener(){
		return new VideoLectureClickListener(this);
	}
	@Override
	View createLectureView(String content){
		VideoView video = new VideoView(getActivity());
		controller = new MediaController(getActivity());
		controller.setMediaPlayer(video);
		controller.setAnchorView(video);
		video.setVideoURI(Uri.parse(content));
		video.setOnClickListener(createClickListener());
		return video;
	}
}
