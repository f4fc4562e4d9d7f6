/*
 * Stand-in for the ffmpeg library's progress listener (the library can't be had here).
 */
package com.frank.ffmpeg.listener;

import androidx.annotation.NonNull;

public interface OnHandleListener {

    void onBegin();

    /**
     * @param progress     percent of the input done
     * @param progressTime seconds of the input done
     */
    void onProgress(int progress, int progressTime);

    /** A line ffmpeg printed. */
    void onMsg(@NonNull String msg);

    /** ffmpeg's exit code (0 on success) and its last line. */
    void onEnd(int result, @NonNull String msg);
}
