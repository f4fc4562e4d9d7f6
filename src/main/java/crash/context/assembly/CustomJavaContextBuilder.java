/*
 * A deprecated builder for custom Java reports: it extends the base ContextBuilder result with a
 * details block holding the app id, device id and process id, and unlike the ANR builder it adds
 * no process name or extras.
 */
package crash.context.assembly;

import app.crash.sdk.core.ReportType;
import app.crash.sdk.core.SdkConfig;
import app.crash.sdk.core.model.CrashReport;
import app.crash.sdk.core.model.ReportBuilder;

import android.content.Context;

@Deprecated
class CustomJavaContextBuilder extends ContextBuilder {

    CustomJavaContextBuilder(Context context, DeviceInfo info, BatteryLevelMonitor batteryLevelMonitor) {
        super(ReportType.CUSTOM_JAVA, context, info, batteryLevelMonitor);
    }

    @Override
    public CrashReport buildContext(CrashReport report) {
        CrashReport ctx = super.buildContext(report);
        ReportBuilder builder = ReportBuilder.create(context);
        builder.setAppId(SdkConfig.getAppConfig().getAppId());
        builder.setDeviceId(SdkConfig.getDeviceConfig().getDeviceId());
        builder.setProcessId(deviceInfo.getProcessId());
        ctx.setDetails(builder);
        return ctx;
    }
}
