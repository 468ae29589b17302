package app.ui.listener;

import android.view.View;

import c.a.b_2;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.activity.MyVipActivity_ViewBinding;

/**
 * Forwards the clicked view to MyVipActivity.onClick, which handles the click.
 */
public class MyVipClickListener extends b_2 {
    public final MyVipActivity activity;

    public MyVipClickListener(MyVipActivity_ViewBinding target, MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View p) {
        this.activity.onClick(p);
    }
}
