package app.works.callback;

import com.yz.studio.mfpyzs.fragment.works.LiveWorkFragment;

import g.a.d.b_2;

/**
 * Error handler that only prints the stack trace; the fragment argument is ignored.
 */
public class PrintErrorConsumer implements b_2 {
    public PrintErrorConsumer(LiveWorkFragment fragment) {

    }

    @Override
    public void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
    }
}
