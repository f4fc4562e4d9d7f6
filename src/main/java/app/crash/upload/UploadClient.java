/*
 * Posts report JSON to the upload server and turns every outcome into an UploadResult. post wraps
 * the text in a gzip request. send opens the connection, compresses the body, writes it and reads
 * the answer, all inside one catch, so no exception leaves send.
 */
package app.crash.upload;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

/**
 * Sends reports to the upload server: a JSON body, gzip-compressed when the request says so. The
 * server answers with JSON whose "code" is 0 on success.
 */
public class UploadClient {

    /**
     * The two store mode values, 1 for direct and 2 for crash, are the kind of int that
     * FileStorage.saveReport records as store_mode.
     */
    private static final int STORE_MODE_DIRECT = 1;
    private static final int STORE_MODE_CRASH = 2;
    private static final int TIMEOUT_MS = 10 * 1000;

    public static int directStoreMode() {
        return STORE_MODE_DIRECT;
    }

    public static int crashStoreMode() {
        return STORE_MODE_CRASH;
    }

    public static String buildUrl(String domain) {
        return domain + "/crash/upload";
    }

    public static UploadResult post(String url, String body) {
        UploadRequest request = new UploadRequest.Builder()
                .url(url)
                .body(body.getBytes(StandardCharsets.UTF_8))
                .gzip(true)
                .build();
        return send(request);
    }

    /**
     * Any failure, from the connection to an unreadable answer, gives a result with code -1.
     */
    private static UploadResult send(UploadRequest request) {
        HttpURLConnection connection = null;
        try {
            byte[] body = request.getBody();
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (request.isGzip()) {
                connection.setRequestProperty("Content-Encoding", "gzip");
                ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                // Closing the gzip stream writes its trailer, so the compressed bytes are taken
                // only after this block ends.
                try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
                    gzip.write(body);
                }
                body = zipped.toByteArray();
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            // Any status other than 200, even another 2xx, counts as failure with code -1, and no
            // body is read.
            if (status != HttpURLConnection.HTTP_OK) {
                return new UploadResult(-1, "HTTP " + status);
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // read returns -1 at the end of the stream, which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    answer.write(buffer, 0, n);
                }
            }
            JSONObject json = new JSONObject(answer.toString("UTF-8"));
            // A JSON answer with no "code" field also gets -1.
            return new UploadResult(json.optInt("code", -1), json);
        } catch (Throwable e) {
            return new UploadResult(-1, e);
        } finally {
            // Disconnect runs on every path, including the early return for a bad status.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
