/*
 * Keeps one shared single-thread executor, so SDK tasks never overlap and start in the order they
 * were submitted.
 */
package app.crash.sdk.common.thread.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * One daemon thread that runs the SDK's work in submission order.
 */
public class BackgroundExecutor {

    private static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "crash-sdk-background");
        // The thread is a daemon, so queued work does not keep the process alive at exit.
        thread.setDaemon(true);
        return thread;
    });

    public static BackgroundExecutor getInstance() {
        return INSTANCE;
    }

    /**
     * An exception thrown by a task is kept in the returned Future rather than thrown on the
     * thread.
     */
    public Future<?> submit(Runnable task) {
        return executor.submit(task);
    }
}
