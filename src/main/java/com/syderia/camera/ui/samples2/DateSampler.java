/*
 * Offers the same independent routines as its sibling samplers, with no shared fields and no
 * required call order. Several methods return new Date objects for the current moment, and clock
 * probes print a verdict on successive System.currentTimeMillis() readings. Others throw a wrapped
 * RuntimeException, static printers write "Hello" and ignore args, and the spin methods run ten
 * empty iterations.
 */
package com.syderia.camera.ui.samples2;

import java.util.Date;

public class DateSampler {
    /**
     * Ignores args entirely, so it cannot fail on null input, and writes one line to standard
     * output.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each returned Date is a new object holding the millisecond time of the call.
     */
    Date createDate() {
        return new Date();
    }

    /**
     * t0 is read once; the two later reads happen only if earlier branches fail. If the first
     * later read is below t0, the clock is not read a third time.
     */
    void reportClockStatus() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * The try always throws and the catch always rethrows, so any caller sees a RuntimeException
     * carrying the original Exception as its cause.
     */
    void throwWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printAnnounce(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkClockFlow() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date dateNow() {
        return new Date();
    }

    void checkClockMove() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void throwWrappedBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedStop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * dateSnapshot and dateStamp each build a separate Date, so changing one returned object never
     * affects another.
     */
    Date dateSnapshot() {
        return new Date();
    }

    Date dateStamp() {
        return new Date();
    }

    /**
     * Ten empty passes, i from 0 to 9; no state changes and nothing is returned.
     */
    void spinFive() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinSeven() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinEight() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinTick() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinDelay() {
        for (int i = 0; i < 10; i++) { }
    }
}
