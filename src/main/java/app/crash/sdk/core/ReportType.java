package app.crash.sdk.core;

/**
 * Kinds of crash report; the name is written into the report and the crash marker.
 */
public enum ReportType {
    JAVA("java"),
    ANR("anr"),
    CUSTOM_JAVA("custom_java");

    private final String name;

    ReportType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
