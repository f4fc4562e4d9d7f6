package com.viterbi.common.lu4e28Li1LL;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;

public class ILu4e28u4e28l {

    /**
     * The app's save folder of that name under its movies folder, created when missing.
     */
    public static String ILil(Context context, String name) {
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Registers a saved file with the media store.
     */
    public static void l丨Li1LL(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
