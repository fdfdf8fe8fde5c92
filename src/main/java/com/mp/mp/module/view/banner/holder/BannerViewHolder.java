/*
 * Supplies the MZBanner page view for one BannerBean.DataBean: createView makes a center-cropped
 * ImageView once, and onBind loads that item's picture into it.
 */
package com.mp.mp.module.view.banner.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.mp.mp.R;
import com.mp.mp.image.ImageLoader;
import com.mp.mp.mvp.model.entity.BannerBean;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/** One banner page: the banner's picture. */
public class BannerViewHolder implements MZViewHolder<BannerBean.DataBean> {
    /**
     * Created in createView and reused by onBind, so onBind must run after createView on the same
     * holder.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void onBind(Context context, int position, BannerBean.DataBean data) {
        ImageLoader.loadImage(context, data.getPic(), imageView, R.drawable.img_module_nopic);
    }
}
