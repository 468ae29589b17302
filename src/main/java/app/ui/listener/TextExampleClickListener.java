/*
 * Routes taps on the sample-text screen to the activity's onClick(View). The ButterKnife base
 * class drops rapid repeat taps before doClick runs, so the activity handles one click per tap.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.TextExampleActivity;
import com.yz.studio.mfpyzs.activity.TextExampleActivity_ViewBinding;

public class TextExampleClickListener extends DebouncingOnClickListener {
    public final TextExampleActivity activity;

    public TextExampleClickListener(TextExampleActivity_ViewBinding viewBinding, TextExampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
