/*
 * Looks up the splash image, the container and the bottom bar inside the given root and stores
 * them in the SplashActivity fields that onCreate shows or hides; each lookup throws if its id is
 * missing or has the wrong type.
 */
package com.yz.studio.mfpyzs.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.peiyin.mfpyzs.R;

public class SplashActivity_ViewBinding implements Unbinder {
   public SplashActivity_ViewBinding(SplashActivity target, View view) {
      target.imgPy = Utils.findRequiredViewAsType(view, R.id.img_py, "field 'imgPy'", ImageView.class);
      target.frameLayout = Utils.findRequiredViewAsType(view, R.id.splash_container, "field 'frameLayout'", FrameLayout.class);
      target.linearBottom = Utils.findRequiredViewAsType(view, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
   }

   public void unbind() {
   }
}
