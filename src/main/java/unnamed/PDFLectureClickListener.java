package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.PDFLectureFragment;

public class PDFLectureClickListener implements View.OnClickListener {

    final PDFLectureFragment fragment;

    public PDFLectureClickListener(PDFLectureFragment pdfLectureFragment){
        fragment = pdfLectureFragment;
    }
    @Override
    public void onClick(View v) {
       // The default 1 equals ORIENTATION_PORTRAIT, so with no saved value the title is not shown.
       if(fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.cppShortAndSweet.user.lecture_orientation",1) == Configuration.ORIENTATION_LANDSCAPE
                && fragment.mLectureActionBarBg.getVisibility() == View.GONE){
            fragment.showLandscapeLectureTitle();
        }
    }
}
