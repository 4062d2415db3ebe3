/*
 * A throwaway HTTP server on a free loopback port. It records each request as its method, path and
 * url-encoded form body, and replies 200 with a fixed JSON body. Creating one points the app's
 * HTTP client config at it; close() restores the release server and stops it. Requests pass from
 * the server's handler into a blocking queue, which next() drains with a timeout.
 */
package com.syderia.camera;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.CacheMode;
import com.sun.net.httpserver.HttpServer;
import com.syderia.camera.http.yuming.ReleaseServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The app's server for a test, on 127.0.0.1: records each request, answers {"data":true}, and
 * is the server the app posts to until closed (then ReleaseServer again).
 */
public class LocalServer implements AutoCloseable {

    /** One request: "METHOD path" and its form fields. */
    public static class Request {
        public final String line;
        public final Map<String, String> form = new HashMap<>();

        Request(String line, String body) throws IOException {
            this.line = line;
            // An empty body splits into one empty pair, so form then maps the key "" to "". For a
            // duplicate key, the last value wins.
            for (String pair : body.split("&")) {
                // Limit 2 keeps any further "=" in the value, so "a=b=c" gives key "a" and value
                // "b=c". Only values are url-decoded, never keys.
                String[] kv = pair.split("=", 2);
                form.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
    }

    private final HttpServer server;
    /**
     * Unbounded and thread-safe: the handler adds while the test thread polls.
     */
    private final BlockingQueue<Request> requests = new LinkedBlockingQueue<>();

    public LocalServer() throws IOException {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(new Request(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath(),
                    read(exchange.getRequestBody())));
            byte[] reply = "{\"data\":true}".getBytes("UTF-8");
            // The length sent is the reply's byte count, so the client reads exactly the JSON
            // body.
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        final String host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Every app request made while this object is open goes to this loopback host.
        EasyConfig.setServer(new IRequestServer() {
            @Override
            public String getHost() {
                return host;
            }

            @Override
            public CacheMode getCacheMode() {
                return CacheMode.USE_CACHE_AFTER_FAILURE;
            }
        });
    }

    /** The next request within the time, or null. */
    public Request next(long millis) throws InterruptedException {
        // Returns null when nothing arrives within millis.
        return requests.poll(millis, TimeUnit.MILLISECONDS);
    }

    @Override
    public void close() {
        // The release server is set before the stop, so no later request targets the closed port.
        EasyConfig.setServer(new ReleaseServer());
        server.stop(0);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[1024];
        // Reads to the end of the stream in 1 KB chunks, then decodes the whole body as UTF-8.
        for (int n; (n = in.read(chunk)) != -1; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toString("UTF-8");
    }
}
