// Stand-in for MVPArms (com.jess.arms, me.jessyan:arms 2.5.x): holds the image-loading strategy chosen by the ConfigModule.
package com.jess.arms.http.imageloader;

/**
 * Only holds the strategy; the MVPArms ImageLoader also offers loadImage and clear.
 */
public final class ImageLoader {
    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }
}
