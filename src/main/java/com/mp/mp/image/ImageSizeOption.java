/*
 * Used as a Matisse filter: for each picked image it reads the pixel size and the byte size and
 * returns a reason to refuse, or null to accept. constraintTypes limits it to image MIME types.
 */
package com.mp.mp.image;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

/** Refuses picked images narrower or lower than the minimum, or bigger than maxBytes. */
public class ImageSizeOption extends Filter {
    private final int minWidth;
    private final int minHeight;
    private final int maxBytes;

    public ImageSizeOption(int minWidth, int minHeight, int maxBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxBytes = maxBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return MimeType.ofImage();
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding only the bounds fills outWidth and outHeight without allocating the pixels, so
        // even a very large photo costs no memory to check.
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(item.getContentUri())) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return new IncapableCause("图片无法读取");
        }
        // When decoding fails, BitmapFactory leaves the sizes at -1, which is below any
        // non-negative minimum, so an unreadable image is refused with this message. Size is
        // checked first, so an image that is both too small and too big reports only the size.
        if (options.outWidth < minWidth || options.outHeight < minHeight) {
            return new IncapableCause("图片不能小于 " + minWidth + "x" + minHeight + " 像素");
        }
        if (item.size > maxBytes) {
            // The limit in the message uses integer division, so 5242880 shows as 5M and 1572864,
            // which is 1.5 MB, shows as 1M.
            return new IncapableCause("图片不能大于 " + maxBytes / 1024 / 1024 + "M");
        }
        // null tells Matisse the item passes and may be selected.
        return null;
    }
}
