/*
 * Draws a drawable centred on a given x and resting on a given bottom edge, with height fixed at
 * construction and width set by the owner.
 */
package com.mp.mp.view.IndicatorView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/** The bar drawn under the selected tab: a drawable of the given width and height. */
public class ColorScrollBar {
    private final Drawable drawable;
    private final int height;
    /**
     * Stays 0 until setWidth, which gives zero-width bounds.
     */
    private int width;

    public ColorScrollBar(Context context, int drawableRes, int height) {
        this.drawable = ContextCompat.getDrawable(context, drawableRes);
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    void draw(Canvas canvas, int centerX, int bottom) {
        // Example: centerX 100, width 40, bottom 60, height 6 gives bounds 80,54,120,60; an odd
        // width loses a pixel, as 41 / 2 is 20.
        drawable.setBounds(centerX - width / 2, bottom - height, centerX + width / 2, bottom);
        drawable.draw(canvas);
    }
}
