package app.dialog;

import android.view.View;

import com.yz.studio.mfpyzs.dialog.TextNumOrderDialog;
import com.yz.studio.mfpyzs.dialog.TextNumOrderDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Third debounced click handler for TextNumOrderDialog. Each tap's view reaches onViewClicked, and
 * the dialog works out from it what to do.
 */
public class TextNumOrderClickListener3 extends DebouncingOnClickListener {
    public final TextNumOrderDialog dialog;

    public TextNumOrderClickListener3(TextNumOrderDialog_ViewBinding binding, TextNumOrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
