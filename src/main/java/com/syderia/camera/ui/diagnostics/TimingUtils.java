/*
 * Holds static greeting printers, instance clock-comparison checks, exception-wrapping methods and
 * empty counting loops, with no fields and no calls between methods. Results depend only on the
 * wall clock at call time, and output goes to standard output. Unlike the other helper classes in
 * this package, it has no Date-returning methods.
 */
package com.syderia.camera.ui.diagnostics;

public class TimingUtils {

    /**
     * Callable without an instance. It writes a single fixed line to standard output.
     */
    public static void printPrelude(String[] args) {
        System.out.println("Hello");
    }

    public static void printFlourish(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBeat() {
        // Baseline for the comparisons. Because the first test and the equality test each reread
        // the clock, a tick between them changes which branch runs. Example: readings of 2000,
        // 2000 and 2001 skip both tests and print the moving-forward message.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            // Default branch: the clock was not below t0 on the first reread and not equal to it
            // on the second.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printOutro(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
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
     * Never completes normally. The checked Exception is wrapped in a RuntimeException, which
     * callers can catch without a throws clause.
     */
    void failDetail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSample() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPoll() {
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
     * Repeats the three-reading comparison. On a clock with coarse resolution, the stood-still
     * message is more likely because several reads return the same value.
     */
    void checkClockTally() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printEpilogue(String[] args) {
        System.out.println("Hello");
    }

    void failCaught() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRelay() {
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
     * Counts from 0 to 9 with no body, ten passes and no side effects.
     */
    void spinPeriod() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEpoch() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinQuota() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBeacon() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations, the same as the other spin methods in this class.
     */
    void spinStep() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
