// Stand-in for Matisse (com.zhihu.matisse 0.5.x): an image picker that asks the system for an image and hands back its path.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    /** Where picked content:// images are copied to (the app's cache dir). */
    private static Context sContext;
    final Activity mActivity;

    private Matisse(Activity activity) {
        mActivity = activity;
        sContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /**
     * mediaTypeExclusive is ignored here, unlike Matisse, where it keeps images and videos from
     * being picked together in one selection.
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes);
    }

    /**
     * Paths of the images in a picker result: a file:// Uri gives its path, a content:// Uri is
     * copied into the app's cache dir and that copy's path is given.
     */
    public static List<String> obtainPathResult(Intent data) {
        // Matisse reads these paths from its own picker's result extras; this stub collects the
        // system picker's Uris and copies content ones into the cache.
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                paths.add(uri.getPath());
            } else {
                paths.add(copyToCache(uri, i));
            }
        }
        return paths;
    }

    private static String copyToCache(Uri uri, int index) {
        ContentResolver resolver = sContext.getContentResolver();
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        File file = new File(sContext.getCacheDir(), "matisse_" + System.currentTimeMillis() + "_" + index
                + (extension.isEmpty() ? "" : "." + extension));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read picked image " + uri, e);
        }
        return file.getAbsolutePath();
    }
}
