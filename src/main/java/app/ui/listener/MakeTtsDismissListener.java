/*
 * Registered as a cancel listener, so it runs only on cancel. It shuts down and clears
 * MakeTtsActivity's two executors, disposes its live RxJava subscription and dismisses the loading
 * dialog.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;

public class MakeTtsDismissListener implements DialogInterface.OnCancelListener {
  public final MakeTtsActivity activity;

  public MakeTtsDismissListener(MakeTtsActivity activity) {
    this.activity = activity;
  }

  @Override public void onCancel(DialogInterface dialog) {
    if (MakeTtsActivity.getExecutor(activity) != null) {
      MakeTtsActivity.getExecutor(activity).shutdownNow();
      // Clearing the reference once shut down lets later checks treat the executor as gone.
      MakeTtsActivity.setExecutor(activity, null);
    }
    if (MakeTtsActivity.getBackgroundExecutor(activity) != null) {
      MakeTtsActivity.getBackgroundExecutor(activity).shutdownNow();
      MakeTtsActivity.setBackgroundExecutor(activity, null);
    }
    // Both the null and the isDisposed checks must pass before dispose runs.
    if (MakeTtsActivity.getDisposable(activity) != null && !MakeTtsActivity.getDisposable(activity).isDisposed()) {
      MakeTtsActivity.getDisposable(activity).dispose();
    }
    activity.dismissLoadingDialog();
  }
}
