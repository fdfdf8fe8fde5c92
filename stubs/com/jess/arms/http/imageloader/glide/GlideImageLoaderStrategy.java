// Stand-in for MVPArms' Glide image loader (com.jess.arms.http.imageloader.glide, me.jessyan:arms-imageloader-glide 2.5.x):
// the strategy the ConfigModule hands to ImageLoader. The app loads its images with Glide through
// com.mp.mp.image.ImageLoader, so no loading member is called on it.
package com.jess.arms.http.imageloader.glide;

import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

/**
 * Empty, unlike the MVPArms version, which loads and clears images with Glide.
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy {
}
