package com.viterbi.common.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;

public class FileUtil {

    /**
     * The app's save folder of that name under its movies folder, created when missing.
     */
    public static String getSaveFolder(Context context, String name) {
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Registers a saved file with the media store.
     */
    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
