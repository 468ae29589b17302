/*
 * Callback for MediaService's cover image request: on success it decodes the response body into a
 * Bitmap, places it in the notification's RemoteViews and reposts the notification; on failure it
 * only logs the message.
 */
package com.yz.studio.mfpyzs.player;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.peiyin.mfpyzs.R;
import com.yz.studio.mfpyzs.service.MediaService;

import java.io.IOException;

import app.net.api.HttpManager;
import app.util.LogUtils;
import okhttp3.Call;
import okhttp3.Response;

/**
 * Puts the downloaded cover image into the player notification.
 */
public class CoverLoadCallback implements HttpManager.ResponseCallback {
    public final MediaService service;

    public CoverLoadCallback(MediaService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(Call call, Response response) throws IOException {
        // decodeStream returns null for data it can't decode, so an unreadable image leaves the
        // notification unchanged.
        Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
        // The notification may already be gone when the image arrives.
        if (bitmap != null && service.notificationViews != null && service.notificationManager != null) {
            service.notificationViews.setImageViewBitmap(R.id.img_cover, bitmap);
            // Reposting under id 1 replaces any notification already shown with that id instead of
            // adding a new one.
            service.notificationManager.notify(1, service.notification);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        LogUtils.log("MediaService", "封面加载失败：" + e.getMessage());
    }
}
