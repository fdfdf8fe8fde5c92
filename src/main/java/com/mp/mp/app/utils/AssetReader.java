/*
 * Reads an asset file from the APK into one string. The lines are joined with their line breaks
 * removed.
 */
package com.mp.mp.app.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {
    public String readAsset(Context context, String fileName) {
        StringBuilder buf = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
            String str;
            while ((str = bf.readLine()) != null) {
                // readLine drops line terminators, so the file "a\nb" comes back as "ab".
                buf.append(str);
            }
        } catch (IOException e) {
            // A missing or unreadable asset is only printed. The method then returns the text read
            // so far, possibly "".
            e.printStackTrace();
        }

        return buf.toString();
    }
}
