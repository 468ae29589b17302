/*
 * A ViewPager whose finger swiping is switched by one public flag. While scrollable is false it
 * neither intercepts nor handles touches, so pages change only from code.
 */
package com.yz.studio.mfpyzs.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSlidingViewPager extends ViewPager {
    public boolean scrollable = false;

    public NoSlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoSlidingViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Neither touch method calls ViewPager's own handling. Each only reports the flag, so the
        // flag alone decides whether this view claims the gesture.
        return scrollable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
