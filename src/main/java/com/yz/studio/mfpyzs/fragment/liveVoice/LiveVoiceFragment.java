/*
 * Shows a vertical list of live speakers that arrives as a JSON string argument, and opens the
 * detail screen for the row the user taps. The list and the speaker type are read from the
 * arguments in onCreate. Saved state replaces them when it holds the list, and onSaveInstanceState
 * writes both back as JSON so they survive recreation. The inflated root view is kept in a field,
 * and onDestroyView detaches it from its old parent so the next onCreateView can return the same
 * view.
 */
package com.yz.studio.mfpyzs.fragment.liveVoice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.activity.LiveSpeakerDetailActivity;
import com.yz.studio.mfpyzs.adapter.LiveVoiceRecycleAdapter;
import com.yz.studio.mfpyzs.bean.v2model.LiveSpeakerResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播声音片段
 */
public class LiveVoiceFragment extends Fragment implements LiveVoiceRecycleAdapter.LiveVoiceItemClickListener {
    public View rootView;
    public RecyclerView recyclerView;
    public LiveVoiceRecycleAdapter adapter;

    public String speakerType;
    public List<LiveSpeakerResponse.ModelBean.LivespeakerListBean> speakerList = new ArrayList<>();


    @Override
    public void onItemClick(View view, int position) {
        // The position indexes speakerList directly, because the adapter was built over this same
        // list. The chosen speaker goes back to JSON so it can be handed on as a string.
        String speaker = new Gson().toJson(speakerList.get(position));
        LiveSpeakerDetailActivity.start(getActivity(), speaker, speakerType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            speakerType = args.getString("speakerType");
            String speakerListString = args.getString("speakerListString");
            speakerList = new Gson().fromJson(speakerListString,
                    new TypeToken<List<LiveSpeakerResponse.ModelBean.LivespeakerListBean>>() {}.getType());
            // The arguments are emptied once read. A later onCreate with the same bundle finds no
            // key, Gson gets null, and speakerList becomes null unless saved state restores it below.
            args.clear();
        }
        // Saved state is checked after the arguments, so it wins over them. The containsKey test
        // keeps the argument values when the bundle lacks the list.
        if (savedInstanceState != null && savedInstanceState.containsKey("speakerListString")) {
            speakerType = savedInstanceState.getString("speakerType");
            speakerList = new Gson().fromJson(savedInstanceState.getString("speakerListString"),
                    new TypeToken<List<LiveSpeakerResponse.ModelBean.LivespeakerListBean>>() {}.getType());
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("speakerType", speakerType);
        outState.putString("speakerListString", new Gson().toJson(speakerList));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation happens only the first time, so a recreated view keeps its earlier layout.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_live_voice, container, false);
        // Binding assigns recyclerView through LiveVoiceFragment_ViewBinding, so it must run
        // before the layout manager is set.
        ButterKnife.bind(this, rootView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With a null or empty list no adapter is attached, and rows can never call onItemClick.
        if (speakerList != null && speakerList.size() != 0) {
            adapter = new LiveVoiceRecycleAdapter(getActivity(), speakerList);
            recyclerView.setAdapter(adapter);
            adapter.itemClickListener = this;
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the cached root lets onCreateView return it again without it already having a
        // parent.
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

}
