package com.tallezo.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The command-line runner, started as a user starts it, with the engine stand-in of the checkout. */
public class ExecuteTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test(timeout = 120000)
    public void aMissingWorksheetIsReportedAndTheCommandEnds() throws Exception {
        File missing = new File(dir.getRoot(), "missing.mw");
        File out = new File(dir.getRoot(), "out.txt");
        File err = new File(dir.getRoot(), "err.txt");
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.awt.headless=true", "-Dmaple.bin.path=" + new File("../stubs/bin").getCanonicalPath(),
            "-cp", System.getProperty("java.class.path"), Execute.class.getName(), missing.getPath())
            .redirectOutput(out).redirectError(err).start();
        try {
            assertTrue("the command does not end", p.waitFor(60, TimeUnit.SECONDS));
        } finally {
            p.destroyForcibly();
        }
        assertEquals("null", new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
        String message = new String(Files.readAllBytes(err.toPath()), StandardCharsets.UTF_8);
        assertTrue(message, message.contains(missing.getPath() + " (No such file or directory)"));
    }

    @Test(timeout = 120000)
    public void aParameterTheWorksheetDoesNotTakeIsReportedInWords() throws Exception {
        File worksheet = dir.newFile("plain.mw");
        Files.write(worksheet.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Worksheet>\n<Version major=\"2017\" minor=\"3\"/>\n"
            + "<Group><Input><Text-field prompt=\"&gt; \" style=\"Maple Input\" layout=\"Normal\" executable=\"true\">1+2;</Text-field></Input></Group>\n"
            + "</Worksheet>\n").getBytes(StandardCharsets.UTF_8));
        File err = new File(dir.getRoot(), "err.txt");
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.awt.headless=true", "-Dmaple.bin.path=" + new File("../stubs/bin").getCanonicalPath(),
            "-cp", System.getProperty("java.class.path"), Execute.class.getName(), worksheet.getPath(), "x=1")
            .redirectOutput(new File(dir.getRoot(), "out.txt")).redirectError(err).start();
        try {
            assertTrue("the command does not end", p.waitFor(60, TimeUnit.SECONDS));
        } finally {
            p.destroyForcibly();
        }
        String message = new String(Files.readAllBytes(err.toPath()), StandardCharsets.UTF_8);
        assertTrue(message, message.startsWith("The document has an unhandled input parameter.\n"));
    }
}
