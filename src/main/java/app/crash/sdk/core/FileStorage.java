package app.crash.sdk.core;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Reports on disk. A saved file holds the upload address, the store mode and the report, so it
 * can be sent later.
 */
public class FileStorage {

    private static final String CRASH_MARK = "crash_mark";

    /**
     * Notes the type and thread of the last crash in the root folder.
     */
    public static void markCrash(Context context, String type, String threadName) {
        try {
            JSONObject mark = new JSONObject();
            mark.put("type", type);
            mark.put("thread", threadName);
            mark.put("time", System.currentTimeMillis());
            write(new File(DirUtils.getRootDir(context), CRASH_MARK), mark);
        } catch (Throwable e) {
            SafeLogger.warn(e);
        }
    }

    /**
     * Returns the path of the new file in rootDir/subDir.
     */
    public static String saveReport(String rootDir, String subDir, String url, JSONObject report,
                                    int storeMode) throws IOException, JSONException {
        JSONObject content = new JSONObject();
        content.put("url", url);
        content.put("store_mode", storeMode);
        content.put("report", report);
        File file = new File(new File(rootDir, subDir), System.nanoTime() + ".json");
        write(file, content);
        return file.getAbsolutePath();
    }

    public static boolean delete(String path) {
        return path != null && new File(path).delete();
    }

    private static void write(File file, JSONObject content) throws IOException {
        File dir = file.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
