/*
 * Mixes the same self-contained routines as the other samplers, and none of them reads a field, so
 * call order never matters. The throwWrapped methods turn a checked Exception into an unchecked
 * RuntimeException. The date methods return a new current-time Date, the clock probes classify
 * later System.currentTimeMillis() readings against a first one, and the static print methods and
 * spin loops produce output or nothing.
 */
package com.syderia.camera.ui.samples2;

import java.util.Date;

public class ExceptionSampler {
    /**
     * Builds and returns a new Date for the current time; no loop runs despite the method name.
     */
    Date spinFirstDate() {
        return new Date();
    }

    /**
     * Wrapping keeps the checked Exception as the cause, so a handler can call getCause() to reach
     * the message "Failed". The method never returns.
     */
    void throwWrappedMistake() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Readings come from the wall clock, so the three outcomes are: a later read below t0 after a
     * backward adjustment, equal to t0 within the same millisecond, or otherwise forward.
     */
    void checkClockSkew() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date dateTwo() {
        return new Date();
    }

    /**
     * Example: t0 = 500, next read 500, so the < test fails. If the read for the == test is still
     * 500, "Time stood still!" prints; if it is 501, the forward line prints.
     */
    void checkClockLag() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Static and independent of args, which may be null; prints Hello once per call.
     */
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    Date dateThree() {
        return new Date();
    }

    public static void printReply(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMode() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkClockBehind() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkClockSame() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Same wrap-and-rethrow pattern, with no finally, so nothing runs after the RuntimeException
     * leaves the catch.
     */
    void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedHalt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * dateFour, dateFive and dateSix each return a new Date at call time; calls made within one
     * millisecond give equal values.
     */
    Date dateFour() {
        return new Date();
    }

    Date dateFive() {
        return new Date();
    }

    Date dateSix() {
        return new Date();
    }

    void throwWrappedBug() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs i from 0 to 9 with no body and returns nothing.
     */
    void spinFirst() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinSecond() {
        for (int i = 0; i < 10; i++) { }
    }

}
