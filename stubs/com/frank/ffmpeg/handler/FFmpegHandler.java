/*
 * Replacement of the ffmpeg library (which can't be had here): runs the system's ffmpeg program
 * (Debian's /usr/bin/ffmpeg, found on the PATH) and reports its progress from what it prints.
 */
package com.frank.ffmpeg.handler;

import android.os.Handler;

import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegHandler {

    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.\\d+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.\\d+)");

    /**
     * @param handler not used: the listener is called on the thread that runs the command
     */
    public FFmpegHandler(Handler handler) {
    }

    /**
     * Runs the command (its first word "ffmpeg") and returns when the program ends. The exit code
     * goes to onEnd; a program that cannot be started throws IllegalStateException.
     */
    public void executeSync(String[] cmd, OnHandleListener listener) {
        listener.onBegin();
        Process process;
        try {
            process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        } catch (IOException e) {
            throw new IllegalStateException("cannot run " + cmd[0], e);
        }
        double duration = 0;
        String last = "";
        try (InputStream in = process.getInputStream()) {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            for (int c; (c = in.read()) >= 0; ) {
                if (c != '\n' && c != '\r') {
                    line.write(c);
                    continue;
                }
                String text = line.toString(StandardCharsets.UTF_8.name()).trim();
                line.reset();
                if (text.isEmpty()) {
                    continue;
                }
                last = text;
                listener.onMsg(text);
                Matcher matcher = DURATION.matcher(text);
                if (matcher.find()) {
                    duration = seconds(matcher);
                }
                matcher = TIME.matcher(text);
                if (matcher.find() && duration > 0) {
                    double done = seconds(matcher);
                    listener.onProgress((int) Math.min(100, done * 100 / duration), (int) done);
                }
            }
            int result = process.waitFor();
            listener.onEnd(result, last);
        } catch (IOException | InterruptedException e) {
            process.destroy();
            throw new IllegalStateException(e);
        }
    }

    private static double seconds(Matcher matcher) {
        return Integer.parseInt(matcher.group(1)) * 3600 + Integer.parseInt(matcher.group(2)) * 60
                + Double.parseDouble(matcher.group(3));
    }
}
