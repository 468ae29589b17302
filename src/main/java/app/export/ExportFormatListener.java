/*
 * Each option stores its index, 0 to 4, in the fragment's exportType, starts the pay screen with
 * the matching request code, and only then closes the export dialog; the indexes follow the option
 * order of ExportOptionListener.
 */
package app.export;

import com.yz.studio.mfpyzs.fragment.example.ExampleListFragment;
import com.yz.studio.mfpyzs.dialog.ExportDialog;

/**
 * Paid export: the type is stored before the pay screen starts, and the request code (type + 1) ×
 * 100 tells onActivityResult which action to run after payment.
 */
public class ExportFormatListener implements ExportDialog.OnClickBottomListener {
    public final ExampleListFragment fragment;

    public ExportFormatListener(ExampleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWechatShare() {
        // The type is set before the pay screen is started, so the fragment holds it while payment
        // is running; for example, index 0 gives request code 100.
        fragment.exportType = 0;
        fragment.startPayActivity(100);
        // The dialog is dismissed after the pay screen is launched.
        fragment.exportDialog.dismiss();
    }

    @Override
    public void onQqShare() {
        fragment.exportType = 1;
        fragment.startPayActivity(200);
        fragment.exportDialog.dismiss();
    }

    @Override
    public void onDownloadToPhone() {
        fragment.exportType = 2;
        fragment.startPayActivity(300);
        fragment.exportDialog.dismiss();
    }

    @Override
    public void onBrowserOpen() {
        fragment.exportType = 3;
        fragment.startPayActivity(400);
        fragment.exportDialog.dismiss();
    }

    @Override
    public void onLinkCopy() {
        fragment.exportType = 4;
        fragment.startPayActivity(500);
        fragment.exportDialog.dismiss();
    }
}
