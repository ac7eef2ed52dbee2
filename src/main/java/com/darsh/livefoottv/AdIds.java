/*
 * Static fields shared by the whole app. The strings stay null and idsLoaded stays false until
 * other code assigns them, since nothing here does.
 */
package com.darsh.livefoottv;

/**
 * The ad ids of the first config entry, kept for the whole app. idsLoaded turns true once a config
 * answer has set them.
 */
public class AdIds {
    public static String admobInterstitialId;
    public static String admobBannerId;
    public static String admobNativeId;
    public static String admobOpenAdId;
    public static String startAppId;
    public static String oneSignalId;
    public static boolean idsLoaded;
}
