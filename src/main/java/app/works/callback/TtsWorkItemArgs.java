package app.works.callback;

import com.yz.studio.mfpyzs.dialog.WorksMoreDialog;
import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;

// Holds the fragment and the selected list position for the work item dialogs
public class TtsWorkItemArgs implements WorksMoreDialog.WorksMoreClickListener {
    public final TtsWorkFragment fragment;
    public final String tag;
    /**
     * This is an index into the fragment's works list. Listeners read the work id at this index.
     */
    public final int position;

    public TtsWorkItemArgs(TtsWorkFragment fragment, String tag, int position) {
        this.fragment = fragment;
        this.tag = tag;
        this.position = position;
    }
}
