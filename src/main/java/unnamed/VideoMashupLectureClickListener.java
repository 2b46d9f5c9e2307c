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
        // The default 1 equals Configuration.ORIENTATION_PORTRAIT. The title is shown only in
        // landscape while the action bar background is GONE.
        if(fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.cppShortAndSweet.user.lecture_orientation",1) == Configuration.ORIENTATION_LANDSCAPE
                && fragment.mLectureActionBarBg.getVisibility() == View.GONE){
            fragment.showLandscapeLectureTitle();
        }
        // controller can be null, in which case a click only runs the title check above.
        if(fragment.controller != null)
            fragment.controller.show();
    }
}
