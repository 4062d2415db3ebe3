/*
 * Provides Date factories, clock-comparison checks, static greeting printers, exception-wrapping
 * methods and an empty loop. The class keeps no state, so each method's result depends only on the
 * clock at call time or on nothing at all.
 */
package com.syderia.camera.ui.diagnostics;

import java.util.Date;

public class DateProvider {

    /**
     * Throws unconditionally: the checked Exception is caught and rethrown inside a
     * RuntimeException that keeps it as the cause.
     */
    void failRaised() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the current wall-clock time. Callers each get their own object.
     */
    Date dateStamp() {
        return new Date();
    }

    Date dateMarker() {
        return new Date();
    }

    Date dateToken() {
        return new Date();
    }

    Date dateCapture() {
        return new Date();
    }

    /**
     * Reads the clock three times at most. The message chosen depends on the second and third
     * readings taken against the first.
     */
    void checkClockEdge() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateValue() {
        return new Date();
    }

    /**
     * Prints a fixed line to standard output.
     */
    public static void printByline(String[] args) {
        System.out.println("Hello");
    }

    Date dateHolder() {
        return new Date();
    }

    void checkClockBias() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSurfaced() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateRecord() {
        return new Date();
    }

    public static void printMotto(String[] args) {
        System.out.println("Hello");
    }

    public static void printTagline(String[] args) {
        System.out.println("Hello");
    }

    public static void printFanfare(String[] args) {
        System.out.println("Hello");
    }

    Date dateReceipt() {
        return new Date();
    }

    public static void printPreamble(String[] args) {
        System.out.println("Hello");
    }

    void failUnwound() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateBookmark() {
        return new Date();
    }

    /**
     * Ten empty iterations, with i going from 0 to 9, and no observable effect.
     */
    void spinBurn() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
