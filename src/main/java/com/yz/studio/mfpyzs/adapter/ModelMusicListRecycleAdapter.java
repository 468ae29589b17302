/*
 * Lists template audio clips, each row showing a cover, a name, the speaker, the hit count and a
 * preview control. The caller owns the bean list and sets each bean's play status (1 loading, 2
 * playing) before asking for a rebind, which is how the control changes. Taps on the row or its
 * play area reach the listener with the adapter position.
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yz.studio.mfpyzs.base.BaseApplication;
import com.yz.studio.mfpyzs.bean.v2model.QryModelListResponse;

import app.common.JsonUtils;

import java.util.List;

/**
 * ================================================
 * 模板音频列表recycleAdapter
 * ================================================
 */
public class ModelMusicListRecycleAdapter extends RecyclerView.Adapter {

    /**
     * Only used to inflate rows. Cover loading uses BaseApplication.appContext instead.
     */
    public Context context;
    /**
     * Held by reference, so play-status changes the caller makes on these beans show up at the
     * next bind.
     */
    public List<QryModelListResponse.ModelBean> beans;
    /**
     * Public and assigned by the caller, and checked for null before each click is forwarded.
     */
    public ModelMusicItemClickListener listener; //定义监听器

    public ModelMusicListRecycleAdapter(Context context, List<QryModelListResponse.ModelBean> beans) {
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
        QryModelListResponse.ModelBean bean = beans.get(position);

        // The cover request below uses the application context and has no placeholder, only an
        // error drawable. It disk-caches the center-cropped result.
        String zbcover = bean.getZbcover(); //封面
        String smpname = bean.getSmpname(); //音频名称
        String speakername = bean.getSpeakername(); //配音人
        String hits = bean.getHits(); //点击量

        //封面
        ((RequestBuilder) JsonUtils.prepareRequest(Glide.with(BaseApplication.appContext).load(zbcover).centerCrop()
                .error(R.drawable.default_head))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(viewHolder.imgHead);

        viewHolder.tvName.setText(smpname);
        // String concatenation turns a null value into the text "null", for example a null speaker
        // shows as "配音人：null", and the same holds for hits below.
        viewHolder.tvSpeaker.setText("配音人：" + speakername);
        viewHolder.tvNumber.setText("点击量：" + hits);

        //播放状态 1-loading 2-播放中
        if (bean.getPlayStatus() == 1) {
            viewHolder.imgPlay.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        } else if (bean.getPlayStatus() == 2) {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_playing);
            viewHolder.tvPlayText.setText("暂停");
        } else {
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_play);
            viewHolder.tvPlayText.setText("试听");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_model_music_list, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imgHead;
        public TextView tvName;
        public TextView tvSpeaker;
        public TextView tvNumber;
        public ImageView imgPlay;
        public ProgressBar progressBar;
        public TextView tvPlayText;
        public LinearLayout llPlay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            // The row and the play area share one handler, so the listener tells a preview tap
            // from a row tap by the view it receives.
            llPlay.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // No NO_POSITION check is made here, so a tap during removal can report -1.
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * 定义接口
     */
    public interface ModelMusicItemClickListener {
        public void onItemClick(View view, int position);
    }

}
