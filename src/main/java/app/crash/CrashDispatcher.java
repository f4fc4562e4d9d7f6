/*
 * Installs itself as the process-wide uncaught-exception handler and fans each crash out to
 * registered report listeners, an optional CrashCallback and the handlers it replaced. The
 * singleton's constructor does the installing, so the first getInstance call is what hooks
 * crashes. A crash runs through the rate limit and the runtime CrashFilter, then the listeners,
 * then the callback, and the replaced handlers are called last. A static helper separately
 * packages caller-supplied error text as a custom report and uploads it off the crashing path.
 */
package app.crash;

import app.crash.sdk.common.thread.executor.BackgroundExecutor;
import app.crash.sdk.common.thread.executor.BackgroundTask;
import app.crash.sdk.core.CrashFilter;
import app.crash.sdk.core.ReportListener;
import app.crash.sdk.core.ReportType;
import app.crash.sdk.core.SdkConfig;
import app.crash.sdk.core.StackTraces;
import app.crash.sdk.core.SafeLogger;
import crash.context.assembly.CrashContextAssembly;
import app.crash.sdk.core.model.CrashReport;
import app.crash.upload.UploadManager;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashSet;
import java.util.List;

public class CrashDispatcher implements Thread.UncaughtExceptionHandler {

    /**
     * Holds replaced handlers other than the first one, which is kept in defaultHandler.
     */
    private HashSet<Thread.UncaughtExceptionHandler> handlers = new HashSet<>();
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Uptime in milliseconds when the last crash was accepted; uptimeMillis does not move
     * backwards, so the 20-second window cannot be skewed by wall-clock changes.
     */
    private long lastDispatchTime = -1;

    /**
     * Does its work on the background executor and swallows every failure, so the caller never
     * blocks or throws; a null error is dropped at once.
     */
    public static void reportCustomError(final String error) {
        if (error == null) {
            return;
        }
        BackgroundExecutor.getInstance().submit(new BackgroundTask() {
            @Override
            public void run() {
                try {
                    CrashReport crashReport = new CrashReport();
                    crashReport.put("data", error);
                    crashReport.put("userdefine", 1);
                    // The assembler may return null, and in that case nothing is uploaded.
                    crashReport = CrashContextAssembly.getInstance().assembleContext(ReportType.CUSTOM_JAVA, crashReport);
                    if (crashReport != null) {
                        UploadManager.getInstance().uploadAsync(crashReport.toJson());
                    }
                } catch (Throwable ignore) {
                }
            }
        });
    }

    private static CrashDispatcher instance;

    private CrashCallback callback;

    private CrashDispatcher() {
        install();
    }

    public static CrashDispatcher getInstance() {
        if (instance == null) {
            instance = new CrashDispatcher();
        }
        return instance;
    }

    /**
     * On the first call the handler it displaces becomes defaultHandler; only a later call that
     * finds another handler installed adds that one to the set. Comparing against this avoids
     * registering itself as its own predecessor.
     */
    private void install() {
        Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        if (old != this) {
            Thread.setDefaultUncaughtExceptionHandler(this);

            if (defaultHandler == null) {
                defaultHandler = old;
            } else {
                handlers.add(old);
            }
        }
    }

    /**
     * A missing filter, or one that throws, counts as a pass, so a broken filter never suppresses
     * crash handling.
     */
    private boolean passesFilter(Thread t, Throwable e) {
        CrashFilter filter = SdkConfig.getRuntimeConfig().getCrashFilter();
        boolean filterPassed = true;
        if (filter != null) {
            try {
                filterPassed = filter.shouldHandle(e, t);
            } catch (Throwable ignore) {
            }
        }
        return filterPassed;
    }

    /**
     * Each extra handler is isolated by its own catch. The outer catch also absorbs a failure in
     * defaultHandler, including the case where no handler existed before install.
     */
    private void notifyOriginalHandlers(Thread t, Throwable e) {
        try {
            for (Thread.UncaughtExceptionHandler original : handlers) {
                try {
                    original.uncaughtException(t, e);
                } catch (Throwable ignore) {
                }
            }
            defaultHandler.uncaughtException(t, e);
        } catch (Throwable ignore) {
        }
    }

    private void notifyListeners(Thread t, Throwable e) {
        List<ReportListener> listeners = SdkConfig.getRuntimeConfig().getReportListeners();

        ReportType reportType = ReportType.JAVA;
        for (ReportListener listener : listeners) {
            try {
                listener.onReport(reportType, StackTraces.getStackTrace(e), t);
            } catch (Throwable th) {
                SafeLogger.warn(th);
            }
        }
    }

    public void setCallback(CrashCallback callback) {
        this.callback = callback;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Example: a crash accepted at uptime 100000 sets the mark, and a second one at 115000
        // gives 15000 < 20000. That second crash returns here, before the try, so even the
        // original handlers never see it.
        long elapseTime = SystemClock.uptimeMillis();
        // ignore crashes arriving within 20 seconds of the previous dispatch
        if (elapseTime - lastDispatchTime < 20 * 1000) {
            return;
        }
        long crashTime = System.currentTimeMillis();
        try {
            // The mark is set before filtering, so a crash that the filter rejects still opens a
            // 20-second quiet window.
            lastDispatchTime = SystemClock.uptimeMillis();
            boolean passesFilter = passesFilter(t, e);
            if (!passesFilter) {
                // Returning inside the try still runs the finally block, so filtered crashes reach
                // the original handlers.
                return;
            }

            notifyListeners(t, e);

            if (passesFilter && callback != null && callback.shouldRecord(e)) {
                callback.onCrash(crashTime, t, e);
                Log.i("crash_dispatcher", "end dispose " + e);
            }
        } catch (Throwable th) {
            SafeLogger.error(th);
        } finally {
            // delegating exception handling to original exception handlers
            notifyOriginalHandlers(t, e);
        }
    }
}
