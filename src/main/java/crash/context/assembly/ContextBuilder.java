package crash.context.assembly;

import app.crash.sdk.core.ReportType;
import app.crash.sdk.core.model.CrashReport;

import android.content.Context;

/**
 * Base of the per-type builders: adds the report type, the device's model and OS version and the
 * battery level to the report it is given, and keeps that report as the source of the build.
 */
abstract class ContextBuilder {

    protected final ReportType type;
    protected final Context context;
    protected final DeviceInfo deviceInfo;
    protected final BatteryLevelMonitor batteryLevelMonitor;
    protected CrashReport source;

    ContextBuilder(ReportType type, Context context, DeviceInfo info, BatteryLevelMonitor batteryLevelMonitor) {
        this.type = type;
        this.context = context;
        this.deviceInfo = info;
        this.batteryLevelMonitor = batteryLevelMonitor;
    }

    public CrashReport buildContext(CrashReport report) {
        source = report;
        report.put("report_type", type.getName());
        report.put("model", deviceInfo.getModel());
        report.put("os_version", deviceInfo.getOsVersion());
        report.put("battery_level", batteryLevelMonitor.getBatteryLevel());
        return report;
    }
}
