package app.util;

public class Ints {

    /**
     * The fallback for null or non-integer text.
     */
    public static int parse(String text, int fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
