/*
 * Shows the fragment's landscape lecture title when a finger lifts, but only if the saved
 * lecture-orientation preference is landscape and the action bar background is gone.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import com.udemy.android.lecture.ArticleLectureFragment;

public class ArticleLectureTouchListener implements View.OnTouchListener {
    final ArticleLectureFragment fragment;

    public ArticleLectureTouchListener(ArticleLectureFragment articleLectureFragment){
        fragment = articleLectureFragment;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Down and move events return at once, so the check runs once per gesture, when the finger
        // lifts.
        if(event.getAction() != MotionEvent.ACTION_UP){
            return false;
        }
        if(fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.cppShortAndSweet.user.lecture_orientation",Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE && fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
            fragment.showLandscapeLectureTitle();
        }
        // Returning false never consumes the event, so the view's other touch handling still sees
        // it.
        return false;
    }
}
