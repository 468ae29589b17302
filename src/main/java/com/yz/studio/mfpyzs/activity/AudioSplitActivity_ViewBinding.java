/*
 * Binds the audio-join screen's views to AudioSplitActivity: each required view is looked up,
 * title, right button, list and play button are stored in the activity's fields, and a listener
 * object is attached to each clickable view (back, add audio, add pause, play, export). All
 * lookups happen once in the constructor, so the layout must already be set; unbind has nothing to
 * release.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.ui.listener.AudioSplitAddAudioListener;
import app.ui.listener.AudioSplitAddPauseListener;
import app.ui.listener.AudioSplitClickHandler;
import app.ui.listener.AudioSplitClickListener;
import app.ui.listener.AudioSplitPlayListener;

public class AudioSplitActivity_ViewBinding implements Unbinder {

    public AudioSplitActivity_ViewBinding(AudioSplitActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view.setOnClickListener(new AudioSplitClickHandler(this, target));
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        // Looked up only so that a missing title bar fails here; the view is not stored.
        Utils.findRequiredViewAsType(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.linear_add_audio, "field 'linearAddAudio' and method 'onViewClicked'");
        Utils.castView(view, R.id.linear_add_audio, "field 'linearAddAudio'", LinearLayout.class);
        view.setOnClickListener(new AudioSplitAddAudioListener(this, target));
        view = Utils.findRequiredView(source, R.id.linear_add_pause, "field 'linearAddPause' and method 'onViewClicked'");
        Utils.castView(view, R.id.linear_add_pause, "field 'linearAddPause'", LinearLayout.class);
        view.setOnClickListener(new AudioSplitAddPauseListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'onViewClicked'");
        // tvPlay is the only clickable view stored, because the activity rewrites its label during
        // preview.
        target.tvPlay = Utils.castView(view, R.id.tv_play, "field 'tvPlay'", TextView.class);
        view.setOnClickListener(new AudioSplitPlayListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_export, "field 'tvExport' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_export, "field 'tvExport'", TextView.class);
        view.setOnClickListener(new AudioSplitClickListener(this, target));
    }

    @Override
    public void unbind() {
        // 本绑定不持有任何视图引用，无需释放
    }

}
