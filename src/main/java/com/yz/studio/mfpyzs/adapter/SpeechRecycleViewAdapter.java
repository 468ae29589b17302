/*
 * Shows speech-rate choices in a RecyclerView, one item_speech_rate row per SpeechRateModel with
 * its text and a tick. onBindViewHolder draws each row from the model's isSelect flag: black text
 * and a visible tick when selected, color_b3 text and no tick otherwise. A tap anywhere on a row
 * reaches OnItemClickListener.onItemClick with the row's adapter position. The adapter never
 * changes isSelect, so a new selection appears only after the listener updates the models and asks
 * for a redraw.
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
import com.yz.studio.mfpyzs.bean.SpeechRateModel;

import app.common.JsonUtils;

import java.util.List;

/**
 * 变速
 */

public class SpeechRecycleViewAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<SpeechRateModel> rates;
    public OnItemClickListener itemClickListener;

    public SpeechRecycleViewAdapter(Context context, List<SpeechRateModel> rates) {
        this.context = context;
        this.rates = rates;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int postion);
    }

    @Override
    public int getItemCount() {
        return rates.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        SpeechRateModel rateModel = rates.get(position);
        viewHolder.tvText.setText(rateModel.getText());
        // Both branches set the color and the tick, so a recycled row never keeps the previous
        // item's look. Nothing here limits selection to one model.
        if (rateModel.isSelect()) {
            JsonUtils.setTextColor(context, R.color.colorBlack, viewHolder.tvText);
            viewHolder.imgTick.setVisibility(View.VISIBLE);
        } else {
            JsonUtils.setTextColor(context, R.color.color_b3, viewHolder.tvText);
            viewHolder.imgTick.setVisibility(View.GONE);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_speech_rate, parent, false);
        return new ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tvText;
        public ImageView imgTick;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The whole row is the click target, so the view passed to the listener is the row
            // itself.
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, this.getAdapterPosition());
            }
        }
    }

}
