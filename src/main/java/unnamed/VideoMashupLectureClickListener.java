package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoMashupLectureFragment;

public class VideoMashupLectureClickListener implements View.OnClickListener {

    final VideoMashupLectureFragment fragment;

    public VideoMashupLectureClickListener(VideoMashupLectureFragment videoMashupLectureFragment){
        fragment = videoMashupLectureFragment;
    }
    @Override
    public void onClick(View v) {
        // When no orientation is saved, the default 1 (portrait) means the title is not shown.
        if(fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.cppShortAndSweet.user.lecture_orientation",1) == Configuration.ORIENTATION_LANDSCAPE
                && fragment.mLectureActionBarBg.getVisibility() == View.GONE){
            fragment.showLandscapeLectureTitle();
        }
        if(fragment.controller != null)
            fragment.controller.show();
    }
}
