/*
 * Loops while the service's player is playing, posting message 100 to the activity's handler and
 * sleeping one second between posts.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.VoiceDetailActivity;

public class VoiceDetailProgressRunnable implements Runnable {
    public final VoiceDetailActivity activity;

     public VoiceDetailProgressRunnable(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
         try {
             while (VoiceDetailActivity.getMediaController(activity).mediaService.mediaPlayer.isPlaying()) {
                 VoiceDetailActivity.getProgressHandler(activity).sendEmptyMessage(100);
                 Thread.sleep(1000);
             }
         } catch (InterruptedException ite) {
             ite.printStackTrace();
             Thread.currentThread().interrupt();
         } catch (Exception e){
             e.printStackTrace();
         }
    }
}
