// Stand-in for Matisse (com.zhihu.matisse 0.5.x): one media item offered to a Filter.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

/**
 * Matisse's Item is built from a cursor and also carries an id and a duration.
 */
public class Item {
    public final Uri uri;
    public final String mimeType;
    public final long size;

    public Item(Uri uri, String mimeType, long size) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.size = size;
    }

    public Uri getContentUri() {
        return uri;
    }
}
