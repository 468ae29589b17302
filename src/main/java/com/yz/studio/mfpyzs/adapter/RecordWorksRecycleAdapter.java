/*
 * Lists the user's saved sound records. Each row shows the title, background music name and a
 * formatted duration from a SoundRecord, plus a badge chosen from the current VIP status. Clicks
 * on the export and more areas pass the clicked view to the listener set through
 * setOnItemClickListener.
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
import com.yz.studio.mfpyzs.dao.SoundRecord;

import app.util.ToastUtils;

import java.util.List;

public class RecordWorksRecycleAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<SoundRecord> items;
    public OnItemClickListener listener;

    public RecordWorksRecycleAdapter(Context context, List<SoundRecord> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        SoundRecord item = items.get(position);
        String title = item.getTitle();
        String bgName = item.getBgName();
        // TextUtils.isEmpty covers both null and empty, so a record without background music shows
        // an empty label instead of passing null to setText.
        if (TextUtils.isEmpty(bgName)) {
            bgName = "";
        }

        String musicTime = item.getMusicTime();
        viewHolder.tvName.setText(title);//名称
        // Super VIP is checked first, so a user who is both gets the super VIP icon. Only when
        // neither holds is the badge hidden, which also clears a badge left on a recycled row.
        boolean isSuperVip = ToastUtils.isSuperVip();
        if (isSuperVip) {
            viewHolder.imgVipValid.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.mine_icon_super_vip).into(viewHolder.imgVipValid);
        } else {
            boolean isVip = ToastUtils.isVip();
            if (isVip) {
                viewHolder.imgVipValid.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.drawable.icon_vip_light).into(viewHolder.imgVipValid);
            } else {
                viewHolder.imgVipValid.setVisibility(View.GONE);
            }
        }


        viewHolder.tvBgMusic.setText(bgName);//背景音乐
        // musicTime is parsed and scaled by 1000 before formatDuration, e.g. "95" becomes 95000L.
        // A null or non-numeric value makes parseInt throw NumberFormatException, and the bind
        // fails.
        String formatDuration = ToastUtils.formatDuration(Integer.parseInt(musicTime) * 1000L);
        viewHolder.tvTime.setText(formatDuration);//时长

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_record_works_list, parent, false);//通过UI 获取 View
        RecyclerView.ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imgVipValid;
        public TextView tvName;
        public TextView tvBgMusic;
        public TextView tvTime;
        public LinearLayout llExportMp3;
        public LinearLayout llMore;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only these two areas are clickable, not the whole row. The listener receives the
            // clicked view so it can tell export from more.
            llExportMp3.setOnClickListener(this);
            llMore.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
