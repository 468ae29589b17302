/*
 * Debounced ButterKnife click listener that passes each accepted click on its view straight to the
 * live works detail activity's onClick; the binding argument is ignored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.LiveWorksDetailActivity;
import com.yz.studio.mfpyzs.activity.LiveWorksDetailActivity_ViewBinding;

public class LiveWorksDetailClickListenerThree extends DebouncingOnClickListener {
    public final LiveWorksDetailActivity activity;

    public LiveWorksDetailClickListenerThree(LiveWorksDetailActivity_ViewBinding target, LiveWorksDetailActivity source) {
        this.activity = source;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
