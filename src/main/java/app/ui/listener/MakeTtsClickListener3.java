/*
 * Routes taps on the text-to-speech screen to the activity's onClick(View). The ButterKnife base
 * class drops rapid repeat taps before doClick runs, so the activity handles one click per tap.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;
import com.yz.studio.mfpyzs.activity.MakeTtsActivity_ViewBinding;

public class MakeTtsClickListener3 extends DebouncingOnClickListener {
    public final MakeTtsActivity activity;

    public MakeTtsClickListener3(MakeTtsActivity_ViewBinding viewBinding, MakeTtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
