/*
 * Checks that three screens and six generated view bindings show nothing but their layout. Each
 * activity is built through Robolectric's full setup() life cycle and must leave exactly one
 * LinearLayout under the window's content frame. Each binding is inflated from the application's
 * LayoutInflater without a parent and must hold its text view as a direct child of its root. The
 * two tests share no state with each other.
 */
package com.syderia.camera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syderia.camera.AppCase;
import com.syderia.camera.databinding.WatermarkBzldmComWatermarkCameraUiCidrcd3ActivityJkndtc2Binding;
import com.syderia.camera.databinding.WatermarkBzldmComWatermarkCameraUiCidrcd3ActivityOfqcrd3Binding;
import com.syderia.camera.databinding.WatermarkBzldmComWatermarkCameraUiCidrcd3ActivityPzzgxe4Binding;
import com.syderia.camera.databinding.WatermarkBzldmComWatermarkCameraUiWzelib1ActivityHcwdid3Binding;
import com.syderia.camera.databinding.WatermarkBzldmComWatermarkCameraUiWzelib1ActivityHvmayb1Binding;
import com.syderia.camera.databinding.WatermarkBzldmComWatermarkCameraUiWzelib1ActivityVvhxic2Binding;
import com.syderia.camera.ui.diagnostics.MotdActivity;
import com.syderia.camera.ui.diagnostics.TitleActivity;
import com.syderia.camera.ui.samples2.SampleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Screens and bindings that only show a layout.
 */
public class PlainScreensTest extends AppCase {

    @Test
    public void plainActivitiesShowTheirLayout() {
        // Adding a screen here is enough to cover it; each one is started separately, so one
        // screen's failure does not stop the others from being built first.
        Class<?>[] screens = {SampleActivity.class, MotdActivity.class, TitleActivity.class};
        for (Class<?> type : screens) {
            // asSubclass turns Class<?> into a Class of an Activity so buildActivity accepts it,
            // and throws ClassCastException at once if a listed type is not an Activity; setup()
            // runs create, start, postCreate, resume and visible.
            Activity screen = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
            ViewGroup content = screen.findViewById(android.R.id.content);
            // The class name is the failure message, because the same assertion runs for all three
            // screens and would otherwise not say which one broke.
            assertEquals(type.getName(), 1, content.getChildCount());
            assertTrue(type.getName(), content.getChildAt(0) instanceof LinearLayout);
        }
    }

    @Test
    public void fillerBindingsInflateTheirText() {
        Context context = RuntimeEnvironment.getApplication();
        // Each binding's inflate(inflater) has no parent argument, so each root comes back
        // detached and the asserts look only inside it.
        LayoutInflater inflater = LayoutInflater.from(context);
        WatermarkBzldmComWatermarkCameraUiCidrcd3ActivityJkndtc2Binding a =
                WatermarkBzldmComWatermarkCameraUiCidrcd3ActivityJkndtc2Binding.inflate(inflater);
        WatermarkBzldmComWatermarkCameraUiCidrcd3ActivityOfqcrd3Binding b =
                WatermarkBzldmComWatermarkCameraUiCidrcd3ActivityOfqcrd3Binding.inflate(inflater);
        WatermarkBzldmComWatermarkCameraUiCidrcd3ActivityPzzgxe4Binding c =
                WatermarkBzldmComWatermarkCameraUiCidrcd3ActivityPzzgxe4Binding.inflate(inflater);
        WatermarkBzldmComWatermarkCameraUiWzelib1ActivityHcwdid3Binding d =
                WatermarkBzldmComWatermarkCameraUiWzelib1ActivityHcwdid3Binding.inflate(inflater);
        WatermarkBzldmComWatermarkCameraUiWzelib1ActivityHvmayb1Binding e =
                WatermarkBzldmComWatermarkCameraUiWzelib1ActivityHvmayb1Binding.inflate(inflater);
        WatermarkBzldmComWatermarkCameraUiWzelib1ActivityVvhxic2Binding f =
                WatermarkBzldmComWatermarkCameraUiWzelib1ActivityVvhxic2Binding.inflate(inflater);
        // Each bound text view sits in its own layout's root.
        assertEquals(a.getRoot(), a.tvTextGzfdzn.getParent());
        // View equality is identity, so this passes only if the text view's direct parent is the
        // root itself; a layout nested between them would fail here.
        assertEquals(b.getRoot(), b.tvTextVmrfol.getParent());
        assertEquals(c.getRoot(), c.tvTextJnvymf.getParent());
        assertEquals(d.getRoot(), d.tvTextRnejit.getParent());
        assertEquals(e.getRoot(), e.tvTextKaqonj.getParent());
        assertEquals(f.getRoot(), f.tvTextXrjrld.getParent());
    }
}
