/*
 * Shows a user's saved works in a RecyclerView. Each row gets a Glide-loaded cover, title,
 * speaker, background music name and creation time, plus badges whose visibility follows the
 * work's type fields and the user's VIP level. Rows are inflated in onCreateViewHolder and filled
 * in onBindViewHolder. The ViewHolder sends clicks on the row, its export area and its more area
 * to itemClickListener with the clicked view and adapter position.
 */
package com.yz.studio.mfpyzs.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yz.studio.mfpyzs.bean.model.WorksModel;

import app.common.JsonUtils;
import app.util.ToastUtils;

import java.util.List;

public class WorksRecycleViewAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Stored as given, not copied, so edits to the caller's list show once the adapter is
     * notified.
     */
    public List<WorksModel> worksList;

    public WorksRecycleViewAdapter(Context context, List<WorksModel> list) {
        this.context = context;
        this.worksList = list;
    }

    /**
     * 定义接口
     */
    public interface WorksItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * While null, clicks on rows and their buttons are dropped.
     */
    public WorksItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        return worksList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        final WorksModel worksModel = worksList.get(position);
        String headPath = worksModel.getHeadPath();
        // Without a head path the launcher icon is loaded; with one, the path is loaded
        // center-cropped. default_head is the placeholder and the error image in both cases.
        if (TextUtils.isEmpty(headPath)) {
            JsonUtils.prepareRequest(JsonUtils.createRequest(R.mipmap.ic_launcher, Glide.with(context))
                    .placeholder(R.drawable.default_head)
                    .error(R.drawable.default_head)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(vh.imgCover);
        } else {
            JsonUtils.prepareRequest(Glide.with(context).load(headPath)
                    .centerCrop()
                    .placeholder(R.drawable.default_head)
                    .error(R.drawable.default_head)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(vh.imgCover);
        }

        String wktype = worksModel.getWktype();
        // The super VIP check comes first, so when both checks pass the super VIP badge wins. A
        // badge appears only for wktype "1"; otherwise the view is hidden, so recycled rows drop
        // it.
        if (ToastUtils.isSuperVip() && "1".equals(wktype)) {
            vh.imgVipValid.setVisibility(View.VISIBLE);
            JsonUtils.createRequest(R.drawable.mine_icon_super_vip,
                    Glide.with(context))
                    .into(vh.imgVipValid);
        } else if (ToastUtils.isVip() && "1".equals(wktype)) {
            vh.imgVipValid.setVisibility(View.VISIBLE);
            JsonUtils.createRequest(R.drawable.icon_vip_light,
                    Glide.with(context))
                    .into(vh.imgVipValid);
        } else {
            vh.imgVipValid.setVisibility(View.GONE);
        }

        String SystemMusicName = worksModel.getBgName();
        if (TextUtils.isEmpty(SystemMusicName)) {
            SystemMusicName = "";
        }
        // The fee label needs both crgstatus "1" and wktype "2". With the literal as receiver, a
        // null field just hides the label instead of throwing.
        if ("1".equals(worksModel.getCrgstatus()) && "2".equals(wktype)) {
            vh.tvFee.setVisibility(View.VISIBLE);
        } else {
            vh.tvFee.setVisibility(View.GONE);
        }
        String exttype = worksModel.getExttype();
        // exttype "2" shows the free-speaker badge; any other value, null included, hides it.
        if ("2".equals(exttype)) {
            vh.imgFreeSpeaker.setVisibility(View.VISIBLE);
        } else {
            vh.imgFreeSpeaker.setVisibility(View.GONE);
        }

        vh.tvTitle.setText(worksModel.getWorksName());
        vh.tvSpeakerName.setText(worksModel.getVoiceAuthor());
        vh.tvBgMusicName.setText(SystemMusicName);
        vh.tvTime.setText(ToastUtils.formatDate(worksModel.getCtime()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_works_list, parent, false);
        return new ViewHolder(view);
    }

    // Does nothing.
    public void setSelectedPosition(int position) {}

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tvTitle;
        public TextView tvFee;
        public ImageView imgCover;
        public ImageView imgVipValid;
        public TextView tvSpeakerName;
        public TextView tvBgMusicName;
        public TextView tvTime;
        public LinearLayout llExport;
        public LinearLayout llMore;
        public ImageView imgFreeSpeaker;


        public ViewHolder(View view) {
            super(view);
            // Must run before the listeners below, since llExport and llMore are null until bound.
            ButterKnife.bind(this, view);
            // The row and both buttons share this handler; the listener tells them apart by the
            // view passed in.
            view.setOnClickListener(this);
            llExport.setOnClickListener(this);
            llMore.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION for a row whose item was just
                // removed, so the listener should check it before using it as a list index.
                itemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
