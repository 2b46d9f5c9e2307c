/*
 * Renders the lecture content as HTML in a WebView, loads an empty page when content is null, and
 * sends touches to an ArticleLectureTouchListener.
 */
package com.udemy.android.lecture;

import android.view.View;
import android.webkit.WebView;

import org.apache.commons.lang3.StringUtils;

import unnamed.ArticleLectureTouchListener;

public class ArticleLectureFragment extends LectureFragment {
	@Override
	View createLectureView(String content){
		WebView article = new WebView(getActivity());
		article.loadData(StringUtils.defaultString(content), "text/html", "UTF-8");
		article.setOnTouchListener(new ArticleLectureTouchListener(this));
		return article;
	}
}
