/*
 * Default CrashCallback that records every Java crash by writing it to disk rather than sending
 * it, since the process is about to die. It builds a report from the crash, marks the crash in
 * storage, adds context and hands the JSON to UploadManager.buildPayload.
 */
package app.crash;

import app.crash.sdk.core.FileStorage;
import app.crash.sdk.core.ReportType;
import crash.context.assembly.CrashContextAssembly;
import app.crash.sdk.core.model.CrashReport;
import app.crash.upload.UploadManager;

import android.content.Context;

/**
 * CrashRecorder implementation that does basic crash recording.
 */
public class CrashRecorder implements CrashCallback {

    private Context context;

    public CrashRecorder(Context context) {
        this.context = context;
    }

    @Override
    public void onCrash(long time, Thread t, Throwable e) {
        CrashReport crashReport = CrashReport.create(time, context, t, e);
        ReportType reportType = ReportType.JAVA;
        // The mark is keyed by the current thread's name, which is the crashing thread when called
        // from the dispatcher.
        FileStorage.markCrash(context, reportType.getName(), Thread.currentThread().getName());
        crashReport = CrashContextAssembly.getInstance().assembleContext(reportType, crashReport);
        // This only persists the payload; no network call is made here.
        UploadManager.getInstance().buildPayload(crashReport.toJson());
    }

    @Override
    public boolean shouldRecord(Throwable e) {
        // Accepts every throwable, so no crash is skipped at this stage.
        return true;
    }
}
