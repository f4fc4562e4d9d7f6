/*
 * create fills the fixed fields from the crash. put and putCustomData add more values. setDetails
 * links a builder whose JSON is copied in on every toJson call. toJson returns the live object, so
 * changing that object changes the report.
 */
package app.crash.sdk.core.model;

import android.content.Context;

import app.crash.sdk.core.SafeLogger;
import app.crash.sdk.core.StackTraces;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One crash report as JSON: top-level values, a "custom_data" object and the "details" written by
 * a ReportBuilder. The details are read when toJson is called, so later changes to the builder
 * show.
 */
public class CrashReport {

    private final JSONObject json = new JSONObject();
    private final JSONObject customData = new JSONObject();
    private ReportBuilder details;

    public static CrashReport create(long time, Context context, Thread t, Throwable e) {
        CrashReport report = new CrashReport();
        report.put("crash_time", time);
        report.put("package_name", context.getPackageName());
        report.put("thread_name", t.getName());
        report.put("exception", e.getClass().getName());
        // org.json removes a key that is put with a null value, so a throwable without a message
        // leaves no "message" field.
        report.put("message", e.getMessage());
        report.put("stack_trace", StackTraces.getStackTrace(e));
        return report;
    }

    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // A rejected value, such as a non-finite double, is logged and left out instead of
            // failing the whole report.
            SafeLogger.warn(e);
        }
    }

    public void putCustomData(String key, Object value) {
        try {
            customData.put(key, value);
        } catch (JSONException e) {
            SafeLogger.warn(e);
        }
    }

    public void setDetails(ReportBuilder details) {
        this.details = details;
    }

    public JSONObject toJson() {
        // An empty custom data object is left out. Once it has been added, later putCustomData
        // calls show through the same object.
        if (customData.length() > 0) {
            put("custom_data", customData);
        }
        if (details != null) {
            put("details", details.toJson());
        }
        return json;
    }
}
