/*
 * Background loop that adds one to the TTS screen's downloaded count every second until it reaches
 * the segment count. After each step it sends message 200 to the activity's handler.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;

public class MakeTtsProgressRunnable implements Runnable {
    public final MakeTtsActivity activity;

    public MakeTtsProgressRunnable(MakeTtsActivity activity) {
        this.activity =activity;
    }


    @Override
    public void run() {
        try {
            while (MakeTtsActivity.getDownloadedCount(activity) < MakeTtsActivity.getSegmentCount(activity)) {
                Thread.sleep(1000);
                MakeTtsActivity.incrementDownloadedCount(activity);
                MakeTtsActivity.getMessageHandler(activity).sendEmptyMessage(200);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Sets the interrupt flag again so that the owning thread can still see the
            // interruption after the loop ends.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
