/*
 * Building the decorator immediately restyles the given activity's status bar and keeps no state.
 */
package app.page.decor;

import android.app.Activity;

import com.android.peiyin.mfpyzs.R;

import common.util.PrefUtils;

/**
 * 页面状态栏：白底深色文字
 */
public class ActivityDecorator {

    public ActivityDecorator(Activity activity) {
        PrefUtils.setStatusBar(activity, true, R.color.colorWhite);
    }
}
