/*
 * Tests three small plain-Java helpers with plain JUnit, no Robolectric. Standard output is
 * swapped for an in-memory stream before each test and put back after, so printed text can be
 * compared, and printed turns platform line ends into newline characters. call runs a non-public,
 * no-argument method by reflection and returns what it threw, which lets a test check an
 * exception's exact type and cause.
 */
package com.syderia.camera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syderia.camera.ui.diagnostics.ClockDiagnostics;
import com.syderia.camera.ui.samples.ExceptionSampler;
import com.syderia.camera.ui.samples2.ClockCheckSampler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Helpers of ui/diagnostics, ui/samples and ui/samples2: plain Java, so plain JUnit.
 */
public class HelpersTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream console;

    @Before
    public void captureOut() {
        console = System.out;
        // Autoflush so each println reaches the buffer at once.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restoreOut() {
        // Putting the console back keeps later tests in the same JVM printing normally.
        System.setOut(console);
    }

    private String printed() {
        // On Windows lines end with carriage return and newline; normalising keeps the expected
        // strings portable.
        return out.toString().replace(System.lineSeparator(), "\n");
    }

    /** Calls a package-private helper; returns what it threw, or null. */
    private static Throwable call(Object target, String name) throws Exception {
        Method method = target.getClass().getDeclaredMethod(name);
        // Needed to reach package-private methods through reflection.
        method.setAccessible(true);
        try {
            method.invoke(target);
            return null;
        } catch (InvocationTargetException e) {
            // invoke wraps whatever the method threw; unwrapping hands the test the original
            // exception.
            return e.getCause();
        }
    }

    @Test
    public void printerIgnoresArgsAndPrintsHello() {
        ClockDiagnostics.printHeader(null);
        ClockDiagnostics.printHeader(new String[]{"x"});
        // One Hello per call whatever args holds, null included.
        assertEquals("Hello\nHello\n", printed());
    }

    @Test
    public void clockCheckPrintsOneLineAndNoTimeTravelOnARunningClock() throws Exception {
        // Null means the check threw nothing.
        assertNull(call(new ClockCheckSampler(), "checkClockNudge"));
        // Equal reads stand still, later ones move forward; the clock is not set back here.
        String line = printed();
        assertTrue(line, line.equals("Time stood still!\n")
                || line.equals("Ok, time still moving forward\n"));
    }

    @Test
    public void wrappedFailureKeepsTheCheckedCause() throws Exception {
        Throwable thrown = call(new ExceptionSampler(), "throwWrapped");
        assertEquals(RuntimeException.class, thrown.getClass());
        // Comparing classes with == rejects subclasses of Exception, which instanceof would
        // accept.
        assertTrue(thrown.getCause().getClass() == Exception.class);
        assertEquals("Failed", thrown.getCause().getMessage());
    }
}
