/*
 * Debounced ButterKnife listener that forwards each accepted click on its bound view to the voice
 * detail activity's onClick, keeping only the activity reference.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.yz.studio.mfpyzs.activity.VoiceDetailActivity;
import com.yz.studio.mfpyzs.activity.VoiceDetailActivity_ViewBinding;

/**
 * 语音详情点击事件
 */
public class VoiceDetailClickListenerTwo extends DebouncingOnClickListener {
    public final  VoiceDetailActivity activity;

    public VoiceDetailClickListenerTwo(VoiceDetailActivity_ViewBinding target, VoiceDetailActivity source) {
        this.activity = source;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }

}
