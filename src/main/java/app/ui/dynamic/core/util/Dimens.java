package app.ui.dynamic.core.util;

import android.content.Context;

public class Dimens {

    /**
     * Rounds to the nearest pixel, keeping the sign.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
