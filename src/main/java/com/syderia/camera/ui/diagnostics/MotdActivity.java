/*
 * Defines an Android Activity whose only lifecycle work is in onCreate: it restores state through
 * the superclass and then shows a fixed layout. Around it are clock-comparison checks, a static
 * printer, a Date factory, exception-wrapping methods and empty loops. onCreate calls none of
 * them, and the class holds no fields, so they share no state with the screen.
 */
package com.syderia.camera.ui.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import com.syderia.camera.R;

import java.util.Date;

public class MotdActivity extends Activity {

    /**
     * Always throws. Wrapping the checked Exception in a RuntimeException lets the method throw
     * without declaring it.
     */
    void failPlain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSlip() {
        // First reading. The two tests below each take their own fresh reading, so the equality
        // test compares t0 with a later sample than the first test did.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            // Printed only if a reread is below t0, which needs the wall clock to be set backwards
            // between the two calls.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of the Activity instance. It prints one fixed line to standard
     * output.
     */
    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTrim() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failEscaped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failBubbled() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMotd(String[] args) {
        System.out.println("Hello");
    }

    void failDeferred() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTransit() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * new Date() captures the current time, and each call allocates a fresh object.
     */
    Date dateOrigin() {
        return new Date();
    }

    void checkClockBreak() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Rethrows as unchecked, keeping the caught Exception as cause, so the stack trace still shows
     * where it was thrown.
     */
    void failFrom() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRoll() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrag() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNudge() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison sequence. When all three readings fall in one millisecond, the stood-still
     * message prints.
     */
    void checkClockHalt() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Iterates ten times, from 0 to 9, over an empty body.
     */
    void spinRound() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSlice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLap() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTurn() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate has to run first. Android throws if an Activity's onCreate skips
        // the super call, and it restores saved instance state there.
        super.onCreate(savedInstanceState);
        // Inflates the referenced layout resource and sets it as the activity's whole content
        // view. Nothing else is set up before the screen shows.
        setContentView(R.layout.watermark_bzldm_com_syderia_camera_ui_rvijcg6_activity_lpqarb1);
    }
}
