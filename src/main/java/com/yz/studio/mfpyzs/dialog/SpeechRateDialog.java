/*
 * Shows a bottom-anchored list of five fixed speech-rate labels with a single tick. onCreate
 * builds the labels, ticks the one equal to currentRate and hands the list to the adapter. A row
 * click moves the tick, and the close text dismisses the dialog through onClick.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.adapter.SpeechRecycleViewAdapter;
import com.yz.studio.mfpyzs.base.BaseDialog;
import com.yz.studio.mfpyzs.bean.SpeechRateModel;

import java.util.ArrayList;
import java.util.List;

public class SpeechRateDialog extends BaseDialog implements SpeechRecycleViewAdapter.OnItemClickListener {

    public Context context;
    /**
     * Shared by reference with the adapter; the select flag of each entry decides which row shows
     * the tick.
     */
    public List<SpeechRateModel> rateList = new ArrayList<>();
    public SpeechRecycleViewAdapter adapter;
    /**
     * Label to preselect, compared with equals against texts such as "1.0X". It is read only in
     * onCreate, so it has to be set before the dialog is first shown.
     */
    public String currentRate;
    public RecyclerView recyclerView;

    @Override // com.yz.studio.mfpyzs.adapter.SpeechRecycleViewAdapter.OnItemClickListener
    public void onItemClick(View view, int position) {
        // Exactly one row ends up selected, e.g. position 3 ticks "1.2X" and clears the other
        // four.
        for (int i = 0; i < rateList.size() ; i++) {
            if(i == position){
                rateList.get(i).setSelect(true) ;
            }else {
                rateList.get(i).setSelect(false) ;
            }
        }
        rateList.get(position).getText();
        // No listener is defined for the chosen rate; the tick moves to it.
        adapter.notifyDataSetChanged();
    }


    /**
     * Called from the close text's listener set up by the view binding.
     */
    public void onClick() {
        dismiss();
    }

    public interface OnClickBottomListener {
    }


    protected SpeechRateDialog(Context context) {
        super(context, R.style.publicDialog);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_speech_rate);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        SpeechRateModel speechRate1 = new SpeechRateModel("0.6X", false);
        SpeechRateModel speechRate2 = new SpeechRateModel("0.8X", false);
        SpeechRateModel speechRate3 = new SpeechRateModel("1.0X", true);
        SpeechRateModel speechRate4 = new SpeechRateModel("1.2X", false);
        SpeechRateModel speechRate5 = new SpeechRateModel("1.4X", false);
        rateList.add(speechRate1) ;
        rateList.add(speechRate2) ;
        rateList.add(speechRate3) ;
        rateList.add(speechRate4) ;
        rateList.add(speechRate5) ;
        // This loop overrides the initial flags. With currentRate "0.8X" the second row is ticked,
        // and if currentRate matches no label or is null, no row is ticked, not even "1.0X".
        for (int i = 0; i < rateList.size() ; i++) {
            if( rateList.get(i).getText().equals(currentRate)){
                rateList.get(i).setSelect(true);
            }else {
                rateList.get(i).setSelect(false);
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SpeechRecycleViewAdapter(context, rateList);
        recyclerView.setAdapter( adapter );
        // Assigned directly on the adapter, so row clicks reach onItemClick above.
        adapter.itemClickListener = this;
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
    }
}
