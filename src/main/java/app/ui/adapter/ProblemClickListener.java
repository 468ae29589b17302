package app.ui.adapter;

import com.yz.studio.mfpyzs.adapter.ServiceMssageProblemRecycleAdapter;
import com.yz.studio.mfpyzs.bean.ServiceMessageBean;

// 选择问题列表
public class ProblemClickListener implements ServiceMssageProblemRecycleAdapter.OnProblemClickListener {
    /**
     * Keeps the problem-list message this listener was created for.
     */
    public final ServiceMessageBean bean;

    public ProblemClickListener(MessageAdapter messageAdapter, ServiceMessageBean bean) {
        this.bean = bean;
    }
}
