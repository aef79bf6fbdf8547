package com.tallezo.worksheet.contentmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The content-management command, started as a user starts it, with the engine stand-in of the checkout. */
public class WmiContentManagementProcessorTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test(timeout = 120000)
    public void theCommandEndsAfterAWorksheetWithAnEngineError() throws Exception {
        File worksheet = dir.newFile("error.mw");
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Worksheet>\n<Version major=\"2017\" minor=\"3\"/>\n");
        for (String input : new String[] {"a:=6;", "1/0;", "a*7;"}) {
            xml.append("<Group><Input><Text-field prompt=\"&gt; \" style=\"Maple Input\" layout=\"Normal\" executable=\"true\">")
                .append(input).append("</Text-field></Input></Group>\n");
        }
        Files.write(worksheet.toPath(), xml.append("</Worksheet>\n").toString().getBytes(StandardCharsets.UTF_8));
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.awt.headless=true", "-Dmaple.bin.path=" + new File("../stubs/bin").getCanonicalPath(),
            "-cp", System.getProperty("java.class.path"), WmiContentManagementProcessor.class.getName(), worksheet.getPath())
            .redirectErrorStream(true).redirectOutput(dir.newFile("out.txt")).start();
        try {
            // the engine error is formatted on the way (WmiGarbageUtil's timer), which must not keep the process alive
            assertTrue("the command does not end", p.waitFor(60, TimeUnit.SECONDS));
        } finally {
            p.destroyForcibly();
        }
        assertEquals(0, p.exitValue());
    }
}
