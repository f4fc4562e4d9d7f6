/*
 * End-to-end Robolectric tests of the crash SDK. setUp starts a local CrashUploadServer and points
 * SdkConfig at its domain, with a filter that reads filterPasses and a listener that logs each
 * report as type:stack. It then initialises CrashContextAssembly and gives CrashDispatcher a
 * CrashRecorder. Tests crash worker threads or call the upload paths. They check the files under
 * DirUtils' root directory, the reports the server receives, and what reaches the default handler
 * installed before the class ran.
 */
package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.crash.sdk.core.DirUtils;
import app.crash.sdk.core.ReportListener;
import app.crash.sdk.core.SdkConfig;
import app.crash.upload.UploadManager;
import app.crash.upload.server.CrashUploadServer;
import crash.context.assembly.CrashContextAssembly;

@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {

    /** The handler the app had before the SDK was set up. */
    private static final List<Throwable> earlierHandler = Collections.synchronizedList(new ArrayList<>());
    /** The SDK keeps the first context it is given for the process, as in an app. */
    private static Context context;

    /**
     * Filled from the crashing worker's uncaught handler, hence the synchronized list.
     */
    private final List<String> reported = Collections.synchronizedList(new ArrayList<>());
    private boolean filterPasses = true;
    private CrashUploadServer server;

    @BeforeClass
    public static void installEarlierHandler() {
        // Set before any test, so it is the default handler when SdkConfig.init runs;
        // earlierHandler then shows what the SDK passes on.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> earlierHandler.add(e));
    }

    @AfterClass
    public static void removeHandlers() {
        // Clears the process-wide default handler so it does not outlive this class.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Before
    public void setUp() throws Exception {
        if (context == null) {
            // Robolectric gives each test a new application, but only the first one is kept.
            context = RuntimeEnvironment.getApplication();
        }
        server = new CrashUploadServer();
        // Each test starts a fresh server, so its domain is handed to SdkConfig again.
        configure(server.getDomain());
        CrashContextAssembly.init(context);
        CrashDispatcher.getInstance().setCallback(new CrashRecorder(context));
        earlierHandler.clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void configure(String domain) {
        ReportListener listener = (type, stackTrace, thread) -> reported.add(type.getName() + ":" + stackTrace);
        // The filter lambda reads filterPasses at each crash, so changing the field mid-test takes
        // effect on the next crash.
        SdkConfig.init(context, new SdkConfig.InitConfig(domain), new SdkConfig.AppConfig("app-1"),
                new SdkConfig.DeviceConfig("device-1"),
                new SdkConfig.RuntimeConfig((e, t) -> filterPasses, Collections.singletonList(listener)));
    }

    private static void crashInAThread(String message) throws InterruptedException {
        Thread thread = new Thread(() -> {
            throw new IllegalStateException(message);
        }, "worker");
        thread.start();
        // join returns only after the thread's uncaught handler has run, so the assertions see its
        // effects.
        thread.join();
    }

    private static File[] files(String subDir) {
        File[] files = new File(DirUtils.getRootDir(context), subDir).listFiles();
        // listFiles gives null for a directory that doesn't exist, and that counts as no files.
        return files == null ? new File[0] : files;
    }

    private static void clear(String subDir) {
        for (File file : files(subDir)) {
            // Each deletion is asserted, so a stale file can't skew the counts.
            assertTrue(file.delete());
        }
    }

    private static JSONObject read(File file) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }

    /**
     * The dispatcher is one per process and its 20 s window outlives a test, so its cases run in
     * one test, in the order an app would meet them.
     */
    @Test
    public void uncaughtCrashIsRecordedWithItsContextAndPassedOn() throws Exception {
        clear("crash");
        // Moves the clock past any 20 s window left by an earlier crash in this process.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        crashInAThread("boom");

        assertEquals(1, reported.size());
        assertTrue(reported.get(0).startsWith("java:java.lang.IllegalStateException: boom"));
        File[] saved = files("crash");
        assertEquals(1, saved.length);
        JSONObject report = read(saved[0]).getJSONObject("report");
        assertEquals("java", report.getString("report_type"));
        assertEquals("worker", report.getString("thread_name"));
        assertEquals("boom", report.getString("message"));
        JSONObject details = report.getJSONObject("details");
        assertEquals("app-1", details.getString("app_id"));
        assertEquals("device-1", details.getString("device_id"));
        // details holds the ids from SdkConfig and this process's pid.
        assertEquals(android.os.Process.myPid(), details.getInt("process_id"));
        assertEquals(1, earlierHandler.size());
        assertTrue(new File(DirUtils.getRootDir(context), "crash_mark").isFile());
        // The uncaught crash is saved and marked, not uploaded: nothing reaches the server within
        // 200 ms.
        assertNull(server.nextReport(200));

        // within 20 s: dropped, not even passed on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        // This crash comes 19 s after the first one, inside the window.
        crashInAThread("again");
        assertEquals(1, reported.size());
        assertEquals(1, earlierHandler.size());

        // a crash the filter rejects is neither reported nor recorded, but passed on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        filterPasses = false;
        // Now 21 s after the first crash, outside the window, so only the filter stops this one.
        crashInAThread("ignored");
        assertEquals(1, reported.size());
        assertEquals(1, files("crash").length);
        assertEquals(2, earlierHandler.size());
    }

    @Test
    public void customErrorIsUploadedWithoutBeingSaved() throws Exception {
        clear("crash");
        clear("direct");
        CrashDispatcher.reportCustomError("custom trouble");

        // The upload is awaited for up to 5 s. The checks after it show the custom error went out
        // as a direct upload with userdefine 1, and no file is left in either folder.
        JSONObject report = server.nextReport(5000);
        assertNotNull(report);
        assertEquals("custom trouble", report.getString("data"));
        assertEquals(1, report.getInt("userdefine"));
        assertEquals("custom_java", report.getString("report_type"));
        assertEquals("direct", report.getString("upload_scene"));
        assertEquals("app-1", report.getJSONObject("details").getString("app_id"));
        assertEquals(0, files("crash").length);
        assertEquals(0, files("direct").length);
    }

    @Test
    public void directUploadDeletesTheSavedFileOnlyOnSuccess() throws Exception {
        clear("direct");
        UploadManager.getInstance().uploadDirect(new JSONObject("{\"n\":1}"));
        JSONObject received = server.nextReport(1000);
        assertEquals(1, received.getInt("n"));
        assertEquals("direct", received.getString("upload_scene"));
        // On success, the body carries upload_scene direct, and no file stays in direct.
        assertEquals(0, files("direct").length);

        server.stop();
        UploadManager.getInstance().uploadDirect(new JSONObject("{\"n\":2}"));
        // The folder is checked without waiting, so the saved file already exists when
        // uploadDirect returns.
        File[] kept = files("direct");
        assertEquals(1, kept.length);
        JSONObject saved = read(kept[0]);
        assertEquals(server.getDomain() + "/crash/upload", saved.getString("url"));
        assertEquals(2, saved.getJSONObject("report").getInt("n"));
        // The saved copy keeps the target url and the report without upload_scene.
        assertFalse(saved.getJSONObject("report").has("upload_scene"));
    }

    @Test
    public void payloadIsOnlySaved() throws Exception {
        String path = UploadManager.getInstance().buildPayload(new JSONObject("{\"n\":3}"));
        // buildPayload only writes the report into the crash folder and returns its path.
        assertEquals(new File(DirUtils.getRootDir(context), "crash"), new File(path).getParentFile());
        assertEquals(3, read(new File(path)).getJSONObject("report").getInt("n"));
        assertNull(server.nextReport(200));
        // An empty report yields null.
        assertNull(UploadManager.getInstance().buildPayload(new JSONObject()));
    }

    @Test
    public void anrContextCarriesProcessNameAndExtras() throws Exception {
        app.crash.sdk.core.model.CrashReport report = new app.crash.sdk.core.model.CrashReport();
        report.put("extras", new JSONObject("{\"main_stack\":\"at Main.loop\"}"));
        JSONObject json = CrashContextAssembly.getInstance()
                .assembleContext(app.crash.sdk.core.ReportType.ANR, report).toJson();

        assertEquals("anr", json.getString("report_type"));
        assertEquals(context.getPackageName(), json.getJSONObject("custom_data").getString("process_name"));
        JSONObject details = json.getJSONObject("details");
        assertEquals("device-1", details.getString("device_id"));
        assertEquals("at Main.loop", details.getJSONObject("extras").getString("main_stack"));
        // extras moves from the report's top level into details, and process_name in custom_data
        // equals the package name.
        assertFalse(json.has("extras"));
    }
}
