/*
 * Shows the character count for a successful reply and hides the line otherwise. Here rc is
 * compared as the string "0", not as a number.
 */
package app.mobile.dubbing.core.listener;

import android.view.View;

import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.bean.v2model.QryTextNumResponse;

import io.reactivex.functions.Consumer;

/**
 * Shows the super VIP's remaining characters, or hides the line when the query fails.
 */
public class TextNumConsumer implements Consumer {
    public final MyVipActivity activity;

    public TextNumConsumer(MyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        QryTextNumResponse response = (QryTextNumResponse) o;
        QryTextNumResponse.ModelBean model = response.getModel();
        if ("0".equals(response.getRc()) && model != null) {
            // The line is made visible again because an earlier failed query may have hidden it.
            activity.tvSvipTextNum.setVisibility(View.VISIBLE);
            // For example, remaining 120 and total 500 display as "剩余字符：120/500".
            activity.tvSvipTextNum.setText("剩余字符：" + model.getRemaining() + "/" + model.getTotal());
        } else {
            activity.tvSvipTextNum.setVisibility(View.GONE);
        }
    }
}
