package app.crash;

/**
 * Crash callback that can be used to react on crashes.
 */
public interface CrashCallback {

    /**
     * On crash.
     */
    void onCrash(long time, Thread t, Throwable e);

    /**
     * Should record.
     *
     * @param e throwable.
     * @return if true, record will continue.
     */
    boolean shouldRecord(Throwable e);
}
