/*
 * Opens WebViewActivity with a url extra and checks three things: the page load, the
 * agreement-read flag and the visit report posted to a LocalServer. A new server is built before
 * each test and closed after it. server.next(ms) waits up to that many milliseconds for a request,
 * and the tests read null as meaning no request arrived.
 */
package com.syderia.camera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.syderia.camera.AppCase;
import com.syderia.camera.LocalServer;
import com.syderia.camera.R;
import com.syderia.camera.util.CommonDataCacheUtils;
import com.syderia.camera.util.CommonDataKey;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Web page screen: loads its url, marks the agreement as read and reports the visit.
 */
public class WebViewActivityTest extends AppCase {

    /**
     * Robolectric's WebView shadow only records loaded urls, so this page is never fetched.
     */
    private static final String URL = "http://infob.example/privacy/app/vivo.html";

    /**
     * Each test gets its own server, so requests from one test cannot reach the next one.
     */
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        // after the app has set its own server at start
        server = new LocalServer();
    }

    @After
    public void stopServer() {
        server.close();
    }

    private WebViewActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", URL);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void loadsUrlAndMarksAgreementReadWithoutPostingWhenNoOaid() throws Exception {
        WebViewActivity page = open();

        WebView web = page.findViewById(R.id.webview);
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        // The flag is read with a false default, so it is true only if the activity wrote it.
        assertTrue(CommonDataCacheUtils.getData(CommonDataKey.IS_LOOK_XIEYI_BOOL, false));

        // With no cached oaid, nothing reaches the server within 500 ms.
        assertNull(server.next(500));
    }

    @Test
    public void postsReviewRecordWhenOaidIsCached() throws Exception {
        // Caching an oaid before opening is what makes the screen post its visit.
        CommonDataCacheUtils.putData(CommonDataKey.LOCAL_OAID_STR, "oaid-42");
        open();

        // Up to 5 s, because the post is sent off the main thread.
        LocalServer.Request post = server.next(5000);
        assertEquals("POST /review/reviewRecord.do", post.line);
        assertEquals("oaid-42", post.form.get("oaid"));
        assertEquals("YOUR_VEST_ID", post.form.get("vestId"));
        assertEquals("1", post.form.get("version"));
        // Exactly three form fields, and the next check shows that only one request was sent.
        assertEquals(3, post.form.size());
        assertNull(server.next(200));
    }
}
