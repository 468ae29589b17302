/*
 * Shows the details of one invoice request. onCreate reads the record id from the "crgid" extra
 * and asks ApiClient.queryInvoiceDetail for it. It subscribes with the two InvoiceDetails listener
 * objects, which hold this activity. showRecord forwards a loaded record to fillRecord, which
 * writes each record field into its view. The subscription is kept so onDestroy can cancel it, and
 * start builds the launching intent with the same extra key.
 */
package com.yz.studio.mfpyzs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseActivity;
import com.yz.studio.mfpyzs.bean.InvoiceRecord;

import app.common.JsonUtils;
import app.net.api.ApiClient;
import app.ui.listener.InvoiceDetailsOnError;
import app.ui.listener.InvoiceDetailsOnNext;
import common.util.PrefUtils;
import app.util.ToastUtils;

import io.reactivex.disposables.Disposable;

/*
 开票记录详情
 */
public class InvoiceDetailsActivity extends BaseActivity {
    public TextView title;
    public TextView tvRightBtn;
    public TextView tv_money;//发票金额
    public ImageView img_examined;//发票状态
    public TextView tv_examined;//发票状态
    public TextView tv_fplx;//发票类型
    public TextView tv_fpnr;//发票内容
    public TextView tv_ttlx;//抬头类型
    public TextView tv_ttmc;//抬头名称
    public TextView tv_sh;//税号
    public TextView tv_khyh;//开户银行
    public TextView tv_yhzh;//银行账号
    public TextView tv_qydz;//企业地址
    public TextView tv_qydh;//企业电话
    public TextView tv_dzyx;//电子邮箱
    public TextView tv_kpje;//开票金额
    public TextView tv_sqsj;//申请时间
    public TextView tv_xm;//姓名

    /**
     * Holds the request started in onCreate, so onDestroy can cancel it before its callbacks reach
     * a finished screen.
     */
    public Disposable disposable;
    /**
     * getStringExtra returns null when the extra is absent, so this "" is replaced by null in that
     * case.
     */
    public String recordId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_details_avtivity);
        // Binding must happen before title and tvRightBtn are used on the next lines, or those
        // fields are still null.
        ButterKnife.bind(this);
        title.setText("开发票详情");
        tvRightBtn.setVisibility(View.INVISIBLE);
        // The "crgid" key must match the one written by start.
        recordId = getIntent().getStringExtra("crgid");
        disposable = ApiClient.getInstance().queryInvoiceDetail(recordId).subscribe(new InvoiceDetailsOnNext(this), new InvoiceDetailsOnError(this));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only disposes a live subscription, so a request that has already ended is left alone.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }


    public static void start(Context context, String recordId) {
        Intent starter = new Intent(context, InvoiceDetailsActivity.class);
        // Writes the same "crgid" key that onCreate reads.
        starter.putExtra("crgid", recordId);
        context.startActivity(starter);
    }

    /**
     * A null record returns before any view is touched. With kpje "12.5" and ismerge "1", the
     * amount line reads 金额: 12.5元 (合并金额); any other ismerge drops the suffix.
     */
    public final void fillRecord(InvoiceRecord record) {
        if (record == null) return;
        String mergeStr = "1".equals(record.getIsmerge()) ? " (合并金额)" : "";
        String moneyStr = JsonUtils.newBuilder("金额: ").append(record.getKpje()).append("元").append(mergeStr).toString();
        tv_money.setText(moneyStr);//发票金额
        // Only kpzt "2" selects the examined icon and the darker text colour; every other value,
        // null included, gets the not-examined look.
        if ("2".equals(record.getKpzt())) {
            img_examined.setBackgroundResource(R.drawable.icon_invoice_details_examined);
            JsonUtils.setTextColor(this, R.color.color_333333, tv_examined);
        } else {
            img_examined.setBackgroundResource(R.drawable.icon_invoice_details_not_examined);
            JsonUtils.setTextColor(this, R.color.color_666, tv_examined);
        }
        // Only fplx "2" is mapped to a name; any other type shows "--".
        String mTypeStr = "--";
        if ("2".equals(record.getFplx())) {
            mTypeStr = "增值税电子普通发票";
        }
        tv_fplx.setText(mTypeStr);
        // The content field is set as-is, without the displayText wrapper used for the other
        // fields.
        tv_fpnr.setText(record.getFpnr());
        // ttlx "0" writes the name into the company-name view. Any other value writes it into the
        // personal-name view, and the view not chosen keeps its layout text.
        if ("0".equals(record.getTtlx())) {
            tv_ttlx.setText("企业单位");
            tv_ttmc.setText(PrefUtils.displayText(record.getTtmc()));
        } else {
            tv_ttlx.setText("个人用户");
            tv_xm.setText(PrefUtils.displayText(record.getTtmc()));
        }
        tv_sh.setText(PrefUtils.displayText(record.getSh()));
        tv_khyh.setText(PrefUtils.displayText(record.getKhyh()));
        tv_yhzh.setText(PrefUtils.displayText(record.getYhzh()));
        tv_qydz.setText(PrefUtils.displayText(record.getQydz()));
        tv_qydh.setText(PrefUtils.displayText(record.getQydh()));
        tv_dzyx.setText(PrefUtils.displayText(record.getDzyx()));
        tv_kpje.setText(PrefUtils.displayText(record.getKpje()));
        // Long.parseLong throws on a null or non-numeric ctime, for example "abc". That exception
        // is swallowed, so the time view keeps its layout text.
        try {
            String corderTime = ToastUtils.formatDate(Long.parseLong(record.getCtime()));
            tv_sqsj.setText(corderTime);
        } catch (Exception e) {
            //ignore
        }


    }

    /**
     * A static forwarder, so code that holds only the activity reference can hand it a record.
     */
    public static void showRecord(InvoiceDetailsActivity activity, InvoiceRecord record) {
        activity.fillRecord(record);
    }
}
