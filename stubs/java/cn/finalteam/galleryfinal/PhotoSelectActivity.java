// Small working replacement for GalleryFinal (cn.finalteam.galleryfinal, not served by any registry):
// the photo picker. A grid of the device's photos (MediaStore), thumbnails drawn by the app's
// ImageLoader; a tap picks or unpicks one (up to the FunctionConfig's max size), the button on top
// hands the picked ones to GalleryFinal's callback.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.widget.GFImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike GalleryFinal's picker, this stub has no album switch or camera entry: one three-column
 * grid holds every image MediaStore lists, newest first, and a picked photo is only dimmed to 40%
 * opacity.
 */
public class PhotoSelectActivity extends Activity {
    private final List<String> photos = new ArrayList<>();
    private final List<String> picked = new ArrayList<>();
    private Button confirmButton;
    private int maxSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxSize = GalleryFinal.mCurrentFunctionConfig.getMaxSize();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                photos.add(cursor.getString(0));
            }
            cursor.close();
        }
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public Object getItem(int position) {
                return photos.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                GFImageView view = convertView != null ? (GFImageView) convertView : new GFImageView(PhotoSelectActivity.this);
                view.setLayoutParams(new AbsListView.LayoutParams(size, size));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String path = photos.get(position);
                GalleryFinal.mCoreConfig.getImageLoader().displayImage(PhotoSelectActivity.this, path, view, null, size, size);
                view.setAlpha(picked.contains(path) ? 0.4f : 1f);
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String path = photos.get(position);
            if (!picked.remove(path)) {
                if (picked.size() >= maxSize) {
                    Toast.makeText(this, getString(R$string.select_max_tips, maxSize), Toast.LENGTH_SHORT).show();
                    return;
                }
                picked.add(path);
            }
            view.setAlpha(picked.contains(path) ? 0.4f : 1f);
            showCount();
        });
        confirmButton = new Button(this);
        confirmButton.setOnClickListener(v -> deliver());
        showCount();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(confirmButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private void showCount() {
        confirmButton.setText("确定(" + picked.size() + "/" + maxSize + ")");
    }

    private void deliver() {
        List<PhotoInfo> result = new ArrayList<>();
        for (String path : picked) {
            PhotoInfo info = new PhotoInfo();
            info.setPhotoPath(path);
            result.add(info);
        }
        if (GalleryFinal.mCallback != null) {
            GalleryFinal.mCallback.onHanlderSuccess(GalleryFinal.mRequestCode, result);
        }
        finish();
    }
}
