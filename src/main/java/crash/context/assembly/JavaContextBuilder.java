/*
 * Adds to the base context of a Java crash a details block. ReportBuilder fills it from the app id
 * and device id in SdkConfig and from the cached process id.
 */
package crash.context.assembly;

import app.crash.sdk.core.ReportType;
import app.crash.sdk.core.SdkConfig;
import app.crash.sdk.core.model.CrashReport;
import app.crash.sdk.core.model.ReportBuilder;

import android.content.Context;

/**
 * Builds the context of an uncaught Java crash: the base context plus app, device and process
 * ids.
 */
class JavaContextBuilder extends ContextBuilder {

    JavaContextBuilder(Context context, DeviceInfo info, BatteryLevelMonitor batteryLevelMonitor) {
        super(ReportType.JAVA, context, info, batteryLevelMonitor);
    }

    @Override
    public CrashReport buildContext(CrashReport report) {
        // The base call fills report_type, model, OS version and battery level and returns the
        // same report object, which then receives the details.
        CrashReport ctx = super.buildContext(report);
        ReportBuilder builder = ReportBuilder.create(context);
        builder.setAppId(SdkConfig.getAppConfig().getAppId());
        builder.setDeviceId(SdkConfig.getDeviceConfig().getDeviceId());
        builder.setProcessId(deviceInfo.getProcessId());
        ctx.setDetails(builder);
        return ctx;
    }
}
