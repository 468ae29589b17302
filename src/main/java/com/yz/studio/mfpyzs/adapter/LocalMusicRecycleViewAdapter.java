/*
 * Lists local audio files for one processing mode, fixed per adapter through voiceMode. Each row
 * shows the name, size, a display path, the play state, a selection mark and the action panel that
 * mode needs. The caller holds the LocalMusicModel list and updates each model's play status and
 * selection, and rebinding redraws the row from those fields. Clicks on the row, the play area and
 * every panel go to one listener, with the adapter position.
 */
package com.yz.studio.mfpyzs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.activity.ToolMusicActivity;
import com.yz.studio.mfpyzs.bean.model.LocalMusicModel;

import app.common.JsonUtils;

import java.util.List;

/**
 * ================================================
 * 本地音频recycleView适配器
 * ================================================
 */
public class LocalMusicRecycleViewAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<LocalMusicModel> models;
    public LocalMusicItemClickListener listener; //定义监听器

    /**
     * Compared against the ToolMusicActivity mode constants when binding, to pick which action
     * panel to show. It is set once in the constructor.
     */
    public String voiceMode; //音频处理模式

    /**
     * The models list is held by reference, so getItemCount and binding always read the caller's
     * current contents.
     */
    public LocalMusicRecycleViewAdapter(Context context, List<LocalMusicModel> models, String voiceMode) {
        this.context = context;
        this.models = models;
        this.voiceMode = voiceMode;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        //数据对象
        LocalMusicModel model = models.get(position);

        // trim drops leading and trailing whitespace from the stored name before it is shown. The
        // model itself is not changed.
        viewHolder.tvName.setText(model.getMusicName().trim());
        viewHolder.tvTime.setText(JsonUtils.newBuilder("大小：").append(model.getMusicSize()).toString());

        //音频路径(展示时把路径前面部分 /storage/emulated/0 替换成存储卡)
        String musicPath = model.getMusicPath();
        // Only the display string changes, never the model's path. For example
        // "/storage/emulated/0/Music/a.mp3" shows as "存储卡/Music/a.mp3". replace swaps every
        // occurrence, not just the prefix.
        if (musicPath.contains("/storage/emulated/0")){
            musicPath = musicPath.replace("/storage/emulated/0","存储卡");
        }
        viewHolder.tvPath.setText(musicPath);

        //播放状态 1-loading 2-播放中
        if (model.getPlayStatus() == 1) {
            viewHolder.imgPlay.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            viewHolder.tvPlay.setText("暂停");
        } else if (model.getPlayStatus() == 2) {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_playing);
            viewHolder.tvPlay.setText("暂停");
        } else {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_play);
            viewHolder.tvPlay.setText("播放");
        }

        //是否选中某音频，用于某项操作
        if (model.isToolSelect()) {
            viewHolder.img_split.setBackgroundResource(R.drawable.icon_voice_select);
        } else {
            viewHolder.img_split.setBackgroundResource(R.drawable.icon_voice_not_select);
        }

        //不同处理项展示
        if (ToolMusicActivity.formAudioEdit.equals(voiceMode)){ //音频修饰
            viewHolder.layout_voice_modfiy.setVisibility(View.VISIBLE);
        }else if (ToolMusicActivity.formFormatConvert.equals(voiceMode)){ //格式转换
            viewHolder.layout_voice_format_conversion.setVisibility(View.VISIBLE);
        }else if (ToolMusicActivity.formVolumeBoost.equals(voiceMode)){ //音量提升
            viewHolder.layout_voice_up.setVisibility(View.VISIBLE);
        }else if (ToolMusicActivity.formVoiceChange.equals(voiceMode)){ //声音变调
            viewHolder.layout_voice_change.setVisibility(View.VISIBLE);
        }else if (ToolMusicActivity.formAudioCut.equals(voiceMode)){ //音频剪辑
            viewHolder.layout_voice_cut.setVisibility(View.VISIBLE);
        }else if (ToolMusicActivity.formAddBgMusic.equals(voiceMode)){ //配乐
            viewHolder.layout_voice_add_bg.setVisibility(View.VISIBLE);
        }else if (ToolMusicActivity.formWorksJoin.equals(voiceMode) || ToolMusicActivity.formWorksJoinNext.equals(voiceMode)){
            viewHolder.layout_voice_split.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_local_music_list, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tvName;
        public TextView tvTime;
        public ImageView imgPlay;
        public ProgressBar progressBar;
        public TextView tvPlay;
        public LinearLayout llPlay;
        public TextView tvPath;
        public LinearLayout layout_voice_up;
        public LinearLayout layout_voice_format_conversion;
        public LinearLayout layout_voice_modfiy;
        public LinearLayout layout_voice_change;
        public LinearLayout layout_voice_cut;
        public LinearLayout layout_voice_add_bg;
        public ImageView img_split;
        public LinearLayout layout_voice_split;

        /**
         * After binding, the whole row, the play area and all seven action panels route to the one
         * onClick. This covers the hidden panels too.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            llPlay.setOnClickListener(this);
            layout_voice_up.setOnClickListener(this);
            layout_voice_format_conversion.setOnClickListener(this);
            layout_voice_modfiy.setOnClickListener(this);
            layout_voice_change.setOnClickListener(this);
            layout_voice_cut.setOnClickListener(this);
            layout_voice_add_bg.setOnClickListener(this);
            layout_voice_split.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION appears while a holder is being removed or laid out, so such taps are
            // dropped rather than sent as -1.
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, position);
            }
        }
    }

    /**
     * 定义接口
     */
    public interface LocalMusicItemClickListener {
        public void onItemClick(View view, int position);
    }

}
