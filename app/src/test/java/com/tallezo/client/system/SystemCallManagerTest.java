package com.tallezo.client.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import java.io.File;

import org.junit.Test;

/** A command the engine asks the client to run that starts with a shell built-in goes through the system shell. */
public class SystemCallManagerTest {
    @Test
    public void builtInRunsInTheShell() throws Exception {
        assumeTrue("Linux".equals(System.getProperty("os.name")));
        File dir = new File(System.getProperty("java.io.tmpdir")).getCanonicalFile();
        StringBuffer output = new StringBuffer();
        // cd has no program of its own, and && needs a shell
        int exitCode = SystemCallManager.getInstance().executeCommand("cd .. && pwd", null, dir, output);
        assertEquals(0, exitCode);
        assertEquals(dir.getParent(), output.toString());
    }
}
