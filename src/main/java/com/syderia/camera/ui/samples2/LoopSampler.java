/*
 * Bundles independent sample routines with no fields and no ordering needs. Static methods print
 * "Hello" while ignoring args, and throwWrapped methods turn a checked Exception into a thrown
 * RuntimeException. Clock probes classify how System.currentTimeMillis() moved between reads, and
 * the spinLoop methods each count through ten empty iterations.
 */
package com.syderia.camera.ui.samples2;

public class LoopSampler {
    /**
     * Always throws; the RuntimeException carries the Exception with message "Failed" as its
     * cause, so stack traces show both.
     */
    void throwWrappedAnomaly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello regardless of args, including null or an empty array.
     */
    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void printWhoa(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedOops() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first later read decides the < branch. A separate read decides ==, so equality is tested
     * against a value taken after the first comparison.
     */
    void checkClockPass() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void printSign(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRun() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void throwWrappedSlip() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedDefect() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedGap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * If the wall clock is not adjusted, reads taken in the same millisecond give "stood still"
     * and later ones give "moving forward".
     */
    void checkClockTick() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Counts i from 0 to 9 with nothing in the loop; all eight spinLoop methods behave the same
     * and return nothing.
     */
    void spinLoopA() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopB() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopC() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopD() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopE() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopF() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopG() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoopH() {
        for (int i = 0; i < 10; i++) { }
    }
}
