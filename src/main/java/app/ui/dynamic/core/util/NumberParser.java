/*
 * Parses trimmed text as a float or an int and returns the caller's fallback on any runtime
 * failure.
 */
package app.ui.dynamic.core.util;

public class NumberParser {

    public static float parseFloat(String text, float fallback) {
        // Catching RuntimeException also covers null text, whose trim throws NullPointerException.
        try {
            return Float.parseFloat(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
