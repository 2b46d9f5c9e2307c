package com.udemy.android.lecture;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

// What the four lecture fragments share: the bar with the lecture's title above the view that shows the lecture.
public abstract class LectureFragment extends Fragment {
    public View mLectureActionBarBg;
    final Runnable hideTitle = () -> mLectureActionBarBg.setVisibility(View.GONE);

    public SharedPreferences getUserSharedPreferences(){
        return getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
    }
    public void showLandscapeLectureTitle(){
        mLectureActionBarBg.setVisibility(View.VISIBLE);
        mLectureActionBarBg.removeCallbacks(hideTitle);
        mLectureActionBarBg.postDelayed(hideTitle, 3000);
    }
    abstract View createLectureView(String content);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri link = LectureActivity.link(getActivity());
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getActivity());
        title.setText(link.getQueryParameter("title"));
        mLectureActionBarBg = title;
        if(LectureActivity.isLandscape(getActivity()))
            title.setVisibility(View.GONE);
        root.addView(title);
        root.addView(createLectureView(link.getQueryParameter("content")));
        return root;
    }
}
