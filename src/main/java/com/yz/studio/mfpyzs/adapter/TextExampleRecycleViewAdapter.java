/*
 * Lists sample texts (TextExampleModel) in a RecyclerView, each row showing a title, content and a
 * select label drawn from two flags on the model. isSelect picks the row background and the
 * label's text and color, and isShowAll picks how many content lines show and which arrow image
 * appears. Taps on the row or on the select label both reach onItemClick with the tapped view and
 * the adapter position, so the listener can tell the two apart by the view. The adapter flips no
 * flags, so a change appears only after the listener updates the model and asks for a rebind.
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
import com.yz.studio.mfpyzs.bean.model.TextExampleModel;

import app.common.JsonUtils;

import java.util.List;

/**
 * 合成范例文本
 */

public class TextExampleRecycleViewAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<TextExampleModel> examples;
    public OnItemClickListener itemClickListener;

    public TextExampleRecycleViewAdapter(Context context, List<TextExampleModel> examples) {
        this.context = context;
        this.examples = examples;
    }
    public interface OnItemClickListener {
        void onItemClick(View v, int postion);
    }
    @Override
    public int getItemCount() {
        return examples.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        TextExampleModel exampleModel = examples.get(position);
        viewHolder.tvTitle.setText(exampleModel.getTitle());
        viewHolder.tvContent.setText(exampleModel.getContent());
        // Selected rows get bg_dbdbdb_5_shape and 已选择 in color_1A1A1A; the others get
        // bg_ffffff_5_shape and 选择 in color_80.
        if (exampleModel.isSelect()) {
            viewHolder.llItem.setBackgroundResource(R.drawable.bg_dbdbdb_5_shape);
            viewHolder.tvSelect.setText("已选择");
            JsonUtils.setTextColor(context, R.color.color_1A1A1A, viewHolder.tvSelect);
        } else {
            viewHolder.llItem.setBackgroundResource(R.drawable.bg_ffffff_5_shape);
            viewHolder.tvSelect.setText("选择");
            JsonUtils.setTextColor(context, R.color.color_80, viewHolder.tvSelect);
        }
        // Example: isShowAll true allows up to 4 content lines with select_up, and false limits
        // the content to 1 line with select_down.
        if (exampleModel.isShowAll()) {
            viewHolder.tvContent.setMaxLines(4);
            viewHolder.imgSelect.setImageResource(R.drawable.select_up);
        } else {
            viewHolder.tvContent.setMaxLines(1);
            viewHolder.imgSelect.setImageResource(R.drawable.select_down);
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_text_example_list, parent, false);
        return new ViewHolder(v);
    }
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LinearLayout llItem;
        public TextView tvTitle;
        public TextView tvContent;
        public ImageView imgSelect;
        public TextView tvSelect;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            // tvSelect is a descendant of the row with its own listener, so a tap on it reports
            // tvSelect rather than the row view.
            tvSelect.setOnClickListener(this);
        }
        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, this.getAdapterPosition());
            }
        }
    }
}
