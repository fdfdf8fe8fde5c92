/*
 * Two SharedPreferences helpers. put and getPrefs write single primitives into one file; its name
 * and the Context are held in static fields set by init. getObject and putObject store any
 * Serializable as Base64 text of its Java serialization, in a file named by the caller, using the
 * passed Context.
 */
package com.mp.mp.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;

public class SharedPrefs {

    /**
     * Kept statically for the whole process. getPrefs dereferences it, so init must run before put
     * or getPrefs.
     */
    @SuppressLint("StaticFieldLeak")
    static private Context appContext = null;

    /**
     * This file name stays "app" until init replaces it.
     */
    static private String prefsName = "app";

    static public void init(Context context, String pn) {
        prefsName = pn;
        appContext = context;
    }

    /**
     * Only String, Boolean, Integer, Long and Float values are written. Anything else, including
     * null and Double, leaves the editor null, and nothing is saved.
     */
    static public void put(String key, Object value) {
        SharedPreferences.Editor editor = null;
        if (value instanceof String) {
            editor = getPrefs().edit().putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor = getPrefs().edit().putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor = getPrefs().edit().putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor = getPrefs().edit().putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor = getPrefs().edit().putFloat(key, (Float) value);
        }

        if (null != editor) {
            // commit writes to disk synchronously on the calling thread.
            editor.commit();
        }
    }

    static public SharedPreferences getPrefs() {
        return appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static Object getObject(Context context, String key, String fileName) {
        Object object = null;
        String productBase64;
        try {
            //看看取不取得出来
            SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            productBase64 = sp.getString(key, "");
            if (productBase64.equals("")) {
                // A key that was never written yields null.
                return null;
            }

            //读取字节
            byte[] base64 = Base64.decode(productBase64.getBytes(), Base64.NO_PADDING);

            //封装到字节流
            ByteArrayInputStream bais = new ByteArrayInputStream(base64);
            try {
                //再次封装
                ObjectInputStream bis = new ObjectInputStream(bais);
                try {
                    // Fails with ClassNotFoundException if the stored class is not on the
                    // classpath.
                    object = bis.readObject();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            } catch (StreamCorruptedException e1) {
                e1.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every failure path only prints its stack trace, so callers see null for both a missing
        // key and unreadable data.
        return object;
    }

    public static void putObject(Context context, String key, Object object, String fileName) {
        // null also fails this check, so passing null throws.
        if (!(object instanceof Serializable)) {
            throw new IllegalArgumentException("the obj must implement Serializble");
        }
        ObjectOutputStream oos;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            // Every object reachable from this one must also be Serializable. Otherwise a
            // NotSerializableException, which is an IOException, is printed below and nothing is
            // stored.
            oos.writeObject(object); // 将对象写入字节流

            //将byte数组转换成base64编码
            String objectBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));

            SharedPreferences sp = context.getSharedPreferences(fileName,
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();

            //将编码后的字符串写入 SharedPreferences
            editor.putString(key, objectBase64);
            // This commit also writes synchronously.
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
