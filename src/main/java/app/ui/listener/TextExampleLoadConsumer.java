/*
 * Success callback for the sample-text request. Usable results are stored on the activity, and the
 * tabs are built after every response.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.TextExampleActivity;
import com.yz.studio.mfpyzs.bean.v2model.QrySampleTextResponse;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

public class TextExampleLoadConsumer implements Consumer<Object> {
    public final TextExampleActivity activity;

    public TextExampleLoadConsumer(TextExampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        QrySampleTextResponse response = (QrySampleTextResponse) o;
        int rc = response.getRc();
        List<QrySampleTextResponse.ModelBean> list = response.getModel();
        // Needs rc 0 and a non-empty list. Example: rc 0 with no items skips storing and shows the
        // rc error for 0.
        if (rc == 0 && list.size() > 0) {
            TextExampleActivity.storeTexts(activity, list);
        } else {
            ToastUtils.showRcError(activity, rc);
        }
        // This runs on both branches, so the tabs are built even when nothing new was stored.
        TextExampleActivity.setupTabsFor(activity);
    }
}
