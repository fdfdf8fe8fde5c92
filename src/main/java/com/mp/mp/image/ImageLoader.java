/*
 * Gathers the app's Glide calls so that screens do not build request options themselves, and adds
 * a helper that draws a view into a bitmap. Every load is tied to the Context passed in through
 * Glide.with. The two loadImage overloads differ in source type and in the optional corner
 * rounding.
 */
package com.mp.mp.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * The app's image loads through Glide, and snapshots of laid-out views.
 */
public class ImageLoader {

    /** Loads the url into the view; the placeholder shows while loading and when the load fails. */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /** Loads the uri into the view, with rounded corners of the given radius (px) when it is above 0. */
    public static void loadImage(Context context, Uri uri, ImageView imageView, int placeholder, int radius) {
        // A radius of 0 or below skips rounding entirely. A radius of 16, for example, clips each
        // corner of the loaded bitmap with a 16 px arc before it is shown.
        RequestOptions options = radius > 0 ? RequestOptions.bitmapTransform(new RoundedCorners(radius)) : new RequestOptions();
        Glide.with(context).load(uri)
                .apply(options.placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /** Loads the url and sets it as the view's background. */
    public static void loadBackground(Context context, String url, View view) {
        // A custom target is used because a plain View has no image to set; the loaded drawable
        // goes to setBackground instead. A failed load leaves whatever background the view already
        // had.
        Glide.with(context).load(url).into(new CustomViewTarget<View, Drawable>(view) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** Draws the view into a new bitmap; a view that has no size yet is measured and laid out first. */
    public static Bitmap captureView(View view) {
        // A view that is not yet laid out reports 0, and a bitmap cannot be made with a zero side.
        // Measuring with an unspecified 0 spec lets the view take whatever size it asks for;
        // layout at the origin then makes getWidth and getHeight return that size.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // If either side is still 0 after measuring, createBitmap throws IllegalArgumentException.
        // ARGB_8888 uses 4 bytes per pixel, so a 1080x1920 view takes about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
