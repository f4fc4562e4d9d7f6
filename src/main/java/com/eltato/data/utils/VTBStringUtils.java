package com.eltato.data.utils;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.meijux.yyt.R;

import java.io.File;
import java.util.Arrays;

public class VTBStringUtils {

    /**
     * The file path of a picked media.
     */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        return media.getRealPath();
    }

    /**
     * What a page tells the user when the storage permission was refused.
     */
    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.permission_storage_denied);
    }

    /**
     * The extension of a path with its dot, e.g. ".gif"; "" when the name has none.
     */
    public static String lastName(String path) {
        int dot = path.lastIndexOf('.');
        return dot < 0 || dot < path.lastIndexOf(File.separatorChar) ? "" : path.substring(dot);
    }

    /**
     * Adds a played file to the play history kept in the app's preferences.
     */
    public static void insert(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        context.getSharedPreferences("play_history", Context.MODE_PRIVATE).edit()
                .putLong(path, System.currentTimeMillis()).apply();
    }

    /**
     * A typed name made fit for a file name: trimmed, without the characters file systems refuse.
     */
    public static String getSaveFileName(String name) {
        return name == null ? "" : name.trim().replaceAll("[\\\\/:*?\"<>|]", "");
    }

    public static boolean isPathExist(String path) {
        return new File(path).exists();
    }

    /**
     * Splits a command format on spaces and fills each %s, in order, with the next argument, so an
     * argument with spaces (a path) stays one word of the command.
     */
    public static String[] getFFmpegCmd(String format, Object... args) {
        String[] words = format.trim().split("\\s+");
        int next = 0;
        for (int i = 0; i < words.length; i++) {
            int count = words[i].split("%s", -1).length - 1;
            if (count > 0) {
                words[i] = String.format(words[i], Arrays.copyOfRange(args, next, next + count));
                next += count;
            }
        }
        return words;
    }
}
