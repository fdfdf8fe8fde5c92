// Stand-in for Matisse (com.zhihu.matisse 0.5.x): the options of one image selection; forResult asks the system picker for the images.
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The system picker draws its own gallery, so the gallery options (countable, capture, grid size,
 * orientation, thumbnail scale, image engine, original, toolbar) and the filters are kept here as
 * the selection's settings; the MIME types and the selectable count go into the picker intent.
 */
public final class SelectionCreator {
    private final Matisse mMatisse;
    private final Set<MimeType> mimeTypes;
    private boolean countable;
    private boolean capture;
    private CaptureStrategy captureStrategy;
    private int maxSelectable = 1;
    private final List<Filter> filters = new ArrayList<>();
    private int gridExpectedSize;
    private int orientation;
    private float thumbnailScale = 0.5f;
    private ImageEngine imageEngine;
    private boolean originalable;
    private int originalMaxSize = Integer.MAX_VALUE;
    private boolean autoHideToolbar;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        mMatisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        capture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        this.captureStrategy = captureStrategy;
        return this;
    }

    /**
     * Only whether this exceeds 1 reaches the picker, which then allows any number of images, and
     * values below 1 are accepted; Matisse caps the selection at this count and rejects values
     * below 1.
     */
    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    /**
     * Filters are stored but never run on the picked images here, whereas Matisse checks each
     * selected item against them.
     */
    public SelectionCreator addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        gridExpectedSize = size;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        thumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        originalable = enable;
        return this;
    }

    public SelectionCreator maxOriginalSize(int size) {
        originalMaxSize = size;
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
        autoHideToolbar = enable;
        return this;
    }

    /** Starts the system image picker; the activity gets the result in onActivityResult(requestCode, ...). */
    public void forResult(int requestCode) {
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            types[i++] = type.toString();
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, types)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        mMatisse.mActivity.startActivityForResult(intent, requestCode);
    }
}
