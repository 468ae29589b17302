/*
 * Saves a downloaded update package and reports progress to UpdateActivity's Handler using
 * Message.what codes. The response body is copied in 2048-byte chunks into the file at
 * UpdateActivity.getApkPath. After each chunk it sends 100 with an integer percent, and after the
 * loop it sends 200 with the file's absolute path. Any failure sends 300: an error status, an
 * exception while copying, or a request that got no response. Both streams are closed in the
 * finally block whatever the outcome.
 */
package app.ui.listener;

import android.os.Message;

import com.yz.studio.mfpyzs.activity.UpdateActivity;

import app.util.LogUtils;
import app.net.api.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Response;

public class ApkDownloadCallback implements HttpManager.ResponseCallback {
	private static final String TAG = "UpdateActivity";

	private final UpdateActivity activity;

	public ApkDownloadCallback(UpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Call call, Response response) throws IOException {
		InputStream inputStream = null;
		long totalLength;
		long currentLength = 0;
		byte[] bytes = new byte[2048];
		int len;
		FileOutputStream fileOutputStream = null;
		File file;
		try {
			// 错误页不是安装包，按下载失败处理
			if (!response.isSuccessful()) {
				response.close();
				// This IOException is caught by the catch block below, so an error status ends in
				// the same 300 message and log line as a stream that breaks partway through.
				throw new IOException("HTTP " + response.code());
			}
			inputStream = response.body().byteStream();
			totalLength = response.body().contentLength();
			file = new File(UpdateActivity.getApkPath(activity));
			fileOutputStream = new FileOutputStream(file);
			while ((len = inputStream.read(bytes)) != -1) {
				fileOutputStream.write(bytes, 0, len);
				currentLength += len;
				// 下载进度发送给Handler
				Message msg = Message.obtain();
				msg.what = 100;
				// The percent is computed in float and then truncated by the cast; for example,
				// 1024 of 4096 bytes gives 0.25 * 100 = 25, and 1000 of 3000 gives 33.
				msg.obj = (int) (currentLength * 1f / totalLength * 100);
				UpdateActivity.getHandler(activity).sendMessage(msg);
			}
			fileOutputStream.flush();
			// 下载完成，把文件路径发送给Handler
			Message msg2 = Message.obtain();
			msg2.what = 200;
			msg2.obj = file.getAbsolutePath();
			UpdateActivity.getHandler(activity).sendMessage(msg2);
			response.body().close();
		} catch (Exception e) {
			// 下载过程中，出现异常
			Message msg = Message.obtain();
			msg.what = 300;
			UpdateActivity.getHandler(activity).sendMessage(msg);
			LogUtils.error(TAG, e.getMessage() + "");
		} finally {
			// Close failures are only logged and never rethrown, so they cannot replace the 200 or
			// 300 message that was already sent.
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					LogUtils.error(TAG, e.getMessage());
				}
			}
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException e) {
					LogUtils.error(TAG, e.getMessage());
				}
			}
		}
	}

	@Override
	public void onFailure(Call call, IOException e) {
		LogUtils.error(TAG, "" + e.getMessage());
		// 请求失败，通知Handler
		Message msg = Message.obtain();
		msg.what = 300;
		UpdateActivity.getHandler(activity).sendMessage(msg);
	}

}
