/*
 * Routes taps from views on the add-resource screen to the activity's own onClick(View). The
 * ButterKnife base class drops rapid repeat taps before doClick runs, so the activity sees one
 * click per tap.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.AddResourceActivity;
import com.yz.studio.mfpyzs.activity.AddResourceActivity_ViewBinding;

public class AddResourceClickListener2 extends DebouncingOnClickListener {
    public final AddResourceActivity activity;

    public AddResourceClickListener2(AddResourceActivity_ViewBinding viewBinding, AddResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
