package app.crash.sdk.core;

/**
 * Told of every crash that passes the filter, with its stack trace as text.
 */
public interface ReportListener {
    void onReport(ReportType type, String stackTrace, Thread thread);
}
