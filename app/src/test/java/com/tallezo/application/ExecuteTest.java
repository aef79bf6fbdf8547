/*
 * Runs the Execute entry point in a separate JVM, as a user would from a shell, and checks what it
 * writes to stdout and stderr. Each test builds a java command from java.home and the current
 * class path, points maple.bin.path at ../stubs/bin resolved against the working directory, and
 * redirects output into files under a temporary folder. It then waits up to 60 seconds for the
 * process to end before reading those files. The cases are a missing worksheet, a parameter the
 * worksheet can't take, the -query listing of input names, and the -server loop reading requests
 * from stdin.
 */
package com.tallezo.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The command-line runner, started as a user starts it, with the engine stand-in of the checkout. */
public class ExecuteTest {
    /**
     * TemporaryFolder gives each test a fresh directory, removed afterwards, for the worksheets
     * and the redirected output.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * The 120 s JUnit limit bounds the whole test and sits above the 60 s given to the child
     * process.
     */
    @Test(timeout = 120000)
    public void aMissingWorksheetIsReportedAndTheCommandEnds() throws Exception {
        File missing = new File(dir.getRoot(), "missing.mw");
        File out = new File(dir.getRoot(), "out.txt");
        File err = new File(dir.getRoot(), "err.txt");
        // getCanonicalPath resolves ../stubs/bin against the current working directory, so the
        // test relies on being run from the app module directory; headless mode keeps the child
        // from needing a display.
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.awt.headless=true", "-Dmaple.bin.path=" + new File("../stubs/bin").getCanonicalPath(),
            "-cp", System.getProperty("java.class.path"), Execute.class.getName(), missing.getPath())
            .redirectOutput(out).redirectError(err).start();
        // The finally block kills the child even when waitFor times out, so a hung command does
        // not outlive the test.
        try {
            assertTrue("the command does not end", p.waitFor(60, TimeUnit.SECONDS));
        } finally {
            p.destroyForcibly();
        }
        // Stdout must be exactly the text "null" with no trailing newline, unlike the server mode,
        // where each answer ends with a newline.
        assertEquals("null", new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
        String message = new String(Files.readAllBytes(err.toPath()), StandardCharsets.UTF_8);
        // The error must name the worksheet path exactly as passed on the command line, followed
        // by the system's no-such-file wording.
        assertTrue(message, message.contains(missing.getPath() + " (No such file or directory)"));
    }

