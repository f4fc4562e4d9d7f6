package app.ui.dynamic.core.util;

import android.graphics.Color;
import android.text.TextUtils;

public class ColorParser {

    /**
     * "#RRGGBB", "#AARRGGBB" or a color name; empty or unknown text gives transparent (0).
     */
    public static int parse(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.TRANSPARENT;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }
}
