// Stand-in for MVPArms (com.jess.arms, me.jessyan:arms 2.5.x): the image-loading strategy that ImageLoader holds. The app loads its
// images through com.mp.mp.image.ImageLoader, so no loading member is called on it.
package com.jess.arms.http.imageloader;

/**
 * MVPArms declares loadImage and clear here; this stub declares neither.
 */
public interface BaseImageLoaderStrategy {
}
