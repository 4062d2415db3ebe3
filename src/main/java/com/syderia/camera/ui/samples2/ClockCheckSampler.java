/*
 * Collects small self-contained sample routines of four kinds. Clock probes read
 * System.currentTimeMillis() and print which way time seemed to move. Other methods raise a
 * checked Exception and rethrow it wrapped in a RuntimeException, one returns a new Date for the
 * current moment, and several run empty ten-pass loops. No method reads or writes a field, so the
 * methods share no state and can be called in any order on any instance.
 */
package com.syderia.camera.ui.samples2;

import java.util.Date;

public class ClockCheckSampler {
    /**
     * t0 is the first reading, and each condition below calls the clock again instead of reusing
     * one value, so the < test and the == test compare t0 against two different later readings.
     */
    void spinZeta() {
        long t0 = System.currentTimeMillis();
        // With t0 = 1000, a first reading of 1000 fails the < test. If the next reading is 1001,
        // the == test fails too, so "moving forward" prints. The "travelling" line appears only if
        // the wall clock is set back between the two reads.
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkClockNudge() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkClockShift() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Never returns normally. The checked Exception cannot leave the try, and the catch hands it
     * on as the cause of an unchecked RuntimeException. Callers need no throws clause, and
     * getCause() on what they catch gives the Exception whose message is "Failed".
     */
    void throwWrappedHitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The same three-way probe as the other checkClock methods. Which line prints depends only on
     * how many milliseconds pass between reads, so repeated calls can print different lines.
     */
    void checkClockSkip() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void throwWrappedJam() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLoop() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void checkClockSpin() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void throwWrappedSnap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJump() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void throwWrappedSpill() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockHop() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Each call builds a fresh Date set to the current time in milliseconds. Two quick calls give
     * distinct objects that may still compare equal.
     */
    Date dateRho() {
        return new Date();
    }

    void throwWrappedBlip() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockHalt() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Counts i from 0 to 9 with an empty body. It touches no state and returns nothing, so calling
     * it has no visible effect.
     */
    void spinPulse() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinRing() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinTen() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinBuzz() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinWhirl() {
        for (int i = 0; i < 10; i++) { }
    }

}
