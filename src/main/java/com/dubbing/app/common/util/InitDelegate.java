/*
 * Loads local picture files into the gallery picker's thumbnails through Glide, sized to the width
 * and height the picker asks for.
 */
package com.dubbing.app.common.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import java.io.File;

/**
 * GalleryFinal 选图页的图片加载，用 Glide 实现
 */
public class InitDelegate implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height) {
        // The path is wrapped in a File, so only local storage paths load; the disk cache is
        // skipped, and the default drawable shows both while loading and when the file cannot be
        // read.
        Glide.with(activity)
                .load(new File(path))
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * Left empty, so calls clear nothing; Glide keeps managing its own memory cache.
     */
    @Override
    public void clearMemoryCache() {
    }
}
