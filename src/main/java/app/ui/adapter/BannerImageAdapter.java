/*
 * Shows a list of banner records as full-size, center-cropped images inside the banner carousel
 * library. onCreateHolder builds a bare ImageView for each page and wraps it in BannerViewHolder.
 * onBindView then has Glide load that record's banner image into the holder's view with rounded
 * corners.
 */
package app.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;
import com.yz.studio.mfpyzs.bean.v2model.QryBannerResponse;

import java.util.List;

/**
 * desc   : 广告栏
 */
public class BannerImageAdapter extends BannerAdapter<QryBannerResponse.ModelBean, BannerImageAdapter.BannerViewHolder> {
    public BannerImageAdapter(List<QryBannerResponse.ModelBean> datas) {
        super(datas);
    }

    /**
     * Glide is bound to the item view, so the load follows that view's lifecycle.
     * RoundedCorners(30) rounds the decoded bitmap by 30 pixels rather than dp, so the visible
     * rounding varies with screen density.
     */
    @Override
    public void onBindView(BannerImageAdapter.BannerViewHolder holder, QryBannerResponse.ModelBean data, int position, int size) {
        Glide.with(holder.itemView)
                .load(data.getBannerImg())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .into(holder.imageView);
    }

    /**
     * Keeps the page's ImageView directly, because the page view is the image itself and has no
     * layout to search.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

    /**
     * The view is built in code and fills its parent, so the banner container alone decides the
     * banner's size. CENTER_CROP fills that area and trims what overflows.
     */
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }
}
