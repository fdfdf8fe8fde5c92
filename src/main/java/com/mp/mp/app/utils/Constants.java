/*
 * Static app-wide values: an address string, two preference key names and two integer codes, 23
 * and 24.
 */
package com.mp.mp.app.utils;

public class Constants {
    public static String baseUrl = "http://cdn.example/";
    public static String userInfoKey = "userInfo";
    public static String userBeanKey = "userBean";
    public static int REQUEST_CARD_IMAGES_CODE = 23;
    public static int REQUEST_SELECT_IMAGES_CODE = 24;
}
