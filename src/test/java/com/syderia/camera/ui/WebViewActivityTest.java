package com.syderia.camera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.CacheMode;
import com.syderia.camera.AppCase;
import com.syderia.camera.R;
import com.syderia.camera.http.yuming.ReleaseServer;
import com.syderia.camera.util.CommonDataCacheUtils;
import com.syderia.camera.util.CommonDataKey;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Web page screen: loads its url, marks the agreement as read and reports the visit.
 */
public class WebViewActivityTest extends AppCase {

    private static final String URL = "http://infob.example/privacy/app/vivo.html";

    private HttpServer server;
    // "path body" of each request the server got
    private final List<String> posts = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            for (int b; (b = in.read()) != -1; ) {
                body.write(b);
            }
            posts.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath()
                    + " " + body.toString("UTF-8"));
            byte[] reply = "{\"data\":true}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        EasyConfig.setServer(new ReleaseServer());
        server.stop(0);
    }

    private WebViewActivity open() {
        // The app sets its server at start; point it at the local one afterwards.
        final String host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", URL);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void loadsUrlAndMarksAgreementReadWithoutPostingWhenNoOaid() throws Exception {
        CommonDataCacheUtils.putData(CommonDataKey.BANNERAD_BOOL, true);
        WebViewActivity page = open();

        WebView web = page.findViewById(R.id.webview);
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        assertTrue(CommonDataCacheUtils.getData(CommonDataKey.IS_LOOK_XIEYI_BOOL, false));
        // Once the agreement was read every ad key reads false, whatever is stored.
        assertFalse(CommonDataCacheUtils.getData(CommonDataKey.BANNERAD_BOOL, true));
        assertFalse(CommonDataCacheUtils.getData(CommonDataKey.FORCELOADAD_BOOL, true));

        Thread.sleep(500);
        assertTrue(posts.isEmpty());
    }

    @Test
    public void postsReviewRecordWhenOaidIsCached() throws Exception {
        CommonDataCacheUtils.putData(CommonDataKey.LOCAL_OAID_STR, "oaid-42");
        open();

        for (int i = 0; i < 50 && posts.isEmpty(); i++) {
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, posts.size());
        String[] post = posts.get(0).split(" ");
        assertEquals("POST /review/reviewRecord.do", post[0] + " " + post[1]);
        assertEquals(new TreeSet<>(Arrays.asList("oaid=oaid-42", "vestId=YOUR_VEST_ID", "version=1")),
                new TreeSet<>(Arrays.asList(post[2].split("&"))));
    }
}
