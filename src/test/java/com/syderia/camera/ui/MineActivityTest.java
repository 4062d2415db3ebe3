/*
 * Tests the mine screen: its version label, the four rows that each start WebViewActivity with a
 * url extra, the cache row that starts nothing, and the back button that finishes the screen.
 */
package com.syderia.camera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.syderia.camera.AppCase;
import com.syderia.camera.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Mine screen: the version label and the rows that open web pages.
 */
public class MineActivityTest extends AppCase {

    @Test
    public void showsVersionAndRowsOpenTheirPages() {
        Application app = RuntimeEnvironment.getApplication();
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        // versionName of the manifest
        assertEquals("1.0.0", ((TextView) mine.findViewById(R.id.versionText)).getText().toString());

        // rows and urls are paired by index; each click must start WebViewActivity carrying the
        // matching url.
        int[] rows = {R.id.persionInfoRel, R.id.sdkShareRel, R.id.privacyRel, R.id.userAgreementRel};
        String[] urls = {
                "http://infoa.example/permission/list/app.html",
                "http://infoa.example/SDKsharelist/all.html",
                "http://infob.example/privacy/app/vivo.html",
                "http://infob.example/agreement/app/vivo.html"};
        for (int i = 0; i < rows.length; i++) {
            mine.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so the null check after the
            // cache click sees only what that click started.
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(urls[i], next.getStringExtra("url"));
        }

        // "Clear cache" has no page; back closes the screen.
        mine.findViewById(R.id.clearCacheRel).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        mine.findViewById(R.id.backImg).performClick();
        assertTrue(mine.isFinishing());
    }
}
