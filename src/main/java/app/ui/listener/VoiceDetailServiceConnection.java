/*
 * Binds VoiceDetailActivity to MediaService. On connection it stores the player binder on the
 * activity, prepares playback, then attaches a VoiceDetailPlaybackListener to the service.
 * Disconnection is not handled.
 */
package app.ui.listener;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.yz.studio.mfpyzs.activity.VoiceDetailActivity;
import com.yz.studio.mfpyzs.service.MediaService;

public class VoiceDetailServiceConnection implements ServiceConnection {
    public final VoiceDetailActivity activity;

    public VoiceDetailServiceConnection(VoiceDetailActivity voiceDetailActivity) {
        this.activity = voiceDetailActivity;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The binder is stored on the activity so other code, such as VoiceDetailSeekBarListener,
        // can reach mediaService through getMediaController. It stays null until this call.
        VoiceDetailActivity.setMediaController(activity, (MediaService.PlayerBinder) iBinder);
        MediaService mediaService = VoiceDetailActivity.getMediaController(activity).mediaService;
        // Playback is prepared first, and the player listener is registered only after that.
        VoiceDetailActivity.preparePlayback(activity);
        mediaService.setPlayerListener(new VoiceDetailPlaybackListener(this));
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
