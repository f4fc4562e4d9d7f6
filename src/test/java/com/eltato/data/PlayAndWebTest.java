/*
 * Tests the video player and web address screens that are reached from the tools page. The tests
 * cover picking a video, the path taken when storage permission is refused, the full-screen
 * toggle, sharing through the FileProvider, showing GIF files as images, and checking, loading and
 * navigating a web address. toolsPage() builds a fresh MainActivity on the tools tab. play()
 * starts the player directly with a videoPath extra, skipping the pick step.
 */
package com.eltato.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.eltato.data.ui.mime.main.MainActivity;
import com.eltato.data.ui.mime.play.VideoPlayActivity;
import com.eltato.data.ui.mime.play.WebVideoActivity;
import com.google.android.exoplayer2.ui.PlayerView;
import com.meijux.yyt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PlayAndWebTest {

    private static MainActivity toolsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_tools).performClick();
        // Idling attaches the tools fragment so its buttons can be found.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static VideoPlayActivity play(String path) {
        return Robolectric.buildActivity(VideoPlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("videoPath", path)).setup().get();
    }

    @Test
    public void pickedVideoPlaysInThePlayer() throws Exception {
        // Permissions are granted before the click, so the pick goes straight through without the
        // explanation dialog used in the denied test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File video = TestVideos.inMovies("clip.mp4");
        MainActivity main = toolsPage();
        main.findViewById(R.id.iv_04).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        // The player intent carries the path of the video prepared in Movies.
        assertEquals(video.getAbsolutePath(), intent.getStringExtra("videoPath"));

        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        PlayerView view = player.findViewById(R.id.playerView);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.iv).getVisibility());
        // The player's current media item must point at the file URI of the picked video.
        assertEquals(Uri.fromFile(video), view.getPlayer().getCurrentMediaItem().localConfiguration.uri);
        // Playback is set to start by itself once the media is ready.
        assertTrue(view.getPlayer().getPlayWhenReady());
    }

    @Test
    public void deniedStorageDoesNothing() {
        MainActivity main = toolsPage();
        main.findViewById(R.id.iv_04).performClick();
        // With no permissions granted, the click shows an explanation dialog instead of picking.
        AlertDialog explain = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        explain.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the negative button is pressed, no screen is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void fullScreenButtonTogglesTheWindowAndItsIcon() {
        // The path does not exist; toggling full screen must still work without a playable file.
        VideoPlayActivity player = play("/sdcard/Movies/none.mp4");
        ImageView button = player.findViewById(R.id.exo_fullscreen_button);
        button.performClick();
        assertTrue((player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // getCreatedFromResId shows which mipmap the button shows, so the icon is checked together
        // with the window flag.
        assertEquals(R.mipmap.icon_full_screen_exit, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        // The second click clears the full-screen flag and restores the original icon.
        assertEquals(0, player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(R.mipmap.icon_full_screen, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shareSendsTheFileThroughTheFileProvider() throws Exception {
        // The file is placed under the app's external files Movies folder so the FileProvider can
        // map it to a content URI.
        File video = TestVideos.make(RuntimeEnvironment.getApplication().getExternalFilesDir("Movies"), "share.mp4");
        VideoPlayActivity player = play(video.getAbsolutePath());
        player.findViewById(R.id.iv_title_right).performClick();
        Intent chooser = shadowOf(player).getNextStartedActivity();
        // Sharing wraps an ACTION_SEND intent in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI with the app's provider authority, not a file URI.
        assertEquals("com.meijux.yyt.fileprovider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/Movies/share.mp4"));
    }

    @Test
    public void gifIsShownAsAnImage() {
        // A .gif path is shown in the image view, and no player is created.
        VideoPlayActivity player = play("/sdcard/Movies/funny.gif");
        assertEquals(View.VISIBLE, player.findViewById(R.id.iv).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.playerView).getVisibility());
        assertNull(((PlayerView) player.findViewById(R.id.playerView)).getPlayer());
    }

    @Test
    public void webAddressIsCheckedLoadedAndNavigated() {
        MainActivity main = toolsPage();
        main.findViewById(R.id.iv_03).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebVideoActivity.class.getName(), intent.getComponent().getClassName());
        WebVideoActivity web = Robolectric.buildActivity(WebVideoActivity.class, intent).setup().get();

        web.findViewById(R.id.tv_web_config).performClick();
        // An empty address only shows a prompt toast and leaves the web view hidden.
        assertEquals("请先输入链接", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, web.findViewById(R.id.web_view).getVisibility());

        ((EditText) web.findViewById(R.id.edit_web_video)).setText("https://example.com/page");
        web.findViewById(R.id.tv_web_config).performClick();
        // An address that is not a video shows its own toast, hides the input and loads the page
        // in the web view.
        assertEquals("非视频链接，解析网址中...", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, web.findViewById(R.id.edit_web_video).getVisibility());
        com.tencent.smtt.sdk.WebView webView = web.findViewById(R.id.web_view);
        assertEquals(View.VISIBLE, webView.getVisibility());
        // getView() returns the underlying android.webkit.WebView, and its shadow records loads
        // and back navigation.
        ShadowWebView shadow = shadowOf((android.webkit.WebView) webView.getView());
        assertEquals("https://example.com/page", shadow.getLastLoadedUrl());

        shadow.setCanGoBack(true);
        // When the page can go back, the Back key is consumed and calls goBack once instead of
        // closing the screen.
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(web.isFinishing());
        // The title bar's back button closes the screen whatever the web view's history.
        web.findViewById(R.id.iv_title_back_web).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void videoAddressFromTheIntentLoadsDirectly() {
        WebVideoActivity web = Robolectric.buildActivity(WebVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebVideoActivity.class)
                        .putExtra("web_path", "https://example.com/v/clip.mp4")).setup().get();
        // A .mp4 address passed in the intent skips the address check, shows a preparing toast and
        // loads straight away.
        assertEquals("准备视频中...", ShadowToast.getTextOfLatestToast());
        assertEquals("https://example.com/v/clip.mp4",
                shadowOf((android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.web_view)).getView()).getLastLoadedUrl());
        assertNotNull(web.findViewById(R.id.container));
    }
}
