/*
 * Shows the text categories as a four-column grid that dismisses itself. Tapping a category marks
 * it selected, posts a sticky PubEventBus of type "SAMPLETEXT" with its index, and removes the
 * fragment. The close image and the bottom view remove the fragment without posting anything. The
 * initial highlight comes from the "position" argument.
 */
package com.yz.studio.mfpyzs.fragment.maketts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.adapter.ClassifyTabRecycleAdapter;
import com.yz.studio.mfpyzs.bean.event.PubEventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 文本分类片段
 */
public class ClassifyFragment extends Fragment implements  ClassifyTabRecycleAdapter.ClassifyTabItemClickListener {

    public View rootView;
    public RecyclerView recyclerView;

    /**
     * The preselected index from the arguments. Bundle.getInt gives 0 when the key is absent.
     */
    public int position;
    public List<String> classifyList = new ArrayList<>();

    public ClassifyTabRecycleAdapter adapter;

    /**
     * The binding class calls this for both img_close and view_bottom. Both ids fall through to
     * the same removal.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
            case R.id.view_bottom:
                // The manager is null when the fragment is not attached, and then nothing is
                // removed.
                FragmentManager manager = getFragmentManager();
                if (manager != null) {
                    FragmentTransaction transaction = manager.beginTransaction();//开启事务
                    transaction.remove(this);
                    transaction.commit();
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The highlight is updated even though removal follows at once.
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();

        // 发布文本分类的点击事件
        PubEventBus eventBus = new PubEventBus("SAMPLETEXT", position);
        EventBus.getDefault().postSticky(eventBus);
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            FragmentTransaction transaction = manager.beginTransaction();//开启事务
            transaction.remove(this);
            transaction.commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            position = args.getInt("position");
            classifyList = args.getStringArrayList("classifyList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_classify, container, false);
        ButterKnife.bind(this, rootView);

        // With four columns, 10 categories fill three rows, the last holding 2.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter = new ClassifyTabRecycleAdapter(getActivity(), classifyList);
        recyclerView.setAdapter(adapter);
        adapter.itemClickListener = this;   // 设置点击事件

        // The stored index is applied only when it is inside the list. With 3 categories and
        // position 3, nothing is preselected.
        if (classifyList.size() > position) {
            adapter.setSelectedIndex(position); // 默认选中
            adapter.notifyDataSetChanged();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

}
