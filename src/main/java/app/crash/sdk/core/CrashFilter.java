package app.crash.sdk.core;

/**
 * Decides whether an uncaught throwable is reported; false drops it.
 */
public interface CrashFilter {
    boolean shouldHandle(Throwable e, Thread t);
}
