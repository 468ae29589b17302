/*
 * HTTP callback for SoundRecordActivity where only onFailure acts. It logs the exception message
 * under the SoundRecordActivity tag, and the empty-string prefix makes a null message log as
 * "null". The activity argument is not kept.
 */
package app.ui.listener;

import com.yz.studio.mfpyzs.activity.SoundRecordActivity;

import app.util.LogUtils;
import app.net.api.HttpManager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class SoundRecordHttpCallback implements HttpManager.ResponseCallback {
	private static final String TAG = "SoundRecordActivity";

	public SoundRecordHttpCallback(SoundRecordActivity activity) {

	}

	@Override
	public void onSuccess(Call call, Response response) throws IOException {
	}

	@Override
	public void onFailure(Call call, IOException e) {
		LogUtils.error(TAG, "" + e.getMessage());
	}

}
