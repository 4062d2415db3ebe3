/*
 * Tests the launch flow: the manifest's launcher resolves to the splash activity. The splash opens
 * the home activity when its ad loader gives up, when the user leaves and returns, or when the ad
 * fails to render; opened as type 1, it closes without opening home. Time is driven by idling the
 * main looper, and started activities are read from the application's shadow queue. Two tests fire
 * the ad listener directly through private fields.
 */
package com.syderia.camera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.syderia.camera.ui.DoubleSplashActivity;
import com.syderia.camera.ui.MainActivity;
import com.syderia.camera.util.KaipingFactory;

import org.junit.Assert;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

/** Job 1: launcher → splash → the ad loader gives up, or the user leaves and returns → home. */
public class StartTest extends AppCase {

    /**
     * The field is set when each test instance is created, so each test gets the application of
     * its own run.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherSplashOpensHomeAfterTwoRetries() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        // Confirms the launcher entry, so the splash class this test drives directly is the one
        // the launcher starts.
        Assert.assertEquals(DoubleSplashActivity.class.getName(), info.activityInfo.name);

        DoubleSplashActivity splash = Robolectric.buildActivity(DoubleSplashActivity.class, launch)
                .setup().get();
        // first load fails at once, retries follow after 1 s and 2 s more
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        // At 2.9 s the last retry, due at 1 + 2 = 3 s, has not run, so nothing has started yet.
        Assert.assertNull(shadowOf(app).getNextStartedActivity());
        Assert.assertFalse(splash.isFinishing());

        // 200 ms more passes 3 s, so the last retry fails and home starts; the 2.9 to 3.1 s window
        // pins that timing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(app).getNextStartedActivity();
        Assert.assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Assert.assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeftForTheBackgroundGoesHomeOnReturn() {
        ActivityController<DoubleSplashActivity> controller =
                Robolectric.buildActivity(DoubleSplashActivity.class).setup();
        // A pass through stop and restart alone sends the user home, before any ad answer arrives.
        controller.pause().stop().restart().start().resume();
        Assert.assertEquals(MainActivity.class.getName(), nextStarted());
        Assert.assertTrue(controller.get().isFinishing());
        // the ad answers that still come in open nothing more
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Ad answers arriving in the next 4 s start nothing, so home is opened only once.
        Assert.assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void splashAdThatFailsToRenderGoesHome() throws Exception {
        DoubleSplashActivity splash = Robolectric.buildActivity(DoubleSplashActivity.class).setup().get();
        // Reads private fields by name, so renaming either field breaks this test.
        KaipingFactory factory = (KaipingFactory) field(splash, "kaipingFactory");
        TTAdNative.CSJSplashAdListener listener =
                (TTAdNative.CSJSplashAdListener) field(factory, "mCSJSplashAdListener");
        // A null ad with a render error is enough for the listener to send the user home.
        listener.onSplashRenderFail(null, new CSJAdError(1, "render"));
        Assert.assertEquals(MainActivity.class.getName(), nextStarted());
        Assert.assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOfTypeOneClosesWithoutHome() {
        // openSplashAd starts the splash through the application, so its intent is taken from the
        // app's queue and replayed into a built activity.
        DoubleSplashActivity.openSplashAd(app, 1);
        Intent intent = shadowOf(app).getNextStartedActivity();
        Assert.assertEquals(DoubleSplashActivity.class.getName(), intent.getComponent().getClassName());

        DoubleSplashActivity splash = Robolectric.buildActivity(DoubleSplashActivity.class, intent)
                .setup().get();
        // Within 4 s the type-1 splash finishes on its own and starts no home, unlike the launcher
        // case.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Assert.assertTrue(splash.isFinishing());
        Assert.assertNull(shadowOf(app).getNextStartedActivity());
    }

    private String nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Returns null when nothing started, so an assertEquals reports a mismatch instead of
        // throwing.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Looks only at fields declared on the owner's own class, not on its superclasses.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
