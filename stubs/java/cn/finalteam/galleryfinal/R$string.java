// Stand-in for GalleryFinal's R$string (not served by any registry; FeedbackActivity imports it by
// this binary name, so it is a top-level class). A library's R carries the app's resource ids, so
// each field reads the app's R.
package cn.finalteam.galleryfinal;

public final class R$string {
    public static final int open_gallery_fail = com.android.peiyin.mfpyzs.R.string.open_gallery_fail;
    public static final int maxsize_zero_tip = com.android.peiyin.mfpyzs.R.string.maxsize_zero_tip;
    public static final int select_max_tips = com.android.peiyin.mfpyzs.R.string.select_max_tips;
    public static final int empty_sdcard = com.android.peiyin.mfpyzs.R.string.empty_sdcard;
}
