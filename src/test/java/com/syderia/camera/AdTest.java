package com.syderia.camera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.CacheMode;
import com.sun.net.httpserver.HttpServer;
import com.syderia.camera.dialog.ToastChaPinDialog;
import com.syderia.camera.http.util.HuichuanEventUtils;
import com.syderia.camera.ui.MainActivity;
import com.syderia.camera.util.CommonDataCacheUtils;
import com.syderia.camera.util.GuangGaoManagerHolder;

import org.junit.Assert;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** Job 11: interstitial gating, ad event report, ad SDK start. */
public class AdTest extends AppCase {

    @Test
    public void interstitialIsRequestedOnlyWhenThePageFlagIsSet() {
        CommonDataCacheUtils.putData("ForceloadAD_bool", true);
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Assert.assertNull(ShadowDialog.getLatestDialog());
        Assert.assertEquals(0, interstitialErrors());

        CommonDataCacheUtils.putData("MainPageWindowA_bool", true);
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog waiting = ShadowDialog.getLatestDialog();
        Assert.assertTrue(waiting instanceof ToastChaPinDialog);
        Assert.assertTrue(waiting.isShowing());
        // no ad: the first load and three retries (1 s, 2 s, 3 s) fail, no further dialog,
        // and the waiting dialog closes itself after 5 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Assert.assertEquals(4, interstitialErrors());
        Assert.assertEquals(1, ShadowDialog.getShownDialogs().size());
        Assert.assertFalse(waiting.isShowing());
    }

    private static int interstitialErrors() {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.startsWith("gomore_chapin") && item.msg.startsWith("InterstitialFull onError")) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void adReportPostsItsFormFields() throws Exception {
        BlockingQueue<String> requests = new ArrayBlockingQueue<>(4);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath()
                    + "\n" + read(exchange.getRequestBody()));
            byte[] reply = "{\"data\":true}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        IRequestServer before = EasyConfig.getServer();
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
        try {
            CommonDataCacheUtils.putData("local_oaid", "oaid-1");
            HuichuanEventUtils.doAdReport(HuichuanEventUtils.INVALIDDATA, 2, "12.5");
            String request = requests.poll(5, TimeUnit.SECONDS);
            Assert.assertNotNull("no request reached the server", request);
            String[] parts = request.split("\n", 2);
            Assert.assertEquals("POST /event/data/upload.do", parts[0]);
            Map<String, String> form = new HashMap<>();
            for (String pair : parts[1].split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
            }
            Assert.assertEquals("oaid-1", form.get("oaid"));
            Assert.assertEquals("-1", form.get("priorityType"));
            Assert.assertEquals("2", form.get("adType"));
            Assert.assertEquals("12.5", form.get("adEcpm"));
            Assert.assertEquals("com.markphoto.bzldm", form.get("pkgName"));
            Assert.assertEquals("android", form.get("osType"));
        } finally {
            EasyConfig.setServer(before);
            server.stop(0);
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[1024];
        for (int n; (n = in.read(chunk)) != -1; ) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), "UTF-8");
    }

    @Test
    public void adSdkStartsOnlyAfterInit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        final List<String> answers = new ArrayList<>();
        TTAdSdk.Callback callback = new TTAdSdk.Callback() {
            @Override
            public void success() {
                answers.add("success");
            }

            @Override
            public void fail(int code, String msg) {
                answers.add("fail");
            }
        };
        // BaseApplication has run init: start answers, a second init only warns
        GuangGaoManagerHolder.start(app, callback);
        shadowOf(Looper.getMainLooper()).idle();
        Assert.assertEquals("[success]", answers.toString());
        GuangGaoManagerHolder.init(app);
        Assert.assertEquals("您已经初始化过了", ShadowToast.getTextOfLatestToast());

        // as in a process where init has not run yet
        setStatic(GuangGaoManagerHolder.class, "sInit", false);
        GuangGaoManagerHolder.start(app, callback);
        shadowOf(Looper.getMainLooper()).idle();
        Assert.assertEquals("[success]", answers.toString());
        Assert.assertEquals("还没初始化SDK，请先进行初始化", ShadowToast.getTextOfLatestToast());
    }
}
