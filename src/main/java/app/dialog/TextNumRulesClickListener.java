package app.dialog;

import android.view.View;

import com.yz.studio.mfpyzs.dialog.TextNumRulesDialog;
import com.yz.studio.mfpyzs.dialog.TextNumRulesDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for TextNumRulesDialog. It forwards the clicked view to onClick, which
 * decides the response from the view it receives.
 */
public class TextNumRulesClickListener extends DebouncingOnClickListener {
    public final TextNumRulesDialog dialog;

    public TextNumRulesClickListener(TextNumRulesDialog_ViewBinding binding, TextNumRulesDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onClick(view);
    }
}
