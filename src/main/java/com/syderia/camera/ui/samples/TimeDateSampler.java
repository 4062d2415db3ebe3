/*
 * Gathers independent helpers with no shared state: Date factories, clock-order checks that print
 * one of three messages, greeting printers, a method that always throws, and counting loops. None
 * calls another, so each can be changed alone.
 */
package com.syderia.camera.ui.samples;

import java.util.Date;

public class TimeDateSampler {
    /**
     * Each call yields a new Date for the moment it runs, so results from two calls are separate
     * objects.
     */
    Date makeDate() {
        return new Date();
    }

    Date makeDateStamp() {
        return new Date();
    }

    Date makeDateCopy() {
        return new Date();
    }

    /**
     * args plays no part in the output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The comparisons take fresh clock readings rather than one shared value. With a start of 2000
     * and readings of 2001 and 2001, the first test fails, the second fails too, and the forward
     * message prints.
     */
    void checkClockOrder() {
        long timeStampOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStampOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStampOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDateValue() {
        return new Date();
    }

    void checkClockOrderAgain() {
        long timeStampOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStampOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStampOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception never leaves the method; it is rethrown inside a RuntimeException, so
     * callers need no throws clause and always receive that wrapper with the original as its
     * cause.
     */
    void throwWrapped() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrderThird() {
        long timeStampOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStampOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStampOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingThird(String[] args) {
        System.out.println("Hello");
    }

    Date makeDateHolder() {
        return new Date();
    }

    void checkClockOrderFourth() {
        long timeStampOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStampOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStampOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDateSnapshot() {
        return new Date();
    }

    Date makeDateSource() {
        return new Date();
    }

    /**
     * Follows checkClockOrder step for step, so the printed message again depends on how the three
     * clock readings compare.
     */
    void checkClockOrderFifth() {
        long timeStampOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStampOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStampOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTenAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTenThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTenFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
