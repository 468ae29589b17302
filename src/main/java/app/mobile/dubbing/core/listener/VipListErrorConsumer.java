package app.mobile.dubbing.core.listener;

import com.yz.studio.mfpyzs.activity.MyVipActivity;

import io.reactivex.functions.Consumer;

/**
 * Error path of the price query. The prices cached from the launch config stay on screen.
 */
public class VipListErrorConsumer implements Consumer<Throwable> {
    public VipListErrorConsumer(MyVipActivity activity) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
