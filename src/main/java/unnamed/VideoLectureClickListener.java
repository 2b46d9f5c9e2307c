package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoLectureFragment;

public class VideoLectureClickListener implements View.OnClickListener {
    final VideoLectureFragment fragment;

    public VideoLectureClickListener(VideoLectureFragment videoLectureFragment){
        fragment = videoLectureFragment;
    }
    @Override
    public void onClick(View v) {
        if(fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.cppShortAndSweet.user.lecture_orientation",1) == Configuration.ORIENTATION_LANDSCAPE
                && fragment.mLectureActionBarBg.getVisibility() == View.GONE){
            fragment.showLandscapeLectureTitle();
        }
        // A null controller is skipped. Otherwise it is shown on every click, in either
        // orientation.
        if(fragment.controller != null)
            fragment.controller.show();
    }
}
