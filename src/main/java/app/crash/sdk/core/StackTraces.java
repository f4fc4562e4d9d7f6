/*
 * Turns a throwable's printed trace into a string, so it can be stored in a report.
 */
package app.crash.sdk.core;

import java.io.PrintWriter;
import java.io.StringWriter;

public class StackTraces {

    /**
     * The full printed trace, causes included.
     */
    public static String getStackTrace(Throwable e) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
