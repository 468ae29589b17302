/*
 * Handles the download confirmation dialog opened from a home banner. Confirm closes the dialog
 * and sends a market details intent for a fixed package id from the fragment's activity. Cancel
 * only closes the dialog.
 */
package app.listeners.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.yz.studio.mfpyzs.dialog.RemindDialog;

public class PyddDownloadDialogListener implements RemindDialog.OnRemindClickListener {
  public final HomeFragmentBannerListener bannerListener;

  public final RemindDialog dialog;

  public PyddDownloadDialogListener(HomeFragmentBannerListener bannerListener, RemindDialog dialog) {
    this.bannerListener = bannerListener;
    this.dialog = dialog;
  }

  @Override
  public void onSure() {
    // The dialog is closed first, so it goes away even if launching the market fails below.
    dialog.dismiss();
    // requireActivity throws if the fragment is detached, and this call sits before the try block.
    final Context context = bannerListener.fragment.requireActivity();
    try {
      // opens the app's page in the market app
      String marketName = "com.example.pydd";
      if (!TextUtils.isEmpty(marketName)) {
        Uri uri = Uri.parse("market://details?id=" + marketName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        String brand = "";
        // When a non-empty package is given, the intent is pinned to that app instead of letting
        // the system choose a handler.
        if (!TextUtils.isEmpty(brand)) {
          intent.setPackage(brand);
        }
        // The flag lets the activity start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no app handles market URIs, startActivity throws, and the catch below only prints the
        // trace.
        context.startActivity(intent);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onCancel() {
    dialog.dismiss();
  }
}
