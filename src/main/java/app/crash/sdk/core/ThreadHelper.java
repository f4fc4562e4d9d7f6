package app.crash.sdk.core;

import app.crash.sdk.common.thread.executor.BackgroundExecutor;

public class ThreadHelper {

    /**
     * Runs the work on the SDK's background thread.
     */
    public static void execute(Runnable runnable) {
        BackgroundExecutor.getInstance().submit(runnable);
    }
}
