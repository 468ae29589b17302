/*
 * Debounced click listener for the version update screen that hands each accepted click to the
 * activity's onClick; the view binding argument is not stored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.UpdateActivity;
import com.yz.studio.mfpyzs.activity.UpdateActivity_ViewBinding;

/**
 * 版本更新点击事件
 */
public class UpdateActivityClickListener extends DebouncingOnClickListener {
    public final UpdateActivity activity;
    public UpdateActivityClickListener(UpdateActivity_ViewBinding target, UpdateActivity source) {
        this.activity = source;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }

}
