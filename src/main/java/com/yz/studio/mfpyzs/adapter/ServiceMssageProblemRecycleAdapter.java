/*
 * Lists service message problem texts as tappable rows. Binding only copies each string into
 * tv_pro. A tap posts the matching problem as a sticky ServiceMessageProSelectEvent on the default
 * EventBus instead of calling a listener method.
 */
package com.yz.studio.mfpyzs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.bean.event.ServiceMessageProSelectEvent;

import app.ui.adapter.ProblemClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ServiceMssageProblemRecycleAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<String> items;
    public OnItemClickListener listener;

    public ServiceMssageProblemRecycleAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final String problem = items.get(position);//问题名称
        viewHolder.tv_pro.setText(problem);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_service_message_pro_list, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    /**
     * Declares no methods; the click path below needs the object in listener to be a
     * ProblemClickListener.
     */
    public interface OnItemClickListener {}

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tv_pro;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Nothing is posted while listener is null, which is its initial value.
            if (listener != null) {
                // The position indexes the owner's getMsgProblemList rather than items, so both
                // lists must hold the same entries in the same order. A listener of another type
                // makes the cast throw ClassCastException.
                int adapterPosition = getAdapterPosition();
                // Post the clicked problem text, taken from the listener's owner
                String problem = (String) ((ProblemClickListener) listener).owner.getMsgProblemList().get(adapterPosition);
                // postSticky keeps the last event of this type held by EventBus, so a subscriber
                // that registers after the tap still receives the chosen problem.
                EventBus.getDefault().postSticky(new ServiceMessageProSelectEvent(problem));
            }
        }
    }

}
