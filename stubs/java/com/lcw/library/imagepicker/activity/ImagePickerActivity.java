// Small working replacement for the picker com.lcw.library.imagepicker (not served by any
// registry): the picker screen. A grid of the device's images and/or videos (MediaStore), as
// ImagePicker asked, thumbnails drawn by the app's ImageLoader; a tap picks or unpicks one (up to
// the max count), the button on top returns RESULT_OK with the picked paths.
package com.lcw.library.imagepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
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

import com.lcw.library.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Unlike the library's picker, this stub has no camera tile, folder list or preview screen: one
 * three-column grid holds images, then videos, each group newest first, and a tap only toggles the
 * pick, dimming the tile to 40% opacity.
 */
public class ImagePickerActivity extends Activity {
    private final List<String> items = new ArrayList<>();
    private final Set<String> videos = new HashSet<>();
    private ArrayList<String> picked;
    private ImagePicker picker;
    private Button confirmButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picker = ImagePicker.getInstance();
        setTitle(picker.title);
        picked = new ArrayList<>(picker.imagePaths);
        if (picker.showImage) {
            query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false);
        }
        if (picker.showVideo) {
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true);
        }
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView != null ? (ImageView) convertView : new ImageView(ImagePickerActivity.this);
                view.setLayoutParams(new AbsListView.LayoutParams(size, size));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String path = items.get(position);
                picker.imageLoader.loadImage(view, path);
                view.setAlpha(picked.contains(path) ? 0.4f : 1f);
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String path = items.get(position);
            if (!picked.remove(path)) {
                boolean otherType = picker.singleType && !picked.isEmpty()
                    && videos.contains(picked.get(0)) != videos.contains(path);
                if (otherType || picked.size() >= picker.maxCount) {
                    return;
                }
                picked.add(path);
            }
            view.setAlpha(picked.contains(path) ? 0.4f : 1f);
            showCount();
        });
        confirmButton = new Button(this);
        confirmButton.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, picked));
            finish();
        });
        showCount();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(confirmButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private void query(Uri uri, boolean video) {
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null,
            MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                items.add(cursor.getString(0));
                if (video) {
                    videos.add(cursor.getString(0));
                }
            }
            cursor.close();
        }
    }

    private void showCount() {
        confirmButton.setText("确定(" + picked.size() + "/" + picker.maxCount + ")");
    }
}
