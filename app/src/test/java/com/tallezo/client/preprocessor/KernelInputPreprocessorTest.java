/*
 * Checks KernelInputPreprocessor.preprocess on typed commands. Each case expects exactly one
 * output string, and the whole array is compared, so an extra split would fail. Most cases pass a
 * null connection; only label substitution needs a KernelConnection whose substitution table holds
 * an earlier output.
 */
package com.tallezo.client.preprocessor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelProxy;

import org.junit.Test;

/**
 * What KernelConnection does to a command before sending it: KernelInputPreprocessor's rules
 * (labels, shell escapes, help requests, line continuations, encoding).
 */
public class KernelInputPreprocessorTest {

    /**
     * The typed text doubles as the failure message, so a failing case names its input.
     */
    private static void assertSent(String expected, String typed, KernelConnection kc) {
        assertArrayEquals(typed, new String[] {expected}, KernelInputPreprocessor.preprocess(typed, kc));
    }

    @Test
    public void shortcutsBecomeCommands() {
        assertSent("1+2;", "1+2;", null);
        assertSent("usage(\"int\");", "??int", null);
        assertSent("example(\"int\");", "???int", null);
        // Only the start of the first string is checked here.
        assertTrue(KernelInputPreprocessor.preprocess("?int", null)[0].startsWith("help(\"int\");"));
        // A "?" inside a string literal is not expanded.
        assertSent("x := \"a;?b\";", "x := \"a;?b\";", null);
        assertSent("system(\"ls -a\");", "!ls -a", null);
        assertSent("system(\"ls\");", "!'ls';", null);
        // A backslash before the newline joins the two lines, and the next line's leading space is
        // dropped.
        assertSent("4+4;", "4+\\\n 4;", null);
        // a name out of ASCII goes as its entity name, quoted
        assertSent("a := `&alpha;`;", "a := \u03b1;", null);
    }

    @Test
    public void questionMarkEndingTheLineAfterSemicolonAsksForEmptyTopic() {
        assertSent("x;help(\"\");", "x;?", null);
    }

    @Test
    public void labelsOfEarlierOutputAreSubstituted() {
        KernelConnection kc = new KernelConnection(KernelProxy.getInstance());
        kc.getInterfaceProperties().getSubstitutionTable().addCommand("%1", "x^2");
        // Only %1 is in the table and %12 stays as typed, so a label is matched whole, not by its
        // prefix.
        assertSent("x^2+%12;", "%1+%12;", kc);
    }
}
