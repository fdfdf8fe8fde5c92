// Stand-in for MZBannerView (com.zhouwei.mzbanner): creates one page holder for the banner.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
