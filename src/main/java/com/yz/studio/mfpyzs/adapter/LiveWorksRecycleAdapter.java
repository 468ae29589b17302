/*
 * Shows the user's live works as a RecyclerView list: each row loads a cover image and sets a
 * name, speaker and colour-coded status. The status comes from two server codes, a payment code
 * and a processing code. onCreateViewHolder inflates a row and ButterKnife fills the holder's
 * views. Taps on the whole row or on its more area go to the single listener set through
 * setListener, with the adapter position.
 */
package com.yz.studio.mfpyzs.adapter;

import android.content.Context;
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
import com.yz.studio.mfpyzs.bean.v2model.QryLiveWorkListResponse;

import app.common.JsonUtils;

import java.util.List;

public class LiveWorksRecycleAdapter extends RecyclerView.Adapter {

    /**
     * Used both to inflate rows and to start the Glide request for each cover.
     */
    public Context context;
    /**
     * The caller's list itself is stored, not a copy, so changes the caller makes to it show once
     * the adapter is notified.
     */
    public List<QryLiveWorkListResponse.ListBean> beans;
    public LiveWorksItemClickListener listener; //定义监听器

    /**
     * The list must be non-null, because getItemCount calls size on it directly.
     */
    public LiveWorksRecycleAdapter(Context context, List<QryLiveWorkListResponse.ListBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    public void setListener(LiveWorksItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        //数据
        QryLiveWorkListResponse.ListBean bean = beans.get(position);

        String cover = bean.getCover();
        String wkname = bean.getWkname();
        String speakername = bean.getSpeakername();
        String processstatus = bean.getProcessstatus(); //处理状态
        String crgstatus = bean.getCrgstatus(); //支付状态

        // The default head drawable shows while loading and again on failure.
        // DiskCacheStrategy.RESOURCE caches the center-cropped result rather than the original
        // download.
        JsonUtils.prepareRequest(Glide.with(context).load(cover).centerCrop()
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(viewHolder.imgHead);

        viewHolder.tvName.setText(wkname);
        viewHolder.tvAuthor.setText(speakername);
        if ("0".equals(crgstatus) || "2".equals(crgstatus)){ //待支付
            viewHolder.tvStatus.setText("待支付");
            JsonUtils.setTextColor(context,R.color.color_EF5621,viewHolder.tvStatus);
        }else {
            if ("1".equals(processstatus) || "0".equals(processstatus)){ //已接单
                viewHolder.tvStatus.setText("已接单");
                JsonUtils.setTextColor(context,R.color.color_F5C000,viewHolder.tvStatus);
            }else if ("2".equals(processstatus) || "3".equals(processstatus) || "5".equals(processstatus)){ //配音中
                viewHolder.tvStatus.setText("配音中");
                JsonUtils.setTextColor(context,R.color.color_19CBF2,viewHolder.tvStatus);
            }else if ("6".equals(processstatus) || "4".equals(processstatus)) { //已完成
                viewHolder.tvStatus.setText("已完成");
                JsonUtils.setTextColor(context,R.color.color_11E8B0,viewHolder.tvStatus);
            }
        }
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_works_list, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imgHead;
        public TextView tvName;
        public TextView tvAuthor;
        public TextView tvStatus;
        public LinearLayout llMore;

        /**
         * bind must run before llMore gets its listener, since llMore stays null until the binding
         * fills it.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            llMore.setOnClickListener(this);
        }

        /**
         * The row and llMore share this handler, so the listener tells them apart by the view
         * passed in. The position is not checked against RecyclerView.NO_POSITION, so a tap during
         * removal can pass -1.
         */
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * 定义接口
     */
    public interface LiveWorksItemClickListener {
        public void onItemClick(View view, int position);
    }

}
