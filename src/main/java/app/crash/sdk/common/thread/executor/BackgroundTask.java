package app.crash.sdk.common.thread.executor;

/**
 * A unit of work for the BackgroundExecutor.
 */
public abstract class BackgroundTask implements Runnable {
}
