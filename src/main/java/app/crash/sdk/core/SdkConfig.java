/*
 * Holds the crash SDK's settings in static fields that the rest of the SDK reads through the
 * getters. Defaults are set when the class loads. Before init, readers get configs whose values
 * are null and a runtime config with no filter and no listeners, and getContext gives null. init
 * replaces all five values by plain assignment.
 */
package app.crash.sdk.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of the crash SDK. The app calls init once at start; until then every config holds
 * empty values and no context is set.
 */
public class SdkConfig {

    /**
     * Volatile, so a value set by init on one thread is seen by readers on other threads, such as
     * the SDK's background thread.
     */
    private static volatile Context context;
    private static volatile InitConfig initConfig = new InitConfig(null);
    private static volatile AppConfig appConfig = new AppConfig(null);
    private static volatile DeviceConfig deviceConfig = new DeviceConfig(null);
    private static volatile RuntimeConfig runtimeConfig = new RuntimeConfig(null, new ArrayList<ReportListener>());

    public static void init(Context context, InitConfig initConfig, AppConfig appConfig,
                            DeviceConfig deviceConfig, RuntimeConfig runtimeConfig) {
        // The application context is kept rather than the one passed in, so no Activity is held
        // for the life of the process. A null context throws here, before any field changes.
        SdkConfig.context = context.getApplicationContext();
        SdkConfig.initConfig = initConfig;
        SdkConfig.appConfig = appConfig;
        SdkConfig.deviceConfig = deviceConfig;
        SdkConfig.runtimeConfig = runtimeConfig;
    }

    public static Context getContext() {
        return context;
    }

    public static InitConfig getInitConfig() {
        return initConfig;
    }

    public static AppConfig getAppConfig() {
        return appConfig;
    }

    public static DeviceConfig getDeviceConfig() {
        return deviceConfig;
    }

    public static RuntimeConfig getRuntimeConfig() {
        return runtimeConfig;
    }

    /**
     * Where reports are uploaded, e.g. "http://localhost:8080".
     */
    public static class InitConfig {
        /**
         * The base address that UploadClient.buildUrl appends its upload path to.
         */
        private final String uploadDomain;

        public InitConfig(String uploadDomain) {
            this.uploadDomain = uploadDomain;
        }

        public String getUploadDomain() {
            return uploadDomain;
        }
    }

    public static class AppConfig {
        private final String appId;

        public AppConfig(String appId) {
            this.appId = appId;
        }

        public String getAppId() {
            return appId;
        }
    }

    public static class DeviceConfig {
        private final String deviceId;

        public DeviceConfig(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceId() {
            return deviceId;
        }
    }

    /**
     * A null filter lets every crash through; the listeners are told of each one in list order.
     */
    public static class RuntimeConfig {
        private final CrashFilter crashFilter;
        private final List<ReportListener> reportListeners;

        public RuntimeConfig(CrashFilter crashFilter, List<ReportListener> reportListeners) {
            this.crashFilter = crashFilter;
            // The list is kept as given, so listeners the caller adds to it later are seen too.
            this.reportListeners = reportListeners;
        }

        public CrashFilter getCrashFilter() {
            return crashFilter;
        }

        public List<ReportListener> getReportListeners() {
            return reportListeners;
        }
    }
}
