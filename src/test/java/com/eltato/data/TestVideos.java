/*
 * Makes real test videos with the host's ffmpeg program and feeds their measured values to
 * Robolectric's media shadows. make writes a two-second 320x240, 25-frame clip with a sine audio
 * track, and inMovies places it in the shared movies folder. probe reads the file back with
 * ffprobe. answerProbes registers the width, height and bitrate with the retriever shadow, and a
 * video track at that frame rate with the extractor shadow, so it must run after the file exists.
 */
package com.eltato.data;

import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * A short real video made by Debian's ffmpeg, as the user's gallery would hold one.
 */
final class TestVideos {

    /** In the shared movies folder, where the picker looks. */
    static File inMovies(String name) throws Exception {
        return make(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), name);
    }

    static File make(File dir, String name) throws Exception {
        dir.mkdirs();
        File video = new File(dir, name);
        // -y overwrites a file of the same name, and inheritIO sends ffmpeg's error lines to the
        // test's own output.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-loglevel", "error", "-y", "-f", "lavfi", "-i",
                "testsrc=size=320x240:rate=25", "-f", "lavfi", "-i", "sine", "-t", "2", "-pix_fmt", "yuv420p",
                "-shortest", video.getAbsolutePath()).inheritIO().start();
        // A nonzero exit leaves no usable file, so the test stops here.
        if (ffmpeg.waitFor() != 0) {
            throw new IllegalStateException("ffmpeg failed");
        }
        return video;
    }

    /**
     * What ffprobe reads from the file, as "width,height,frames/second,bits/second".
     */
    static String probe(File video) throws Exception {
        Process ffprobe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height,r_frame_rate:format=bit_rate", "-of", "csv=p=0", video.getAbsolutePath()).start();
        // With csv=p=0 ffprobe prints the stream entries on one line, such as "320,240,25/1", and
        // the format's bit_rate on the next, so splitting on whitespace yields those two lines.
        String[] lines = new String(ffprobe.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim().split("\\s+");
        ffprobe.waitFor();
        // Joining with a comma gives four fields: width, height, frame-rate fraction, bitrate.
        return lines[0] + "," + lines[1];
    }

    /**
     * The host's part of a media probe: the file's real values, as Android's retriever and
     * extractor would read them.
     */
    static void answerProbes(File video) throws Exception {
        String[] values = probe(video).split(",");
        String path = video.getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, values[0]);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, values[1]);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_BITRATE, values[3]);
        // r_frame_rate is a fraction such as "25/1", and integer division turns it into 25 frames
        // per second, dropping any remainder.
        String[] rate = values[2].split("/");
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", Integer.parseInt(values[0]), Integer.parseInt(values[1]));
        format.setInteger(MediaFormat.KEY_FRAME_RATE, Integer.parseInt(rate[0]) / Integer.parseInt(rate[1]));
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), format, new byte[0]);
    }

    private TestVideos() {
    }
}
