/*
 * Shows category entries as rows with a title, description and cover image, from
 * QryModelMusicResponse.ModelBean items held by reference. Rows are inflated from
 * item_main_classify and filled through ButterKnife. A tap on a row reports its adapter position
 * to the listener field, and only for a valid position.
 */
package com.yz.studio.mfpyzs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.v2model.QryModelMusicResponse;

import app.common.JsonUtils;

import java.util.List;

public class MainClassifyRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<QryModelMusicResponse.ModelBean> beans;
    /**
     * Public and null by default, so the caller assigns it directly. Until then, clicks are
     * ignored.
     */
    public MainClassifyItemClickListener listener; //定义监听器

    /**
     * The list is kept as given, and getItemCount reads its size, so a null list fails on the
     * first layout.
     */
    public MainClassifyRecycleAdapter(Context context, List<QryModelMusicResponse.ModelBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        //数据
        QryModelMusicResponse.ModelBean bean = beans.get(position);

        String catname = bean.getCatname(); //分类名称
        String desp = bean.getDesp(); //描述
        // The cover loads through Glide with the application context rather than the row's
        // context, so the request follows the application lifecycle. No placeholder is set, only
        // an error image. Resized results are disk-cached.
        String cover = bean.getCover(); //封面

        viewHolder.tvTitle.setText(catname);
        viewHolder.tvDesc.setText(desp);

        ((RequestBuilder) JsonUtils.prepareRequest(Glide.with(BaseApplication.appContext).load(cover).centerCrop()
                .error(R.drawable.default_head))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(viewHolder.imgHead);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_classify, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imgHead;
        public TextView tvTitle;
        public TextView tvDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Both the listener and a real position are required. Taps arriving while the holder
            // is being removed carry NO_POSITION and are dropped.
            if (listener != null) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(v, position);
                }
            }
        }
    }

    /**
     * 定义接口
     */
    public interface MainClassifyItemClickListener {
        public void onItemClick(View view, int position);
    }

}
