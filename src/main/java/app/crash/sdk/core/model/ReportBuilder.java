/*
 * Collects the details part of a crash report as JSON. create sets the package name, and the
 * setters add the app, device and process ids. toJson returns the live object, which CrashReport
 * embeds on each of its own toJson calls.
 */
package app.crash.sdk.core.model;

import android.content.Context;

import app.crash.sdk.core.SafeLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "details" of a report: ids of the app, the device and the process, and any extras.
 */
public class ReportBuilder {

    private final JSONObject json = new JSONObject();
    private final JSONObject extras = new JSONObject();

    public static ReportBuilder create(Context context) {
        ReportBuilder builder = new ReportBuilder();
        builder.set("package_name", context.getPackageName());
        return builder;
    }

    public void setAppId(String appId) {
        set("app_id", appId);
    }

    public void setDeviceId(String deviceId) {
        set("device_id", deviceId);
    }

    public void setProcessId(int processId) {
        set("process_id", processId);
    }

    public void putExtra(String key, Object value) {
        try {
            // A second extra with the same key replaces the first.
            extras.put(key, value);
        } catch (JSONException e) {
            SafeLogger.warn(e);
        }
    }

    public JSONObject toJson() {
        // Extras are attached only once at least one has been put. Because the same object is
        // linked, extras put afterwards still appear.
        if (extras.length() > 0) {
            set("extras", extras);
        }
        return json;
    }

    private void set(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            SafeLogger.warn(e);
        }
    }
}
