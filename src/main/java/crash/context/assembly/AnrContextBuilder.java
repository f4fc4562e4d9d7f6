/*
 * Completes an ANR report: it takes the base ContextBuilder result, then adds a details block
 * built from the app id, device id and process id, a process_name custom entry, and extras that
 * ReportExtras attaches using the same builder and the inherited source.
 */
package crash.context.assembly;

import app.crash.sdk.core.ReportType;
import app.crash.sdk.core.SdkConfig;
import app.crash.sdk.core.SdkUtils.ProcessNames;
import app.crash.sdk.core.SdkUtils.ReportExtras;
import app.crash.sdk.core.model.CrashReport;
import app.crash.sdk.core.model.ReportBuilder;

import android.content.Context;

class AnrContextBuilder extends ContextBuilder {

    AnrContextBuilder(Context context, DeviceInfo info, BatteryLevelMonitor batteryLevelMonitor) {
        super(ReportType.ANR, context, info, batteryLevelMonitor);
    }

    @Override
    public CrashReport buildContext(CrashReport report) {
        CrashReport ctx = super.buildContext(report);
        ReportBuilder builder = ReportBuilder.create(context);

        builder.setAppId(SdkConfig.getAppConfig().getAppId());
        builder.setDeviceId(SdkConfig.getDeviceConfig().getDeviceId());
        builder.setProcessId(deviceInfo.getProcessId());

        ctx.setDetails(builder);
        // The process name is resolved from the context on every call rather than read from
        // deviceInfo.
        ctx.putCustomData("process_name", ProcessNames.getProcessName(context));

        ReportExtras.attachExtras(ctx, builder, source);

        return ctx;
    }
}
