// Small working replacement for GalleryFinal (cn.finalteam.galleryfinal, not served by any registry):
// the view a thumbnail is shown in.
package cn.finalteam.galleryfinal.widget;

import android.content.Context;
import android.widget.ImageView;

public class GFImageView extends ImageView {

    public GFImageView(Context context) {
        super(context);
    }
}
