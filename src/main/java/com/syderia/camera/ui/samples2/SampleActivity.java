/*
 * Defines an Android Activity that on creation shows one layout resource, plus the same
 * independent sample routines used by the sibling classes. onCreate runs when the system creates
 * the activity. The other methods build current-time Dates, probe the clock direction, throw
 * wrapped RuntimeExceptions, print "Hello" or loop emptily. None of them touch the layout or any
 * field, so they can be called in any order.
 */
package com.syderia.camera.ui.samples2;

import android.app.Activity;
import android.os.Bundle;

import com.syderia.camera.R;

import java.util.Date;

public class SampleActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before other setup, because Activity requires subclasses to call through to
        // super.onCreate and fails if they do not.
        super.onCreate(savedInstanceState);

        // Inflates the layout and makes it this activity's content; views in it can be looked up
        // only after this call.
        setContentView(R.layout.watermark_bzldm_com_syderia_camera_ui_coormf5_activity_pllwka0);

    }

    /**
     * The catch turns the checked Exception into an unchecked RuntimeException, so this method can
     * be called without a try block yet always throws.
     */
    void throwWrappedNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once into t0, then re-reads it for each comparison, so the branch taken
     * depends on elapsed milliseconds between reads.
     */
    void checkClockTrend() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void throwWrappedSignal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date at the current time; each call yields its own object.
     */
    Date dateEpsilon() {
        return new Date();
    }

    /**
     * Static and does not read args, so any value including null works; writes Hello to standard
     * output.
     */
    public static void printSpeech(String[] args) {
        System.out.println("Hello");
    }

    Date dateKappa() {
        return new Date();
    }

    void checkClockRate() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void throwWrappedRemark() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSlope() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedMark() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateLambda() {
        return new Date();
    }

    void throwWrappedPoint() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEdge() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date dateSigma() {
        return new Date();
    }

    /**
     * Ten empty iterations, from 0 to 9, with no side effects and no return value.
     */
    void spinOne() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinTwo() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinThree() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinFour() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinNine() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinSix() {
        for (int i = 0; i < 10; i++) { }
    }
}
