// Small working replacement for GalleryFinal (cn.finalteam.galleryfinal, not served by any registry):
// the entry point. openGalleryMuti starts PhotoSelectActivity, which hands the chosen photos to the
// callback.
package cn.finalteam.galleryfinal;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

public class GalleryFinal {
    static CoreConfig mCoreConfig;
    static FunctionConfig mCurrentFunctionConfig;
    static OnHanlderResultCallback mCallback;
    static int mRequestCode;

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void init(CoreConfig coreConfig) {
        mCoreConfig = coreConfig;
    }

    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        if (mCoreConfig == null || mCoreConfig.getImageLoader() == null) {
            Log.e("GalleryFinal", "Please init GalleryFinal.");
            if (mCoreConfig != null && callback != null) {
                callback.onHanlderFailure(requestCode, mCoreConfig.getContext().getString(R$string.open_gallery_fail));
            }
            return;
        }
        Context context = mCoreConfig.getContext();
        if (config.getMaxSize() <= 0) {
            if (callback != null) {
                callback.onHanlderFailure(requestCode, context.getString(R$string.maxsize_zero_tip));
            }
            return;
        }
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            Toast.makeText(context, R$string.empty_sdcard, Toast.LENGTH_SHORT).show();
            return;
        }
        mRequestCode = requestCode;
        mCallback = callback;
        mCurrentFunctionConfig = config;
        config.mutiSelect = true;
        Intent intent = new Intent(context, PhotoSelectActivity.class);
        // The context is the application's, not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
