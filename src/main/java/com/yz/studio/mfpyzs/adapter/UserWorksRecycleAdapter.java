/*
 * Fills a RecyclerView with rows for a list of WorksModelNew items. Each row shows a Glide-loaded
 * avatar, the work's name, author, background music and creation time, a play indicator drawn from
 * the item's play status, and one tool action area picked by the toolType given at construction.
 * onCreateViewHolder inflates a row, and the ViewHolder binds its views and sends every click to
 * itemClickListener with the clicked view and adapter position. The state that drives drawing
 * (play status, tool selection, selectedPosition) is read on each bind, so changes to it appear
 * only after the adapter is notified.
 */
package com.yz.studio.mfpyzs.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yz.studio.mfpyzs.activity.ToolMusicActivity;
import com.yz.studio.mfpyzs.bean.model.WorksModelNew;

import app.common.JsonUtils;
import app.util.ToastUtils;

import java.util.List;

public class UserWorksRecycleAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * This is the caller's list itself, not a copy, so edits to it show once the adapter is
     * notified; getItemCount fails if it is null.
     */
    public List<WorksModelNew> worksList;
    /**
     * Compared against ToolMusicActivity's form constants in onBindViewHolder to choose which
     * action area every row shows.
     */
    public String toolType;//功能区使用的场景key

    public UserWorksRecycleAdapter(Context context, List<WorksModelNew> list, String str) {
        this.context = context;
        this.worksList = list;
        this.toolType = str;
    }

    /**
     * 定义接口
     */
    public interface UserWorksItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Receives clicks on the row and on each of its action areas; while it is null, clicks are
     * ignored.
     */
    public UserWorksItemClickListener itemClickListener;

    /**
     * Position of the only row whose tvLoadAll is shown. -1 matches no position, so no row shows
     * it until this is set, and the adapter itself never writes it.
     */
    public int selectedPosition = -1;

    @Override
    public int getItemCount() {
        return worksList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        final WorksModelNew worksModel = worksList.get(position);
        // An empty or null head path loads the default_head drawable; otherwise the path is loaded
        // center-cropped. In both cases default_head is the placeholder and the error image.
        String headPath = worksModel.getHeadPath();
        if (TextUtils.isEmpty(headPath)) {
            JsonUtils.prepareRequest(JsonUtils.createRequest(R.drawable.default_head, Glide.with(context))
                    .placeholder(R.drawable.default_head)
                    .error(R.drawable.default_head)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(vh.imgHead);
        } else {
            JsonUtils.prepareRequest(Glide.with(context).load(headPath)
                    .centerCrop()
                    .placeholder(R.drawable.default_head)
                    .error(R.drawable.default_head)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(vh.imgHead);
        }

        // Status 1 shows the progress bar in place of the play icon, 2 shows the playing icon, and
        // any other value shows the idle play icon. Each branch sets both views' visibility, so a
        // recycled row keeps nothing from its previous item.
        if (worksModel.getPlayStatus() == 1) {
            vh.imgPlay.setVisibility(View.GONE);
            vh.progressBar.setVisibility(View.VISIBLE);
            vh.tvPlay.setText("");
        } else if (worksModel.getPlayStatus() == 2) {
            vh.imgPlay.setVisibility(View.VISIBLE);
            vh.progressBar.setVisibility(View.GONE);
            vh.imgPlay.setImageResource(R.drawable.icon_playing);
            vh.tvPlay.setText("");
        } else {
            vh.imgPlay.setVisibility(View.VISIBLE);
            vh.progressBar.setVisibility(View.GONE);
            vh.imgPlay.setImageResource(R.drawable.icon_play);
            vh.tvPlay.setText("");
        }
        String WorksName = worksModel.getWorksName();
        vh.tvName.setText(WorksName);
        vh.tvAuthor.setText(worksModel.getVoiceAuthor());


        // For example, with selectedPosition 3, binding position 3 shows tvLoadAll and every other
        // position hides it.
        if (selectedPosition == position) {
            vh.tvLoadAll.setVisibility(View.VISIBLE);
        } else {
            vh.tvLoadAll.setVisibility(View.GONE);
        }

        // A null or empty background name is replaced with a fixed literal, so setText never
        // receives null.
        String SystemMusicName = worksModel.getBgName();
        if (TextUtils.isEmpty(SystemMusicName)) {
            SystemMusicName = "";
        }
        vh.tvBgMusicName.setText(SystemMusicName);
        vh.tvTime.setText(ToastUtils.formatDate(worksModel.getCtime()));

        // The selection icon follows the model's tool-select flag and is set on every bind, in
        // both branches.
        if (worksModel.isToolSelect()) {
            vh.img_split.setBackgroundResource(R.drawable.icon_voice_select);
        } else {
            vh.img_split.setBackgroundResource(R.drawable.icon_voice_not_select);
        }

        // At most one tool area is made visible and none is hidden here, so the others keep the
        // visibility the inflated layout gives them. toolType is only assigned in the constructor,
        // so every bind takes the same branch; works join matches either of two constants.
        if (ToolMusicActivity.formAudioEdit.equals(toolType)) {
            vh.layout_voice_modfiy.setVisibility(View.VISIBLE);
        } else if (ToolMusicActivity.formFormatConvert.equals(toolType)) {//格式转换
            vh.layout_voice_format_conversion.setVisibility(View.VISIBLE);
        } else if (ToolMusicActivity.formVolumeBoost.equals(toolType)) {//音量提升
            vh.layout_voice_up.setVisibility(View.VISIBLE);
        } else if (ToolMusicActivity.formVoiceChange.equals(toolType)) {//变声器
            vh.layout_voice_change.setVisibility(View.VISIBLE);
        } else if (ToolMusicActivity.formAudioCut.equals(toolType)) {//声音截取
            vh.layout_voice_cut.setVisibility(View.VISIBLE);
        } else if (ToolMusicActivity.formAddBgMusic.equals(toolType)) {//添加背景音乐
            vh.layout_voice_add_bg.setVisibility(View.VISIBLE);
        } else if (ToolMusicActivity.formWorksJoin.equals(toolType) || ToolMusicActivity.formWorksJoinNext.equals(toolType)) {//作品拼接
            vh.layout_voice_split.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_works_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * One click handler serves the whole row, its play area and every tool area, and the listener
     * tells them apart by the view it is given.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imgHead;
        public TextView tvName;
        public TextView tvAuthor;
        public ImageView imgPlay;
        public ProgressBar progressBar;
        public TextView tvPlay;
        public LinearLayout llPlay;
        public TextView tvLoadAll;
        public TextView tvBgMusicName;
        public TextView tvTime;
        public LinearLayout layout_voice_up;//音量提升
        public LinearLayout layout_voice_format_conversion;//格式转换
        public LinearLayout layout_voice_modfiy;
        public LinearLayout layout_voice_change;//变声器
        public LinearLayout layout_voice_cut;//声音截取
        public LinearLayout layout_voice_add_bg;//加背景音乐
        public LinearLayout layout_voice_split;
        public ImageView img_split;


        public ViewHolder(View view) {
            super(view);
            // Must come before the listener calls below, because these fields stay null until
            // ButterKnife fills them.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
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
            if (itemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION for a row whose item was
                // just removed, so the listener should check it before indexing the list.
                itemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
