/*
 * Shows a customer-service dialog with a QR image loaded from a URL, a copy button that notifies
 * an optional listener, and a long-press on the image handled by a separate listener class.
 * onCreate reads qrCodeUrl once and loads it both into the image view and, as a bitmap, into a
 * custom Glide target, so setQrCodeUrl must be called before the first show. saveBitmapToGallery
 * writes a bitmap as a JPEG file, registers it with the media store and announces it to the media
 * scanner.
 */
package com.yz.studio.mfpyzs.dialog;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.android.peiyin.mfpyzs.R;
import com.bumptech.glide.Glide;
import com.yz.studio.mfpyzs.base.BaseDialog;

import app.dialog.CustomerServiceAvatarTarget;
import app.dialog.CustomerServiceLongClickListener;
import app.util.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class CustomerServiceDialog extends BaseDialog{

    public ImageView img_wx;
    public OnClickBottomListener bottomListener;

    public String qrCodeUrl;

    /**
     * Both references are final, but the single slot of the bitmap holder can still be written
     * through the shared array.
     */
    public final String[] saveImageOptions = {"保存图片"};
    public final Bitmap[] bitmapHolder = new Bitmap[1];

    public CustomerServiceDialog(Context context) {
        super(context,R.style.publicDialog);
    }
    // Used by the listener classes to reach the hosting activity
    public static Context getContextOf(CustomerServiceDialog dialog) {
        return dialog.context;
    }

    public static Context getHostContext(CustomerServiceDialog dialog) {
        return dialog.context;
    }

    public void setCancelableFlag(boolean flag){
        setCancelable(flag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_service);
        ButterKnife.bind(this);

        // On a failed load the image view shows the bundled qrcode drawable; the second request
        // below fetches the same URL as a Bitmap for a separate target, and the long-press
        // listener is attached after both.
        Glide.with(getContext())
                .load(qrCodeUrl)
                .fitCenter()
                .error(R.drawable.qrcode)
                .into(img_wx);

        // 获取 Bitmap
        Glide.with(context)
                .asBitmap()
                .load(qrCodeUrl)
                .into(new CustomerServiceAvatarTarget(this));

        // 添加 ImageView 长按事件监听器
        img_wx.setOnLongClickListener(new CustomerServiceLongClickListener(this));
    }

    /**
     * Close dismisses the dialog; copy only calls the listener when one is set and leaves the
     * dialog open.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                dismiss();
                break;
            case R.id.btn_copy:
                if (bottomListener != null) {
                    bottomListener.onClickBottom();

                }
                break;
        }
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        bottomListener = onClickBottomListener;
    }

    public interface OnClickBottomListener {
        void onClickBottom();
    }

    public void setQrCodeUrl(String url){
        qrCodeUrl=url;
    }

    public void setContent(String content) {
        // 空实现
    }

    /**
     * Builds a name of the form shy_<current millis>.jpg inside a shy folder at the external
     * storage root, creating only that one folder level when it is missing.
     */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap) {
        String bitName = "shy_" + System.currentTimeMillis() + ".jpg";
        File fileDic = new File(Environment.getExternalStorageDirectory(), "shy");
        if (!fileDic.exists()) {
            fileDic.mkdir();
        }

        File file = new File(fileDic, bitName);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            // Any exception while writing, including one from a null bitmap, is logged and ends
            // the method early, so no media store entry, broadcast or toast follows.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            Log.e("111", e.getMessage());
            e.printStackTrace();
            return;
        } finally {
            // This also runs after the explicit close above, and any exception from closing again
            // is swallowed.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception ignored) {
                }
            }
        }

        // Insert into MediaStore
        ContentResolver cr = context.getContentResolver();
        String imagePath = file.getAbsolutePath();
        // A missing file at this point is only logged, and the scan broadcast and success toast
        // still follow.
        try {
            MediaStore.Images.Media.insertImage(cr, imagePath, bitName, null);
        } catch (FileNotFoundException e) {
            Log.e("333", e.getMessage());
            e.printStackTrace();
        }

        // Notify media scanner about the new image
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);

        ToastUtils.showToast("保存成功");
    }
}
