/*
 * Forwards a debounced click, with its view, to MakeTtsActivity.onClick.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.activity.MakeTtsActivity_ViewBinding;

public class MakeTtsBackClick extends DebouncingOnClickListener {
    public final MakeTtsActivity activity;
    public MakeTtsBackClick(MakeTtsActivity_ViewBinding binding, MakeTtsActivity activity) {
        this.activity = activity;
    }

    /**
     * Only clicks that the debouncing base accepts reach here, so rapid repeat taps are dropped.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
