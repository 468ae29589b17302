/*
 * Shows a screen of tool entries and turns a tap on one into a recorded event plus an activity
 * launch. Seven entries open ToolMusicActivity with a mode constant, and the remaining one opens
 * VideoWatermarkActivity. The root view is inflated only once and reused on later view creations.
 * ButterKnife.bind creates the generated binding, which registers listeners on the same eight view
 * ids that onViewClicked switches on.
 */
package com.yz.studio.mfpyzs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.activity.ToolMusicActivity;
import com.yz.studio.mfpyzs.activity.VideoWatermarkActivity;

import common.util.PrefUtils;

public class ToolFragment extends Fragment {

    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only on the first call; later calls return the same view object.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tool, container, false);
        }
        // Binding runs on every call, so the reused view gets fresh click listeners each time.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    public void onViewClicked(View view) {
        // Ids that match no case fall through and do nothing.
        switch (view.getId()) {
            case R.id.layout_gszh:
                PrefUtils.recordEvent("格式转换");
                ToolMusicActivity.start(getActivity(), ToolMusicActivity.formFormatConvert);
                break;
            case R.id.layout_ylfd:
                PrefUtils.recordEvent("音量放大");
                ToolMusicActivity.start(getActivity(), ToolMusicActivity.formVolumeBoost);
                break;
            case R.id.layout_zppj:
                PrefUtils.recordEvent("作品拼接");
                ToolMusicActivity.start(getActivity(), ToolMusicActivity.formWorksJoin);
                break;
            case R.id.layout_ypbs:
                PrefUtils.recordEvent("音频变声");
                ToolMusicActivity.start(getActivity(), ToolMusicActivity.formVoiceChange);
                break;
            case R.id.layout_jbjy:
                PrefUtils.recordEvent("加背景音");
                ToolMusicActivity.start(getActivity(), ToolMusicActivity.formAddBgMusic);
                break;
            case R.id.layout_ypxg:
                PrefUtils.recordEvent("音频修改");
                ToolMusicActivity.start(getActivity(), ToolMusicActivity.formAudioEdit);
                break;
            case R.id.layout_ypjc:
                PrefUtils.recordEvent("音频裁剪");
                ToolMusicActivity.start(getActivity(), ToolMusicActivity.formAudioCut);
                break;
            case R.id.layout_qsy:
                // This branch uses requireActivity, which throws IllegalStateException if the
                // fragment is not attached, where the other branches pass getActivity. It also
                // starts the activity before recording the event instead of after.
                VideoWatermarkActivity.start(requireActivity());
                PrefUtils.recordEvent("去水印");
                break;
        }
    }
}
