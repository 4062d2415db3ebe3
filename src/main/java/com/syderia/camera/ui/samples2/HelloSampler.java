/*
 * Gathers independent sample routines that use no fields, so any order of calls gives the same
 * effects. The static print methods each write "Hello" and never read their args. The date methods
 * return new current-time Date objects, the throwWrapped methods end only by throwing a
 * RuntimeException around a checked Exception, and one clock probe and several ten-pass empty
 * loops complete the set.
 */
package com.syderia.camera.ui.samples2;

import java.util.Date;

public class HelloSampler {
    /**
     * A fresh Date per call, set from the current time in milliseconds.
     */
    Date dateBeta() {
        return new Date();
    }

    /**
     * Rethrows the caught Exception as the cause of a RuntimeException, so the method never
     * completes normally and needs no throws clause.
     */
    void throwWrappedSnag() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is not read, so passing null is allowed; the only effect is one Hello line on standard
     * output.
     */
    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    Date dateAlpha() {
        return new Date();
    }

    void throwWrappedGlitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTwist() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    Date dateGamma() {
        return new Date();
    }

    void throwWrappedFlash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedJolt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares t0 with two later reads, each taken only when needed: the first for the < test, the
     * second for the == test.
     */
    void checkClockPhase() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date dateDelta() {
        return new Date();
    }

    /**
     * Iterates ten times with an empty body, changing no state.
     */
    void spinAlpha() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinBeta() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinGamma() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinDelta() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinEpsilon() {
        for (int i = 0; i < 10; i++) { }
    }
}
