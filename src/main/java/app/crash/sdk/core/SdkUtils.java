/*
 * Two small helpers for reports: one finds the current process's name, and one carries a source
 * report's extras into a details builder.
 */
package app.crash.sdk.core;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import app.crash.sdk.core.model.CrashReport;
import app.crash.sdk.core.model.ReportBuilder;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;

public class SdkUtils {

    public static class ProcessNames {

        /**
         * The name of this process as the activity manager lists it, or null when it is not
         * listed.
         */
        public static String getProcessName(Context context) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Either the service or its process list may be missing, and both cases fall through
            // to null.
            List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    // The entry is matched by this process's pid.
                    if (info.pid == Process.myPid()) {
                        return info.processName;
                    }
                }
            }
            return null;
        }
    }

    public static class ReportExtras {

        /**
         * Moves the "extras" object the source report carries into the details builder.
         */
        public static void attachExtras(CrashReport ctx, ReportBuilder builder, CrashReport source) {
            if (source == null) {
                return;
            }
            // Calling toJson on the source also writes its custom data and details into its JSON
            // before the extras are read.
            JSONObject extras = source.toJson().optJSONObject("extras");
            if (extras == null) {
                return;
            }
            for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // An extra already in the builder under the same key is overwritten.
                builder.putExtra(key, extras.opt(key));
            }
            // The top-level "extras" key is then removed from ctx's own JSON, whether or not ctx
            // had one.
            ctx.toJson().remove("extras");
        }
    }
}
