/*
 * Shows a list of sample music entries, each row with a name, a size and a play control whose look
 * follows the entry's play status. The adapter reads entries straight from the list it was given,
 * so a change to an entry's play status shows only once that row is bound again. Taps on a row's
 * export or play area go to the single itemClickListener field with the tapped view and the row's
 * position, and the receiver tells the two apart by view.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.bean.v2model.SampleMusicV3Response;

import java.util.List;

public class ExampleListRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context context;
    /**
     * Held by reference: getItemCount and onBindViewHolder read it on every call, so edits made
     * through this list change what later binds show.
     */
    public List<SampleMusicV3Response.AllSampleMusicListBean.SamplemusicListBean> musicList;

    public ExampleListRecycleAdapter(Context context, List<SampleMusicV3Response.AllSampleMusicListBean.SamplemusicListBean> musicList) {
        this.context = context;
        this.musicList = musicList;
    }

    @Override
    public int getItemCount() {
        return musicList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        SampleMusicV3Response.AllSampleMusicListBean.SamplemusicListBean listBean = musicList.get(position);

        String name = listBean.getSmpname();
        String fileSize = listBean.getSize();

        viewHolder.tvName.setText(name);
        viewHolder.tvFileSize.setText(fileSize);

        //播放状态
        if (listBean.getPlayStatus() == 1) {
            //加载中
            viewHolder.imgPlay.setVisibility(View.GONE);
            // While loading, the spinner replaces the play icon, and tvPlayText keeps whatever
            // text it had from this holder's last bind.
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        } else if (listBean.getPlayStatus() == 2) {
            //播放中
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            // Status 2 shows the icon_playing image and sets the label to 暂停 (pause).
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_playing);
            viewHolder.tvPlayText.setText("暂停");
        } else {
            //停止
            viewHolder.imgPlay.setVisibility(View.VISIBLE);
            // Any status other than 1 or 2, including 0, lands here and shows the play icon with
            // the 播放 (play) label.
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.imgPlay.setImageResource(R.drawable.icon_play);
            viewHolder.tvPlayText.setText("播放");
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params without adding it; the RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_example_list, parent, false);
        return new ViewHolder(view);
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tvName;
        public TextView tvFileSize;
        public LinearLayout llExport;
        public ImageView imgPlay;
        public ProgressBar progressBar;
        public TextView tvPlayText;
        public LinearLayout llPlay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Sets the fields through the matching _ViewBinding class, so it must run before the
            // two setOnClickListener calls, which would otherwise hit null fields.
            ButterKnife.bind(this, itemView);
            llExport.setOnClickListener(this);
            llPlay.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is
                // being removed, so the listener may receive -1.
                itemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Assigned by the owner after construction; while it is null, taps on a row do nothing.
     */
    public ExampleListItemClickListener itemClickListener;

    public interface ExampleListItemClickListener {
        void onItemClick(View view, int position);
    }
}
