package app.ui.listener;

import com.yz.studio.mfpyzs.activity.ExportActivity;

import g.a.d.b_2;

public class ExportErrorConsumer implements b_2 {
    public ExportErrorConsumer(ExportActivity activity) {
    }

    /**
     * Errors are only printed; the stored "userrich" value stays unchanged.
     */
    @Override
    public void accept(Object value) throws Exception {
        ((Throwable) value).printStackTrace();
    }
}
