/*
 * Routes taps on the record-folder screen to the activity. The ButterKnife base class drops rapid
 * repeat taps before doClick runs, and the View is not passed to onClick().
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.RecordFolderActivity;
import com.yz.studio.mfpyzs.activity.RecordFolderActivity_ViewBinding;

public class RecordFolderClickListener extends DebouncingOnClickListener {
    public final RecordFolderActivity activity;

    public RecordFolderClickListener(RecordFolderActivity_ViewBinding viewBinding, RecordFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick();
    }
}
