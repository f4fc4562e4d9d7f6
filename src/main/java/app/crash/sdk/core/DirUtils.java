package app.crash.sdk.core;

import android.content.Context;

import java.io.File;

/**
 * Report folders: under the root, "crash" holds recorded crashes and "direct" reports waiting for
 * their upload.
 */
public class DirUtils {

    public static String getRootDir(Context context) {
        return new File(context.getFilesDir(), "crash_sdk").getAbsolutePath();
    }

    public static String getCrashSubDir() {
        return "crash";
    }

    public static String getDirectSubDir() {
        return "direct";
    }
}
