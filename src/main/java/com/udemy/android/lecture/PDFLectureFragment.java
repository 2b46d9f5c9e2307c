/*
 * Shows the content parameter as plain text and sends clicks to a PDFLectureClickListener built
 * from this fragment.
 */
package com.udemy.android.lecture;

import android.view.View;
import android.widget.TextView;

import unnamed.PDFLectureClickListener;

public class PDFLectureFragment extends LectureFragment {
	@Override
	View createLectureView(String content){
		TextView document = new TextView(getActivity());
		document.setText(content);
		document.setOnClickListener(new PDFLectureClickListener(this));
		return document;
	}
}
