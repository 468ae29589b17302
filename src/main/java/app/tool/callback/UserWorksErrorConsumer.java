package app.tool.callback;

import android.view.View;

import com.yz.studio.mfpyzs.fragment.tool.UserWorksFragment;

public class UserWorksErrorConsumer implements g.a.d.b_2<Throwable> {

    public final UserWorksFragment fragment;

    public UserWorksErrorConsumer(UserWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        this.fragment.refreshLayout.c();
        this.fragment.refreshLayout.a();
        // A failed load keeps earlier works visible. The empty view appears only when no works
        // have been loaded at all.
        if (UserWorksFragment.getWorksList(this.fragment).size() == 0) {
            this.fragment.llNoData.setVisibility(View.VISIBLE);
            this.fragment.rlvWorks.setVisibility(View.GONE);
            return;
        }
        this.fragment.llNoData.setVisibility(View.GONE);
        this.fragment.rlvWorks.setVisibility(View.VISIBLE);
    }
}
