package com.udemy.android.lecture;

import android.app.Activity;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

// Shows the lecture that its link names: course://lecture?type=article|pdf|video|video_mashup&title=...&content=...
public class LectureActivity extends Activity {
    static Uri link(Activity activity){
        Uri link = activity.getIntent().getData();
        return link == null ? Uri.EMPTY : link;
    }
    static boolean isLandscape(Activity activity){
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSharedPreferences("UserInfo", MODE_PRIVATE).edit().putInt("com.udemy.android.sa.cppShortAndSweet.user.lecture_orientation", getResources().getConfiguration().orientation).commit();
        if(savedInstanceState == null){
            String type = String.valueOf(link(this).getQueryParameter("type"));
            LectureFragment fragment = type.equals("pdf") ? new PDFLectureFragment()
                    : type.equals("video") ? new VideoLectureFragment()
                    : type.equals("video_mashup") ? new VideoMashupLectureFragment()
                    : new ArticleLectureFragment();
            getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
