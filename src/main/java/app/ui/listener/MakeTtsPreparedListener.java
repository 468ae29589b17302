/*
 * Runs once the synthesized-speech player is prepared. It starts playback at once only when there
 * is no usable background music: the path is empty, the file does not exist, or the music name is
 * empty. In every case it then starts the synthesis thread.
 */
package app.ui.listener;

import android.media.MediaPlayer;
import android.text.TextUtils;

import com.yz.studio.mfpyzs.activity.MakeTtsActivity;

import app.util.FileUtils;

public class MakeTtsPreparedListener implements MediaPlayer.OnPreparedListener {
	private final MakeTtsActivity activity;

	public MakeTtsPreparedListener(MakeTtsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		if (TextUtils.isEmpty(MakeTtsActivity.getBgMusicFilePath(activity))
				|| !FileUtils.exists(MakeTtsActivity.getBgMusicFilePath(activity))
				|| "".equals(MakeTtsActivity.getBgMusicName(activity))) {
			mp.start();
		}
		MakeTtsActivity.invokeStartSynthesisThread(activity);
	}
}
