/*
 * Lists cash records for invoicing, each row showing a title chosen from the record type, its
 * time, its amount in yuan and an invoice-state image. The record's kpzt value decides three
 * things together: the state image, which click listener the whole row gets, and whether the check
 * image shows. A separate isCheck flag picks the checked or unchecked picture. The adapter reads
 * records and selectedPosition on each bind, so changes to them show once the affected rows are
 * rebound.
 */
package com.yz.studio.mfpyzs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yz.studio.mfpyzs.bean.CashRecordResponse2;

import app.ui.adapter.InvoiceCheckClickListener;
import app.ui.adapter.InvoiceDetailClickListener;
import app.ui.adapter.InvoiceItemClickListener;

import java.util.List;

public class InvoiceRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<CashRecordResponse2.ModelBean.ListBean> records;
    /**
     * Index of the row that shows tvLoadAll; -1 matches no position, so by default every row hides
     * it.
     */
    public int selectedPosition = -1;

    public InvoiceRecycleViewAdapter(Context context, List<CashRecordResponse2.ModelBean.ListBean> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        CashRecordResponse2.ModelBean.ListBean listBean = records.get(position);

        String type = listBean.getRctype();
        // Any rctype other than "1", including null, keeps the 现金消费 title; only "1" switches it to
        // 充值.
        String titlt = "现金消费";
        if ("1".equals(type)) {
            titlt = "充值";
        }
        String goldNumber = listBean.getRmb();
        String time = listBean.getCtime();

        viewHolder.tvTitle.setText(titlt);
        viewHolder.tvTime.setText(time);
        // The amount is shown as received with 元 appended, so "50" becomes "50元".
        viewHolder.tvGoldNumber.setText(goldNumber + "元");

        // A kpzt outside "0", "1" and "2" takes no branch and changes none of the image, listener
        // and check visibility, so the row keeps what its holder showed for an earlier record.
        if ("0".equals(listBean.getKpzt())) {

            // DiskCacheStrategy.RESOURCE stores the decoded image on disk rather than the source
            // data.
            Glide.with(context).load(R.drawable.icon_invoice_not_invoicing).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(viewHolder.img_invoice_state);
            // Only in state "0" is the check image visible, and a row click goes to
            // InvoiceCheckClickListener.
            viewHolder.itemView.setOnClickListener(new InvoiceCheckClickListener(this, listBean));
            viewHolder.img_check.setVisibility(View.VISIBLE);

        } else if ("1".equals(listBean.getKpzt())) {

            Glide.with(context).load(R.drawable.icon_invoice_examineimg).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(viewHolder.img_invoice_state);
            viewHolder.itemView.setOnClickListener(new InvoiceDetailClickListener(this, listBean));
            // INVISIBLE rather than GONE keeps the check image's space in the layout.
            viewHolder.img_check.setVisibility(View.INVISIBLE);

        } else if ("2".equals(listBean.getKpzt())) {

            Glide.with(context).load(R.drawable.icon_invoice_invoicing).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(viewHolder.img_invoice_state);
            viewHolder.itemView.setOnClickListener(new InvoiceItemClickListener(this, listBean));
            viewHolder.img_check.setVisibility(View.INVISIBLE);

        }

        // The check picture is loaded for every record, even when the state branch above hides it.
        if (listBean.isCheck()) {
            Glide.with(context).load(R.drawable.icon_invoice_check).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(viewHolder.img_check);
        } else {
            Glide.with(context).load(R.drawable.icon_invoice_not_check).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(viewHolder.img_check);
        }

        // Both branches are needed because holders are reused; without the else, a holder that
        // showed tvLoadAll for the selected row would keep showing it at other positions.
        if (selectedPosition == position) {
            viewHolder.tvLoadAll.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvLoadAll.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_invoice_list, parent, false);
        return new ViewHolder(view);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public TextView tvTime;
        public TextView tvGoldNumber;
        public ImageView img_invoice_state;
        public TextView tvLoadAll;
        public ImageView img_check;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public InvoiceLoadAllListener loadAllListener;

    public interface InvoiceLoadAllListener {

        void onLoadAll();
    }

}
