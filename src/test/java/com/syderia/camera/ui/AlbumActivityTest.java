package com.syderia.camera.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.syderia.camera.AppCase;
import com.syderia.camera.R;
import com.syderia.camera.db.util.DBALbumUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Job 8: the album pages through saved photos, newest first. The camera's album button opens it
 * (CameraActivityTest); here it is started directly.
 */
public class AlbumActivityTest extends AppCase {

    /**
     * Saves an album row for a cache-dir path. With withFile false, the row points at a file that
     * never exists, and the album must show an empty page for it.
     */
    private static void savePhoto(String name, boolean withFile) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        if (withFile) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{1});
            }
        }
        DBALbumUtil.savePicture(file.getPath());
        Thread.sleep(5); // the save time is the id and sort key
    }

    @Test
    public void showsSavedPhotosNewestFirstAndEmptyViewForMissingFile() throws Exception {
        // Saved oldest first, so gone.jpg gets the later time and is page 0, and old.jpg is page
        // 1.
        savePhoto("old.jpg", true);
        savePhoto("gone.jpg", false);
        AlbumActivity activity = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = activity.findViewById(R.id.viewpage);
        assertEquals(2, pager.getAdapter().getCount());
        // the pages hold views with the same id: take the album's own empty view
        assertEquals(View.GONE, ((ViewGroup) pager.getParent()).getChildAt(1).getVisibility());
        // the current page is the newest photo, whose file is missing
        View first = pageAt(pager, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.empty).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.photoView).getVisibility());
        // Without smooth scrolling, one idle lays out page 1 at once.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        View second = pageAt(pager, 1);
        assertEquals(View.VISIBLE, second.findViewById(R.id.photoView).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.empty).getVisibility());
    }

    private static View pageAt(ViewPager pager, int position) {
        // pages are added in instantiateItem order; find the one laid out at the position
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Pages sit side by side one pager width apart, so page n starts at n times the width.
            if (page.getLeft() == position * pager.getWidth()) {
                return page;
            }
        }
        throw new AssertionError("no page at " + position);
    }

    @Test
    public void noPhotosShowsEmptyView() {
        // Nothing is saved before setup, so the adapter has no pages and the album's empty view
        // shows.
        AlbumActivity activity = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.viewpage)).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());
    }
}
