package app.works.callback;

import com.yz.studio.mfpyzs.fragment.works.TtsWorkFragment;

import io.reactivex.functions.Consumer;

public class StackTraceConsumer implements Consumer {
    public StackTraceConsumer(TtsWorkFragment fragment) {
    }

    @Override
    public void accept(Object norList) throws Exception {
        ((Throwable) norList).printStackTrace();
    }
}
