/*
 * Debounced click handler that calls EmotionDialog.onViewClicked without passing the view, so
 * every view bound to it triggers the same action.
 */
package app.dialog;

import android.view.View;

import com.yz.studio.mfpyzs.dialog.EmotionDialog;
import com.yz.studio.mfpyzs.dialog.EmotionDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class EmotionDialogClickListener extends DebouncingOnClickListener {
    public final EmotionDialog dialog;

    public EmotionDialogClickListener(EmotionDialog_ViewBinding binding, EmotionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked();
    }
}
