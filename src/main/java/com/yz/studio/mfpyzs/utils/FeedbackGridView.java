/*
 * A grid view that lays out every one of its rows instead of scrolling. It measures its height
 * against a very large AT_MOST limit, so it reports the height of all its content and can sit
 * inside a scrolling parent.
 */
package com.yz.studio.mfpyzs.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class FeedbackGridView extends GridView {
    public FeedbackGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting MAX_VALUE right by 2 keeps the size within the 30 bits a MeasureSpec keeps for
        // size, because the top two bits hold the mode.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public FeedbackGridView(Context context) {
        super(context);
    }

    public FeedbackGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
