/*
 * Hands each crash report to a per-type ContextBuilder that fills in its context. init must run
 * before getInstance, which throws until then. The single instance owns the context, DeviceInfo
 * and BatteryLevelMonitor that every builder it creates shares. Builders are made lazily and
 * reused for each report type.
 */
package crash.context.assembly;

import app.crash.sdk.core.ReportType;
import app.crash.sdk.core.model.CrashReport;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class CrashContextAssembly {

    @SuppressLint("StaticFieldLeak")
    private static volatile CrashContextAssembly instance;

    /**
     * Holds only the types that produced a builder; any other type is looked up again on every
     * call.
     */
    private Map<ReportType, ContextBuilder> builders = new HashMap<>();

    private Context context;
    private DeviceInfo info;
    private BatteryLevelMonitor batteryLevelMonitor;

    private CrashContextAssembly(@NonNull Context context) {
        this.context = context;
        info = new DeviceInfo(this.context);
        batteryLevelMonitor = new BatteryLevelMonitor(this.context);
    }

    public static CrashContextAssembly getInstance() {
        if (null == instance) {
            // Reached whenever init has not run yet.
            throw new IllegalArgumentException("CrashContextAssembly not init");
        }
        return instance;
    }

    // Returns the cached builder for the type, creating it on first use.
    @Nullable
    private ContextBuilder getBuilder(ReportType type) {
        ContextBuilder builder = builders.get(type);

        if (null != builder) {
            return builder;
        }

        // JAVA, ANR and CUSTOM_JAVA are the only mapped types; any other type leaves builder null.
        switch (type) {
            case JAVA:
                builder = new JavaContextBuilder(context, info, batteryLevelMonitor);
                break;
            case ANR:
                builder = new AnrContextBuilder(context, info, batteryLevelMonitor);
                break;
            case CUSTOM_JAVA:
                builder = new CustomJavaContextBuilder(context, info, batteryLevelMonitor);
                break;
            default:
                break;
        }

        if (null != builder) {
            builders.put(type, builder);
        }

        return builder;
    }

    public static void init(Context context) {
        // Later calls are ignored, so a context passed afterwards never replaces the first one.
        if (null == instance) {
            instance = new CrashContextAssembly(context);
        }
    }

    public CrashReport assembleContext(ReportType type, CrashReport details) {
        // A null type, like a type without a builder, returns the report unchanged.
        if (null == type) {
            return details;
        }

        ContextBuilder builder = getBuilder(type);

        if (null != builder) {
            return builder.buildContext(details);
        }

        return details;
    }
}
