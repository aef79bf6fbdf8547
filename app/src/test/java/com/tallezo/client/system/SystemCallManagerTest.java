/*
 * Runs commands through SystemCallManager.executeCommand, on Linux only; elsewhere assumeTrue
 * skips each test. The cases are a shell built-in chained with &&, multibyte output that must
 * reach both the output buffer and a SystemCallDisplay, lines printed apart in time, and a command
 * that floods stderr.
 */
package com.tallezo.client.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import org.junit.Test;

/** A command the engine asks the client to run that starts with a shell built-in goes through the system shell. */
public class SystemCallManagerTest {
    @Test
    public void builtInRunsInTheShell() throws Exception {
        assumeTrue("Linux".equals(System.getProperty("os.name")));
        // The canonical path is used so that it matches what pwd prints, which has symbolic links
        // resolved.
        File dir = new File(System.getProperty("java.io.tmpdir")).getCanonicalFile();
        StringBuffer output = new StringBuffer();
        // cd has no program of its own, and && needs a shell
        int exitCode = SystemCallManager.getInstance().executeCommand("cd .. && pwd", null, dir, output);
        assertEquals(0, exitCode);
        // Expected without a trailing newline: pwd's final line break is not kept in the output.
        assertEquals(dir.getParent(), output.toString());
    }

    @Test
    public void multibyteOutputIsDecodedWhole() throws Exception {
        assumeTrue("Linux".equals(System.getProperty("os.name")));
        File f = File.createTempFile("text", ".txt");
        f.deleteOnExit();
        // é and ü each take two bytes in UTF-8, so the output must be decoded across whole
        // characters.
        byte[] bytes = "caf\u00e9 \u00fcber".getBytes("UTF-8");
        Files.write(f.toPath(), bytes);
        StringBuffer shown = new StringBuffer();
        // Collects what addOutput receives; the other callbacks ignore their input and report no
        // pending input.
        SystemCallDisplay display = new SystemCallDisplay() {
            public void executingCommand(String command) {}
            public void reportExitCode(int retCode) {}
            public void addOutput(String output) { shown.append(output); }
            public void addError(String error) {}
            public boolean isInputPending() { return false; }
            public String getInput() { return null; }
        };
        StringBuffer output = new StringBuffer();
        SystemCallManager.getInstance().executeCommand("cat " + f.getPath(), display, f.getParentFile(), output);
        // The expected text decodes the file's bytes with the platform charset, so the comparison
        // holds when the default charset is not UTF-8.
        String expected = new String(bytes, Charset.defaultCharset());
        assertEquals(expected, output.toString());
        assertEquals(expected, shown.toString());
    }

    @Test(timeout = 20000)
    public void linesPrintedOverTimeAreSeparated() throws Exception {
        assumeTrue("Linux".equals(System.getProperty("os.name")));
        StringBuffer output = new StringBuffer();
        // The inner quotes keep the three shell commands together as the single -c argument.
        SystemCallManager.getInstance().executeCommand("sh -c \"echo a; sleep 0.3; echo b\"", null, null, output);
        assertEquals("a\nb", output.toString());
    }

    @Test(timeout = 20000)
    public void commandWritingMuchToStderrEnds() throws Exception {
        assumeTrue("Linux".equals(System.getProperty("os.name")));
        // 200 blocks of 1000 bytes go to stderr; the timeout turns a hang into a failure.
        assertEquals(0, SystemCallManager.getInstance().executeCommand("dd if=/dev/zero of=/dev/stderr bs=1000 count=200", null, null, new StringBuffer()));
    }
}
