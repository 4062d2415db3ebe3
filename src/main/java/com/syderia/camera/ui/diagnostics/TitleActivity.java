/*
 * Defines an Android Activity that, when created, runs the superclass setup and shows a fixed
 * layout. The class also carries Date factories, clock-comparison checks, static printers,
 * exception-wrapping methods and empty loops. onCreate calls none of them, and there are no
 * fields, so they share no state with the displayed screen.
 */
package com.syderia.camera.ui.diagnostics;

import android.app.Activity;
import android.os.Bundle;

import com.syderia.camera.R;

import java.util.Date;

public class TitleActivity extends Activity {

    /**
     * Each call returns a new Date set to the wall-clock time at that moment.
     */
    Date dateNow() {
        return new Date();
    }

    void checkClockPhase() {
        // Starting sample. Each later test reads the clock afresh, so the branch taken depends on
        // the ticks between reads. For example, 3000, 3000 and 3000 print the stood-still message.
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
     * Throws every time: the caught checked Exception becomes the cause of an unchecked
     * RuntimeException.
     */
    void failForwarded() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRun() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static printer: one fixed line to standard output, whichever instance or none.
     */
    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void failReported() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMark() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateFresh() {
        return new Date();
    }

    void failPassed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCredits(String[] args) {
        System.out.println("Hello");
    }

    Date lastDate() {
        return new Date();
    }

    /**
     * Same three-reading check. A backwards clock adjustment between the first two reads is what
     * selects the first branch.
     */
    void checkClockGap() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkip() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failTrace() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRethrown() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs i over 0 to 9 with an empty body, leaving nothing changed.
     */
    void spinCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTally() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first: Android requires the super call in onCreate and uses it to restore any
        // saved instance state.
        super.onCreate(savedInstanceState);
        // Inflates the referenced layout resource as the activity's entire view. This is the only
        // setup done when the activity is created.
        setContentView(R.layout.watermark_bzldm_com_syderia_camera_ui_rvijcg6_activity_lcmgpd3);
    }
}
