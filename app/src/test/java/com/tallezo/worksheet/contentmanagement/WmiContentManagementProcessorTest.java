/*
 * Writes small worksheet files into a temporary folder and runs the content-management processor's
 * main class in a separate headless JVM on the test's own class path. It then checks the child's
 * exit code or the text it printed. The child's stdout and stderr go to out.txt and err.txt in
 * that folder. Since newFile refuses an existing name, each test can call run only once.
 */
package com.tallezo.worksheet.contentmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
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
        // An empty head and three inputs, the middle one dividing by zero. Exit value 0 means the
        // command finished despite the error.
        File worksheet = worksheet("error.mw", "", "a:=6;", "1/0;", "a*7;");
        assertEquals(0, run(worksheet).exitValue());
    }

    @Test(timeout = 120000)
    public void theCommandPrintsTheTopLevelReturnWithTheGivenInputs() throws Exception {
        // The Document metadata names the section titled Inputs as the input section. Its groups
        // give w and h the values 3 and 4, which the assignments replace, so the output is 5*6 =
        // 30 rather than 12.
        String inputs = "<Metadata-table><Metadata-tag id=\"0\" category=\"Document\" name=\"Document\">"
            + "<Metadata-attribute name=\"InputSectionTitle\" value=\"Inputs\"/></Metadata-tag></Metadata-table>\n"
            + "<Section><Title><Text-field style=\"Heading 1\" layout=\"Heading 1\">Inputs</Text-field></Title>\n"
            + group("w := 3;") + group("h := 4;") + "</Section>\n";
        File worksheet = worksheet("return.mw", inputs, "area := w*h;", "return area;");
        run(worksheet, "w:=5", "h:=6");
        assertEquals("30", new String(Files.readAllBytes(new File(dir.getRoot(), "out.txt").toPath()), StandardCharsets.UTF_8).trim());
    }

    private static String group(String input) {
        return "<Group><Input><Text-field prompt=\"&gt; \" style=\"Maple Input\" layout=\"Normal\" executable=\"true\">"
            + input + "</Text-field></Input></Group>\n";
    }

    private File worksheet(String name, String head, String... inputs) throws Exception {
        File worksheet = dir.newFile(name);
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Worksheet>\n<Version major=\"2017\" minor=\"3\"/>\n");
        xml.append(head);
        for (String input : inputs) {
            xml.append(group(input));
        }
        Files.write(worksheet.toPath(), xml.append("</Worksheet>\n").toString().getBytes(StandardCharsets.UTF_8));
        return worksheet;
    }

    /** Runs the command on the worksheet, its output in out.txt; fails when it does not end. */
    private Process run(File worksheet, String... assignments) throws Exception {
        // Uses the java of the running java.home and sets the engine path to an absolute form, so
        // it still holds from the child's working directory.
        List<String> command = new ArrayList<>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.awt.headless=true", "-Dmaple.bin.path=" + new File("../stubs/bin").getCanonicalPath(),
            "-cp", System.getProperty("java.class.path"), WmiContentManagementProcessor.class.getName(), worksheet.getPath()));
        command.addAll(List.of(assignments));
        Process p = new ProcessBuilder(command).redirectError(dir.newFile("err.txt"))
            .redirectOutput(dir.newFile("out.txt")).start();
        try {
            // the engine error is formatted on the way (WmiGarbageUtil's timer), which must not keep the process alive
            assertTrue("the command does not end", p.waitFor(60, TimeUnit.SECONDS));
        } finally {
            // In finally, so a child that hangs is killed before the assertion failure propagates.
            // A child that has already ended keeps its exitValue readable.
            p.destroyForcibly();
        }
        return p;
    }
}
