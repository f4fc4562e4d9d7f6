/*
 * Replacement of the ffmpeg library's progress dialog (the library can't be had here): a title
 * over a bar of the percent done.
 */
package com.frank.ffmpeg.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class FFmepgProgressDialog extends Dialog {

    private final TextView title;
    private final ProgressBar bar;

    private FFmepgProgressDialog(Context context) {
        super(context);
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        layout.addView(title);
        layout.addView(bar);
        setContentView(layout);
    }

    public static class Builder {
        private final Context context;
        private FFmepgProgressDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public FFmepgProgressDialog create() {
            dialog = new FFmepgProgressDialog(context);
            return dialog;
        }

        /** Sets the title of the dialog made by create. */
        public Builder setTitle(String text) {
            dialog.title.setText(text);
            return this;
        }

        /** Percent done, 0 to 100. */
        public Builder setProgress(int progress) {
            dialog.bar.setProgress(progress);
            return this;
        }
    }
}
