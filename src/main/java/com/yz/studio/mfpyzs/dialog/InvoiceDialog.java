/*
 * Collects invoice details in a bottom sheet with an enterprise tab and an individual tab, then
 * passes everything as strings plus the order list to the callback's submitInvoice.
 * isEnterpriseUnit picks the visible form and refreshTabs redraws the tabs from it. onClick
 * validates the visible form, copies its inputs into the fields and submits. setInvoiceList and
 * setOnClickBottomListener must be called before the first show, because onCreate reads the list's
 * size and the submit path casts the callback to InvoiceApplyListener without a null check.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.base.BaseDialog;
import com.yz.studio.mfpyzs.bean.Model4Invoice;

import app.kit.main.core.activity.InvoiceApplyListener;
import app.util.ToastUtils;

import app.common.JsonUtils;

import java.util.List;

public class InvoiceDialog extends BaseDialog {
    public InvoiceDialogCallback callback;
    /**
     * The dialog starts on the enterprise tab; only the two tab clicks change this flag.
     */
    public boolean isEnterpriseUnit = true;
    public LinearLayout layout_unit;
    public LinearLayout layout_user;
    public TextView tv_Individual_user;
    public TextView tv_enterprise_unit;
    /**
     * invoiceType and detailLabel are not changed by this class and go unchanged into every
     * submit.
     */
    public String invoiceType = "2";
    public String detailLabel = "订单明细";
    public String userType = "0";//票据抬头类型(0企业 1个人)
    public String name = "";//公司全称或者个人姓名(必选项)
    public String taxNumber = "";//纳税人识别号
    public String email = "";//邮箱(必选项)
    public String phone = "";//手机号码
    public String address = "";//企业地址(可不填)
    public String depositBank = "";//开户行名称(可不填)
    public String bankAccount = "";//银行账号(可不填)
    /**
     * Set in onCreate from the list size and sent with every submit.
     */
    public String multiOrder = "0";//0非合并开具 1合并开具
    /**
     * Orders being invoiced, forwarded to submitInvoice as given.
     */
    public List<Model4Invoice> invoiceList;
    public EditText et_user_email;
    public EditText et_name;
    public EditText et_unit_email;
    public EditText et_duty_paragraph;
    public EditText et_company_name;
    public EditText et_company_phone;
    public EditText et_company_address;
    public EditText et_deposit_bank;
    public EditText et_bank_id;

    public InvoiceDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    public void setInvoiceList(List<Model4Invoice> list) {
        this.invoiceList = list;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                return;
            case R.id.tv_Individual_user:
                this.isEnterpriseUnit = false;
                refreshTabs();
                return;
            case R.id.tv_apply_invoice:
                // Each required field is checked after trimming, in the order shown, and only the
                // first empty one is reported by toast. A form with an empty company name and an
                // empty email shows only the company-name message.
                if (this.isEnterpriseUnit) {
                    if (TextUtils.isEmpty(this.et_company_name.getText().toString().trim())) {
                        ToastUtils.show("请填写公司全称");
                        return;
                    } else if (TextUtils.isEmpty(this.et_duty_paragraph.getText().toString().trim())) {
                        ToastUtils.show("请填写纳税人识别号");
                        return;
                    } else if (TextUtils.isEmpty(this.et_unit_email.getText().toString().trim())) {
                        ToastUtils.show("请填写接收发票邮箱");
                        return;
                    } else {
                        this.userType = "0";
                        this.name = JsonUtils.textOf(this.et_company_name);
                        this.taxNumber = JsonUtils.textOf(this.et_duty_paragraph);
                        this.email = JsonUtils.textOf(this.et_unit_email);
                        this.phone = JsonUtils.textOf(this.et_company_phone);
                        this.address = JsonUtils.textOf(this.et_company_address);
                        this.depositBank = JsonUtils.textOf(this.et_deposit_bank);
                        this.bankAccount = JsonUtils.textOf(this.et_bank_id);
                        ((InvoiceApplyListener) this.callback).submitInvoice(this.invoiceType, this.detailLabel, this.userType, this.name, this.taxNumber, this.email, this.phone, this.address, this.depositBank, this.bankAccount, this.multiOrder, this.invoiceList);
                        return;
                    }
                } else if (TextUtils.isEmpty(this.et_name.getText().toString().trim())) {
                    ToastUtils.show("请填写您的姓名");
                    return;
                } else if (TextUtils.isEmpty(this.et_user_email.getText().toString().trim())) {
                    ToastUtils.show("请填写接收发票邮箱");
                    return;
                } else {
                    // The individual submit refreshes only userType, name and email. taxNumber,
                    // phone, address and the bank fields go out as they stand: empty by default,
                    // or holding values stored by an earlier enterprise submit in this dialog.
                    this.userType = "1";
                    this.name = JsonUtils.textOf(this.et_name);
                    this.email = JsonUtils.textOf(this.et_user_email);
                    ((InvoiceApplyListener) this.callback).submitInvoice(this.invoiceType, this.detailLabel, this.userType, this.name, this.taxNumber, this.email, this.phone, this.address, this.depositBank, this.bankAccount, this.multiOrder, this.invoiceList);
                    return;
                }
            // Every branch of the apply case returns, so control never falls through into this
            // case.
            case R.id.tv_enterprise_unit:
                this.isEnterpriseUnit = true;
                refreshTabs();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invoice);
        ButterKnife.bind(this);
        // Two or more orders mark the invoice as merged ("1"), while zero or one gives "0"; three
        // orders, for example, yield "1".
        if (this.invoiceList.size() > 1) {
            this.multiOrder = "1";
        } else {
            this.multiOrder = "0";
        }
        Window dialogWindow = getWindow();
        // 80 is Gravity.BOTTOM and the width of -1 is MATCH_PARENT, which makes the dialog a
        // full-width sheet along the bottom edge.
        dialogWindow.setGravity(80);
        WindowManager.LayoutParams lp = JsonUtils.getWindowParams(dialogWindow, 0, 0, 0, 0);
        lp.width = -1;
        dialogWindow.setAttributes(lp);
        // Runs after ButterKnife.bind so that the tab and layout fields are already set.
        refreshTabs();
    }

    public void setOnClickBottomListener(InvoiceDialogCallback callback) {
        this.callback = callback;
    }

    /**
     * The selected tab gets the bg_ef475d_6_shape background and white text, the other tab gets
     * bg_eeeeee_6_shape and color_666 text, and only the matching form layout is visible.
     */
    public final void refreshTabs() {
        if (this.isEnterpriseUnit) {
            this.layout_unit.setVisibility(View.VISIBLE);
            this.layout_user.setVisibility(View.GONE);
            this.tv_enterprise_unit.setBackground(getContext().getResources().getDrawable(R.drawable.bg_ef475d_6_shape));
            this.tv_Individual_user.setBackground(getContext().getResources().getDrawable(R.drawable.bg_eeeeee_6_shape));
            this.tv_enterprise_unit.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
            this.tv_Individual_user.setTextColor(getContext().getResources().getColor(R.color.color_666));
            return;
        }
        this.layout_unit.setVisibility(View.GONE);
        this.layout_user.setVisibility(View.VISIBLE);
        this.tv_enterprise_unit.setBackground(getContext().getResources().getDrawable(R.drawable.bg_eeeeee_6_shape));
        this.tv_Individual_user.setBackground(getContext().getResources().getDrawable(R.drawable.bg_ef475d_6_shape));
        this.tv_enterprise_unit.setTextColor(getContext().getResources().getColor(R.color.color_666));
        this.tv_Individual_user.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
    }

    /**
     * Passes straight to setCancelable, which decides whether the back key can cancel the dialog.
     */
    public void setDismissable(boolean z) {
        setCancelable(z);
    }

    /**
     * Declares no methods; a submit works only when the object passed in is an
     * InvoiceApplyListener, which onClick casts it to.
     */
    public interface InvoiceDialogCallback {
    }
}
