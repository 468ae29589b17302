/*
 * Click listener built on ButterKnife's DebouncingOnClickListener, so rapid repeat clicks are
 * filtered out before doClick runs. Each click that gets through calls the activity's onClick,
 * whichever view was clicked.
 */
package app.main.handlers;

import android.view.View;

import com.yz.studio.mfpyzs.MainActivity;
import com.yz.studio.mfpyzs.MainActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 视图点击监听器
 */
public class ViewClickListener extends DebouncingOnClickListener {
    public final MainActivity activity;

    public ViewClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