    @Test(timeout = 120000)
    public void aParameterTheWorksheetDoesNotTakeIsReportedInWords() throws Exception {
        // The worksheet holds one executable 1-D input, 1+2;, and no input section, so a
        // name=value parameter has nothing to bind to.
        File worksheet = dir.newFile("plain.mw");
        Files.write(worksheet.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Worksheet>\n<Version major=\"2017\" minor=\"3\"/>\n"
            + "<Group><Input><Text-field prompt=\"&gt; \" style=\"Maple Input\" layout=\"Normal\" executable=\"true\">1+2;</Text-field></Input></Group>\n"
            + "</Worksheet>\n").getBytes(StandardCharsets.UTF_8));
        File err = new File(dir.getRoot(), "err.txt");
        // "x=1" follows the worksheet path as an extra argument; stdout goes to a file that this
        // test never reads.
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
        // Only the start of stderr is fixed: the first line must be this sentence, ending in a
        // newline, and anything after it may vary.
        assertTrue(message, message.startsWith("The document has an unhandled input parameter.\n"));
    }

    @Test(timeout = 120000)
    public void theQueryListsBothTwoDimensionalAssignmentsOfTheInputSection() throws Exception {
        // The test is skipped rather than failed without a display, which is also why the command
        // below omits -Djava.awt.headless=true.
        assumeFalse(GraphicsEnvironment.isHeadless()); // closing the worksheet makes the debugger window
        File worksheet = dir.newFile("diff.mw");
        // The InputSectionTitle attribute names "Inputs", matching the Heading 1 title of the
        // section that holds the two 2-D groups a := 7 and b := 2.
        Files.write(worksheet.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Worksheet>\n<Version major=\"2017\" minor=\"3\"/>\n"
            + "<Styles><Font name=\"2D Math\"/></Styles>\n"
            + "<Metadata-table><Metadata-tag id=\"0\" category=\"Document\" name=\"Document\">"
            + "<Metadata-attribute name=\"InputSectionTitle\" value=\"Inputs\"/></Metadata-tag></Metadata-table>\n"
            + "<Section><Title><Text-field style=\"Heading 1\" layout=\"Heading 1\">Inputs</Text-field></Title>\n"
            + assignment('a', '7') + assignment('b', '2') + "</Section>\n</Worksheet>\n").getBytes(StandardCharsets.UTF_8));
        File out = new File(dir.getRoot(), "out.txt");
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Dmaple.bin.path=" + new File("../stubs/bin").getCanonicalPath(),
            "-cp", System.getProperty("java.class.path"), Execute.class.getName(), worksheet.getPath(), "-query")
            .redirectOutput(out).redirectError(new File(dir.getRoot(), "err.txt")).start();
        try {
            assertTrue("the command does not end", p.waitFor(60, TimeUnit.SECONDS));
        } finally {
            p.destroyForcibly();
        }
        // The names come in document order, a then b, with the single output "_result"; the exact
        // spacing is part of the expected text.
        assertEquals("{ \"inputs\": [\"a\", \"b\"], \"outputs\": [ \"_result\"] }\n",
            new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
    }

    @Test(timeout = 120000)
    public void eachNullAnswerOfTheServerModeIsALineOfItsOwn() throws Exception {
        File out = new File(dir.getRoot(), "out.txt");
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Djava.awt.headless=true", "-Dmaple.bin.path=" + new File("../stubs/bin").getCanonicalPath(),
            "-cp", System.getProperty("java.class.path"), Execute.class.getName(), "-server")
            .redirectOutput(out).redirectError(new File(dir.getRoot(), "err.txt")).start();
        try {
            // Two -help requests and quit are written at once and stdin is then closed, so the
            // server reads all three lines and must print one null line per request and none for
            // quit.
            p.getOutputStream().write("a.mw -help\na.mw -help\nquit\n".getBytes(StandardCharsets.UTF_8));
            p.getOutputStream().close();
            assertTrue("the command does not end", p.waitFor(60, TimeUnit.SECONDS));
        } finally {
            p.destroyForcibly();
        }
        assertEquals("null\nnull\n", new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
    }

    /** A group of the 2-D math "name := digit" as Document mode saves it: its .m form in Base64. */
    private static String assignment(char name, char digit) {
        // Only the name and digit change between calls, and the rest of the .m text is reused as
        // is, so the two groups differ in just those two characters.
        String dotm = "-I%mrowG6#/I+modulenameG6\"I,TypesettingGI(_syslibGF'6*-I#miGF$6%Q\"" + name
            + "F'/%'italicGQ%trueF'/%,mathvariantGQ'italicF'-I#moGF$6-Q\"~F'/F3Q'normalF'/%&fenceGQ&falseF'"
            + "/%*separatorGF=/%)stretchyGF=/%*symmetricGF=/%(largeopGF=/%.movablelimitsGF=/%'accentGF="
            + "/%'lspaceGQ&0.0emF'/%'rspaceGFL-F66-Q*&coloneq;F'F9F;F>F@FBFDFFFHFJFMF5-I#mnGF$6$Q\"" + digit
            + "F'F9/%'familyGQ0Times~New~RomanF'/%+executableGF=F9";
        // The .m text is turned into UTF-8 bytes and then into Base64, and it is wrapped as an
        // executable Equation in the 2D Math style that the worksheet's Styles element declares.
        return "<Group><Input><Text-field style=\"Text\" layout=\"Normal\"><Equation executable=\"true\" style=\"2D Math\">"
            + Base64.getEncoder().encodeToString(dotm.getBytes(StandardCharsets.UTF_8)) + "</Equation></Text-field></Input></Group>\n";
    }
}
