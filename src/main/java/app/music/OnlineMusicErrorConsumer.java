/*
 * Error handler for the background music request; it prints the stack trace and dismisses the
 * progress dialog so loading ends.
 */
package app.music;

import com.yz.studio.mfpyzs.fragment.maketts.OnlineMusicFragment;

import io.reactivex.functions.Consumer;

public class OnlineMusicErrorConsumer implements Consumer<Throwable> {
    public final OnlineMusicFragment fragment;

    public OnlineMusicErrorConsumer(OnlineMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        // 网络异常
        e.printStackTrace();
        OnlineMusicFragment.invokeGetProgressDialog(fragment).dismiss();
    }
}
