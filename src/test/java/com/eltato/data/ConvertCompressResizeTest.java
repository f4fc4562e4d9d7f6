/*
 * Drives the convert, compress and resize tools from the tools page and checks the files they
 * write. setUp grants storage permissions, prepares an input video and its probe answers, and
 * fixes the folder where outputs are expected. Each test opens a tool through the click that
 * starts it, then sets options and a name. save() confirms through a dialog and polls until a
 * toast appears. savedAndOpened() checks the success toast, the player intent, the media scan and
 * that the screen finishes. Because save() stops at any toast, a test that has already produced
 * one resets ShadowToast before saving again.
 */
package com.eltato.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.eltato.data.ui.mime.compress.CompressProportionActivity;
import com.eltato.data.ui.mime.compress.CompressVideo2Activity;
import com.eltato.data.ui.mime.main.MainActivity;
import com.eltato.data.ui.mime.play.Format2Activity;
import com.eltato.data.ui.mime.play.VideoPlayActivity;
import com.meijux.yyt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ConvertCompressResizeTest {

    /**
     * The input video prepared in setUp. Its metadata is what the tool screens show before
     * anything is picked.
     */
    private File video;
    /**
     * The folder inside the app's external Movies directory where saved outputs are expected.
     */
    private File saveFolder;

    @Before
    public void setUp() throws Exception {
        // Storage permissions are granted before any screen starts, so picking and saving go ahead
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        video = TestVideos.inMovies("in.mp4");
        TestVideos.answerProbes(video);
        saveFolder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MOVIES), "美剧侠");
    }

    /** Opens the tools page and clicks the tool, returning the screen it starts. */
    private static <T extends Activity> T openTool(int tool, Class<T> screen) {
        // A fresh MainActivity is built for every tool, so no page state is carried over between
        // calls.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_tools).performClick();
        // Idling lets the tools fragment attach and inflate; before that, the tool's view cannot
        // be found.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(tool).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Starting the screen with the captured intent passes on any video path extra that the
        // tools page added.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void pick(Activity screen, int row, int position) {
        // Clicking the row opens a popup window, and its content view is taken to be the option
        // list.
        screen.findViewById(row).performClick();
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The first child is passed as the clicked view for every position, and the position
        // doubles as the row id. So pick(convert, R.id.con_03, 10) selects the eleventh entry,
        // which this screen shows as frame rate 30.
        list.performItemClick(list.getChildAt(0), position, position);
    }

    /** Confirms saving and waits for ffmpeg, which runs off the main thread. */
    private static void save(Activity screen) throws InterruptedException {
        screen.findViewById(R.id.tv_confirm).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The loop allows up to 3000 rounds of 10 ms, about 30 seconds. Each round idles the main
        // looper so that results posted back from the worker thread can run. A timeout does not
        // fail here; the caller's toast assertion does.
        for (int i = 0; i < 3000 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private File savedAndOpened(Activity screen, String name) {
        // The success toast comes first, because the player intent and the media scan are only
        // checked after a successful save.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File out = new File(saveFolder, name);
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), player.getComponent().getClassName());
        // The output path is the save folder joined with the typed name and the chosen container
        // extension.
        assertEquals(out.getAbsolutePath(), player.getStringExtra("videoPath"));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(out.getAbsolutePath()));
        // A screen that saved and opened the player must finish, so Back does not return to the
        // tool.
        assertTrue(screen.isFinishing());
        return out;
    }

    @Test
    public void convertReadsTheVideoAndMakesThePickedOne() throws Exception {
        Format2Activity convert = openTool(R.id.iv_05, Format2Activity.class);
        // Before any pick, the four rows report the probed size, frame rate, bitrate and container
        // of the input.
        assertEquals("320x240", text(convert, R.id.tv_02));
        assertEquals("25", text(convert, R.id.tv_03));
        assertEquals("127kbs", text(convert, R.id.tv_04));
        assertEquals("mp4", text(convert, R.id.tv_05));

        pick(convert, R.id.con_02, 0);
        pick(convert, R.id.con_03, 10);
        pick(convert, R.id.con_04, 0);
        // Option 1 in the format list is mkv, which is why the expected output file name ends in
        // .mkv.
        pick(convert, R.id.con_05, 1);
        assertEquals("640x480", text(convert, R.id.tv_02));
        assertEquals("30", text(convert, R.id.tv_03));
        assertEquals("500kbs", text(convert, R.id.tv_04));
        assertEquals("mkv", text(convert, R.id.tv_05));
        ((EditText) convert.findViewById(R.id.et_name)).setText("converted");
        save(convert);

        File out = savedAndOpened(convert, "converted.mkv");
        // The probe string begins with width, height and frame rate, so the file must really be
        // 640x480 at 30/1 and not just renamed.
        assertTrue(TestVideos.probe(out).startsWith("640,480,30/1,"));
    }

    @Test
    public void aTakenNameGetsATimeSuffix() throws Exception {
        // An empty clip.mp4 is created ahead of time so that the typed name is already taken.
        saveFolder.mkdirs();
        assertTrue(new File(saveFolder, "clip.mp4").createNewFile());
        Format2Activity convert = openTool(R.id.iv_05, Format2Activity.class);
        ((EditText) convert.findViewById(R.id.et_name)).setText("clip");
        save(convert);
        String saved = shadowOf(convert).getNextStartedActivity().getStringExtra("videoPath");
        // The saved name must be the typed name plus fourteen digits before the extension.
        assertTrue(saved, new File(saved).getName().matches("clip\\d{14}\\.mp4"));
        // The existing file keeps its zero length, which shows it was not overwritten.
        assertEquals(0, new File(saveFolder, "clip.mp4").length());
    }

    @Test
    public void aFailedConversionSaysSo() throws Exception {
        // Without a videoPath extra there is no input, so the conversion must fail and the screen
        // must stay open.
        Format2Activity convert = Robolectric.buildActivity(Format2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Format2Activity.class)).setup().get();
        save(convert);
        assertEquals("格式转换失败，请重试", ShadowToast.getTextOfLatestToast());
        assertTrue(!convert.isFinishing());

        // A WebM video, with no bitrate entry and its frame rate stored as a float, opens; ffmpeg
        // can't put H.264 into WebM, which is its format still.
        File webm = TestVideos.make(video.getParentFile(), "in.webm");
        String path = webm.getAbsolutePath();
        // Width and height are registered for this path so that the screen's metadata reads
        // succeed for the WebM file.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        MediaFormat format = MediaFormat.createVideoFormat("video/x-vnd.on2.vp9", 320, 240);
        format.setFloat(MediaFormat.KEY_FRAME_RATE, 25f);
        // The extractor track supplies the frame rate as a float. The screen still has to show it
        // as the whole number 25.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), format, new byte[0]);
        convert = Robolectric.buildActivity(Format2Activity.class, new Intent(RuntimeEnvironment.getApplication(),
                Format2Activity.class).putExtra("videoPath", path)).setup().get();
        assertEquals("25", text(convert, R.id.tv_03));
        assertEquals("webm", text(convert, R.id.tv_05));
        // The earlier failure toast is cleared here; otherwise save() would stop polling at once
        // and read the old toast.
        ShadowToast.reset();
        save(convert);
        assertEquals("格式转换失败，请重试", ShadowToast.getTextOfLatestToast());
        // On failure no player is opened.
        assertNull(shadowOf(convert).getNextStartedActivity());
    }

    @Test
    public void compressMakesASmallerCopy() throws Exception {
        CompressVideo2Activity compress = openTool(R.id.iv_02, CompressVideo2Activity.class);
        ((EditText) compress.findViewById(R.id.et_name)).setText("small");
        save(compress);
        File out = savedAndOpened(compress, "small.mp4");
        // The copy must be non-empty and smaller than the input.
        assertTrue(out.length() > 0 && out.length() < video.length());

        File damaged = new File(video.getParentFile(), "damaged.mp4");
        // A three-byte file is not a readable video, so compression must fail.
        Files.write(damaged.toPath(), new byte[]{1, 2, 3});
        compress = Robolectric.buildActivity(CompressVideo2Activity.class, new Intent(RuntimeEnvironment.getApplication(),
                CompressVideo2Activity.class).putExtra("videoPath", damaged.getAbsolutePath())).setup().get();
        // Resetting prevents the success toast from the first run from satisfying the second
        // save's poll.
        ShadowToast.reset();
        save(compress);
        assertEquals("视频压缩失败，请重试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(compress).getNextStartedActivity());
    }

    @Test
    public void resizeMakesTheChosenProportion() throws Exception {
        CompressProportionActivity resize = openTool(R.id.iv_01, CompressProportionActivity.class);
        resize.findViewById(R.id.tv_confirm).performClick();
        // Confirming before a video is chosen only shows a prompt toast.
        assertEquals("请先选择视频", ShadowToast.getTextOfLatestToast());
        // This reset stops the prompt toast from ending the later save poll early.
        ShadowToast.reset();

        resize.findViewById(R.id.tv_select).performClick();
        // The select button fills in the prepared video's path and shows it.
        assertEquals(video.getAbsolutePath(), text(resize, R.id.tv_path));
        resize.findViewById(R.id.rb_50).performClick();
        save(resize);
        String saved = shadowOf(resize).getNextStartedActivity().getStringExtra("videoPath");
        assertNotNull(saved);
        // The 50% option halves 320x240, so the probe must start with 160,120.
        assertTrue(TestVideos.probe(new File(saved)).startsWith("160,120,"));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
