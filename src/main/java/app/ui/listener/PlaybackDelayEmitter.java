package app.ui.listener;

import g.a.j_2;
import g.a.k_2;

public class PlaybackDelayEmitter implements k_2<Boolean> {


    /**
     * The host argument is ignored.
     */
    public PlaybackDelayEmitter(PayHost host) {
    }

    @Override
    public void a(j_2<Boolean> emitter) throws Exception {
        try {
            // 延迟1秒后发出
            Thread.sleep(1000);
            emitter.onNext(true);
        } catch (InterruptedException e) {
            // If interrupted, nothing is emitted.
            e.printStackTrace();
        }

    }

}
