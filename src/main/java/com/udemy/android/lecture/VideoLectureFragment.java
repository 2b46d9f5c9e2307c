package com.udemy.android.lecture;

import android.net.Uri;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import unnamed.VideoLectureClickListener;

public class VideoLectureFragment extends LectureFragment {
    public MediaController controller;

    View.OnClickListener createClickListener() {
        return new VideoLectureClickListener(this);
    }

    @Override
    View createLectureView(String content) {
        VideoView video = new VideoView(getActivity());
        controller = new MediaController(getActivity());
        controller.setMediaPlayer(video);
        controller.setAnchorView(video);
        video.setMediaController(controller);
        video.setVideoURI(Uri.parse(String.valueOf(content)));
        video.setOnClickListener(createClickListener());
        return video;
    }
}
