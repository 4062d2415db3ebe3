/*
 * Robolectric tests of the ad paths. The main page requests an interstitial only when its page
 * flag is stored, the ad report posts its form fields to a LocalServer, and the SDK start callback
 * answers only after init. Interstitial failures are counted from the log, not from callbacks, and
 * AppCase resets static state after each test.
 */
package com.syderia.camera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Job 11: interstitial gating, ad event report, ad SDK start. */
public class AdTest extends AppCase {

    @Test
    public void interstitialIsRequestedOnlyWhenThePageFlagIsSet() {
        // With only the force-load flag stored, a 7 s idle must show no dialog and log no
        // interstitial error, so this flag alone starts no request.
        CommonDataCacheUtils.putData("ForceloadAD_bool", true);
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Assert.assertNull(ShadowDialog.getLatestDialog());
        Assert.assertEquals(0, interstitialErrors());

        // A second MainActivity in the same test; the force-load flag stored above is still set.
        CommonDataCacheUtils.putData("MainPageWindowA_bool", true);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The waiting dialog is checked before any idle, so setup itself must show it.
        Dialog waiting = ShadowDialog.getLatestDialog();
        Assert.assertTrue(waiting instanceof ToastChaPinDialog);
        Assert.assertTrue(waiting.isShowing());
        // no ad: the first load and three retries (1 s, 2 s, 3 s) fail, no further dialog,
        // and the waiting dialog closes itself after 5 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        // Four is the first load plus three retries; their 1 + 2 + 3 = 6 s of delays fit inside
        // the 7 s idle.
        Assert.assertEquals(4, interstitialErrors());
        // Across both activities only the waiting dialog was ever shown, since the first activity
        // showed none.
        Assert.assertEquals(1, ShadowDialog.getShownDialogs().size());
        Assert.assertFalse(waiting.isShowing());
    }

    /**
     * Matches on the start of both tag and message, so any suffix after the error text still
     * counts.
     */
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
        // try-with-resources makes close() point the HTTP config back at the release server even
        // when an assertion fails.
        try (LocalServer server = new LocalServer()) {
            CommonDataCacheUtils.putData("local_oaid", "oaid-1");
            // The test waits on the server queue for up to 5 s, so a report that is sent after
            // this call returns still counts.
            HuichuanEventUtils.doAdReport(HuichuanEventUtils.INVALIDDATA, 2, "12.5");
            LocalServer.Request request = server.next(5000);
            Assert.assertNotNull("no request reached the server", request);
            Assert.assertEquals("POST /event/data/upload.do", request.line);
            Assert.assertEquals("oaid-1", request.form.get("oaid"));
            // The INVALIDDATA constant travels as priorityType "-1" in the posted form.
            Assert.assertEquals("-1", request.form.get("priorityType"));
            Assert.assertEquals("2", request.form.get("adType"));
            Assert.assertEquals("12.5", request.form.get("adEcpm"));
            Assert.assertEquals("com.markphoto.bzldm", request.form.get("pkgName"));
            Assert.assertEquals("android", request.form.get("osType"));
        }
    }

    @Test
    public void adSdkStartsOnlyAfterInit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Answers are kept in order, so toString shows every callback seen, for example
        // "[success]".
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
        // The start answer is read only after the main looper is idled, so answers delivered there
        // reach the list.
        shadowOf(Looper.getMainLooper()).idle();
        Assert.assertEquals("[success]", answers.toString());
        GuangGaoManagerHolder.init(app);
        Assert.assertEquals("您已经初始化过了", ShadowToast.getTextOfLatestToast());

        // as in a process where init has not run yet
        setStatic(GuangGaoManagerHolder.class, "sInit", false);
        // With sInit forced false, start adds nothing to the list and shows a toast instead, so
        // the list stays "[success]" from the first call.
        GuangGaoManagerHolder.start(app, callback);
        shadowOf(Looper.getMainLooper()).idle();
        Assert.assertEquals("[success]", answers.toString());
        Assert.assertEquals("还没初始化SDK，请先进行初始化", ShadowToast.getTextOfLatestToast());
    }
}
