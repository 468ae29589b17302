/*
 * Lists the sample texts of one category, named by the "title" argument, so the user can read one
 * or pick it. onCreate reads the category before onCreateView queries the local database for
 * matching rows in sort order and turns each row into a collapsed, unselected model. The host
 * context must implement ExampleSelectedListener. A tap on the select control toggles a single
 * selection and reports it, while a tap elsewhere expands or collapses that text.
 */
package com.yz.studio.mfpyzs.fragment.maketts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.adapter.TextExampleRecycleViewAdapter;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.model.TextExampleModel;
import com.yz.studio.mfpyzs.dao.SampleText;
import com.yz.studio.mfpyzs.db.SampleTextDao;

import app.db.AppDaoSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class TextExampleFragment extends Fragment
        implements TextExampleRecycleViewAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public String categoryTitle;
    /**
     * Shared with exampleAdapter, so it is changed in place and followed by notifyDataSetChanged.
     */
    public List<TextExampleModel> exampleList = new ArrayList<>();

    public TextExampleRecycleViewAdapter exampleAdapter;

    public AppDaoSession daoSession;
    public SampleTextDao sampleTextDao;

    public TextExampleFragment.ExampleSelectedListener selectionListener;

    public View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Inflated only once; onDestroyView detaches the cached root from its parent so it can be
        // returned again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_text_example, container, false);
        }
        ButterKnife.bind(this, rootView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        exampleAdapter = new TextExampleRecycleViewAdapter(this.getActivity(), exampleList);
        recyclerView.setAdapter(exampleAdapter);
        exampleAdapter.itemClickListener = this;

        daoSession = BaseApplication.daoSession;
        sampleTextDao = daoSession.getSampleTextDao();
        QueryBuilder<SampleText> qb = sampleTextDao.queryBuilder();
        // Relies on onCreate having set categoryTitle; without arguments it stays null.
        qb.where(SampleTextDao.Properties.Smptxsubtype.eq(categoryTitle));
        qb.orderAsc(SampleTextDao.Properties.Sortno);
        List<SampleText> tempList = qb.build().list();

        // An empty result keeps whatever exampleList already held.
        if (tempList.size() > 0) {
            exampleList.clear();
            for (SampleText sampleText : tempList) {
                // Each row starts with showAll and select both false.
                TextExampleModel model = new TextExampleModel(sampleText.getTitle(),
                        sampleText.getText(), false, false);
                exampleList.add(model);
            }

            exampleAdapter.notifyDataSetChanged();
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (daoSession != null) {
            // Clears the session's cached entity objects, so later queries load them again.
            daoSession.clearIdentityScopes();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement the callback; otherwise attaching fails with a
            // ClassCastException that names the context.
            selectionListener = (TextExampleFragment.ExampleSelectedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnArticleSelectedListener");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView != null && rootView.getParent() != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            parent.removeView(rootView);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            categoryTitle = args.getString("title");
        }
    }

    // 点击范文时的回调接口
    public interface ExampleSelectedListener {
        public void onExampleSelected(String exampleTitle, String exampleContent, boolean isAllText);
    }

    @Override
    public void onItemClick(View view, int position) {
        if (view.getId() == R.id.tv_select) {
            // Example: with item 2 selected, tapping item 2 unselects it, while tapping item 0
            // selects 0 and clears 2, so at most one item is selected.
            for (int i = 0; i < exampleList.size(); i++) {
                if (i == position) {
                    boolean selectState = exampleList.get(i).isSelect();
                    exampleList.get(i).setSelect(!selectState);
                } else {
                    exampleList.get(i).setSelect(false);
                }
            }

            exampleAdapter.notifyDataSetChanged();

            // The third argument is the new selection state, so a tap that deselects reports
            // false.
            selectionListener.onExampleSelected(exampleList.get(position).getTitle(),
                    exampleList.get(position).getContent(), exampleList.get(position).isSelect());
        } else {
            // Taps outside the list are ignored before any toggling.
            if (position < 0 || position >= exampleList.size()) return;

            // Flips only this item's expanded state; the other items keep theirs.
            boolean isShowAll = exampleList.get(position).isShowAll();
            exampleList.get(position).setShowAll(!isShowAll);
            exampleAdapter.notifyDataSetChanged();
        }
    }
}
