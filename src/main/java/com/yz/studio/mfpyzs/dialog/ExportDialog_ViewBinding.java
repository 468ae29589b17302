/*
 * Wires the five share rows of the export dialog: each row is looked up as a required view, four
 * are stored in ExportDialog's fields, and every row gets its own listener object holding this
 * binding and the dialog. The stored rows are the ones updateShareOptions shows and hides, and any
 * missing id throws while binding.
 */
package com.yz.studio.mfpyzs.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

import app.dialog.ExportDialogClickListener;
import app.dialog.ExportDialogClickListener2;
import app.dialog.ExportDialogClickListener3;
import app.dialog.ExportDialogClickListener4;
import app.dialog.ExportDialogClickListener5;

public class ExportDialog_ViewBinding implements Unbinder {
    public ExportDialog_ViewBinding(ExportDialog exportDialog, View view) {
        // Each id is fetched once as a plain View, so the same reference can be cast into the
        // field and also receive the listener.
        View wechatView = Utils.findRequiredView(view, R.id.ll_wechat, "field 'llWechat' and method 'onClick'");
        exportDialog.llWechat = Utils.castView(wechatView, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
        wechatView.setOnClickListener(new ExportDialogClickListener(this, exportDialog));
        View qqView = Utils.findRequiredView(view, R.id.ll_QQ, "field 'llQQ' and method 'onClick'");
        exportDialog.llQQ = Utils.castView(qqView, R.id.ll_QQ, "field 'llQQ'", LinearLayout.class);
        qqView.setOnClickListener(new ExportDialogClickListener2(this, exportDialog));
        View downloadView = Utils.findRequiredView(view, R.id.ll_download_phone, "field 'llDownloadPhone' and method 'onClick'");
        // The download row is kept only in a local, so none of the shown code changes its
        // visibility and it keeps whatever the layout sets.
        LinearLayout linearLayout = Utils.castView(downloadView, R.id.ll_download_phone, "field 'llDownloadPhone'", LinearLayout.class);
        downloadView.setOnClickListener(new ExportDialogClickListener3(this, exportDialog));
        View browserView = Utils.findRequiredView(view, R.id.ll_browser_open, "field 'llBrowserOpen' and method 'onClick'");
        exportDialog.llBrowserOpen = Utils.castView(browserView, R.id.ll_browser_open, "field 'llBrowserOpen'", LinearLayout.class);
        browserView.setOnClickListener(new ExportDialogClickListener4(this, exportDialog));
        View linkCopyView = Utils.findRequiredView(view, R.id.ll_link_copy, "field 'llLinkCopy' and method 'onClick'");
        exportDialog.llLinkCopy = Utils.castView(linkCopyView, R.id.ll_link_copy, "field 'llLinkCopy'", LinearLayout.class);
        linkCopyView.setOnClickListener(new ExportDialogClickListener5(this, exportDialog));
    }

    @Override
    public void unbind() {
    }
}
