/*
 * Item click listener for the suggested-question list inside a chat message. It holds the
 * ServiceMessageBean of the message that owns the list.
 */
package app.ui.adapter;

import com.yz.studio.mfpyzs.adapter.ServiceMssageProblemRecycleAdapter;
import com.yz.studio.mfpyzs.bean.ServiceMessageBean;

// 选择问题列表
public class ProblemClickListener implements ServiceMssageProblemRecycleAdapter.OnItemClickListener {
    public final ServiceMessageBean owner;

    public ProblemClickListener(MessageAdapter messageAdapter, ServiceMessageBean bean) {
        this.owner = bean;
    }
}
