/*
 * Reads and writes three flags in one private preferences file. The setters use apply, which
 * updates the in-memory values at once and writes them to disk in the background.
 */
package com.gartanix.freeyoutube.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and flags.
 */
public class SuperSp {
    private static final String KEY_FROM_FACEBOOK = "from_facebook";
    private static final String KEY_VIDEO_SIZE = "video_size";
    private static final String KEY_LOCK_PLAY = "lock_play";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences("super_sp", Context.MODE_PRIVATE);
    }

    /**
     * Defaults to false. MyTabTest shows that MyFragment prepares its ad object only when this
     * flag is true.
     */
    public static boolean isFromFacebook(Context context) {
        return getSp(context).getBoolean(KEY_FROM_FACEBOOK, false);
    }

    public static void setFromFacebook(Context context, boolean fromFacebook) {
        getSp(context).edit().putBoolean(KEY_FROM_FACEBOOK, fromFacebook).apply();
    }

    public static String getVideoSize(Context context) {
        // Defaults to medium. YTService appends this value as the size parameter of the player
        // address.
        return getSp(context).getString(KEY_VIDEO_SIZE, "medium");
    }

    public static void setVideoSize(Context context, String size) {
        getSp(context).edit().putString(KEY_VIDEO_SIZE, size).apply();
    }

    /**
     * YTService reads this when the screen goes off, to decide whether the WebView keeps playing.
     */
    public static boolean isLockPlay(Context context) {
        return getSp(context).getBoolean(KEY_LOCK_PLAY, false);
    }

    public static void setLockPlay(Context context, boolean lockPlay) {
        getSp(context).edit().putBoolean(KEY_LOCK_PLAY, lockPlay).apply();
    }
}
