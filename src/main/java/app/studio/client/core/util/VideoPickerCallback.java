/*
 * Glide-backed loader for the video picker: grid thumbnails are centre-cropped, previews are shown
 * uncropped, and both cache only the decoded resource on disk.
 */
package app.studio.client.core.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yz.studio.mfpyzs.base.BaseApplication;

import com.lcw.library.imagepicker.utils.ImageLoader;

import java.io.File;

/**
 * 选择视频页的缩略图加载，用 Glide 实现
 */
public class VideoPickerCallback implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        // imagePath is wrapped in a File, so it must be a local file path; Glide ties the request
        // to the view's context.
        Glide.with(imageView.getContext())
                .load(new File(imagePath))
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        // No centerCrop here, so the preview keeps the whole frame.
        Glide.with(imageView.getContext())
                .load(new File(imagePath))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Uses the application context, so no view is needed; only memory is cleared and the disk
        // cache stays.
        Glide.get(BaseApplication.appContext).clearMemory();
    }
}
