/*
 * Stand-in for the crash upload server, which is the SDK maker's and can't be had: a small HTTP
 * receiver on a loopback port. It takes POST /crash/upload (gzip or plain JSON), keeps each
 * report, and answers {"code":0}; a body that is no JSON object gets {"code":1}.
 */
package app.crash.upload.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

public class CrashUploadServer {

    private final HttpServer server;
    private final BlockingQueue<JSONObject> reports = new LinkedBlockingQueue<>();

    /**
     * Listens on a free loopback port until stop.
     */
    public CrashUploadServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/crash/upload", this::receive);
        server.start();
    }

    /**
     * The upload domain to configure, e.g. "http://localhost:41234".
     */
    public String getDomain() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    /**
     * The next report received, waiting up to timeoutMs; null if none came.
     */
    public JSONObject nextReport(long timeoutMs) throws InterruptedException {
        return reports.poll(timeoutMs, TimeUnit.MILLISECONDS);
    }

    public void stop() {
        server.stop(0);
    }

    private void receive(HttpExchange exchange) throws IOException {
        String answer;
        try (InputStream raw = exchange.getRequestBody()) {
            InputStream in = "gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))
                    ? new GZIPInputStream(raw) : raw;
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            reports.add(new JSONObject(body.toString("UTF-8")));
            answer = "{\"code\":0}";
        } catch (Exception e) {
            answer = "{\"code\":1,\"message\":\"bad report\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
