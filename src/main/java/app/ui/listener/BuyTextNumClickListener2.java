/*
 * Same behaviour as the first purchase-screen click listener: debounced taps are forwarded to the
 * activity's onViewClicked, and the binding argument is ignored.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.BuyTextNumActivity;
import com.yz.studio.mfpyzs.activity.BuyTextNumActivity_ViewBinding;

//处理后续操作
public class BuyTextNumClickListener2 extends DebouncingOnClickListener {

    public final BuyTextNumActivity buyTextNumActivity;

    public BuyTextNumClickListener2(BuyTextNumActivity_ViewBinding activity_viewBinding, BuyTextNumActivity buyTextNumActivity) {
        this.buyTextNumActivity = buyTextNumActivity;
    }


    /**
     * The debounce lives in the superclass; this method only hands the tapped view on.
     */
    @Override
    public void doClick(View view) {
        buyTextNumActivity.onViewClicked(view);
    }
}
