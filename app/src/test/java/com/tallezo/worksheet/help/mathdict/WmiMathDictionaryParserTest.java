/*
 * Writes a three-line dictionary entry for "vector" to a temporary file. Both MathDictionaryParser
 * and WmiMathDictionaryParser are run on it, each with its own output directory. Each resulting
 * worksheet is checked for the XML declaration, a heading with the term, the converted definition
 * and a closing Worksheet tag.
 */
package com.tallezo.worksheet.help.mathdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tallezo.help.mathdict.MathDictionaryParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The math dictionary tools turn a dictionary file into one worksheet a term, with the markup their
 * resource bundles define.
 */
public class WmiMathDictionaryParserTest {
    /**
     * The <b> markup becomes a bold Font element, RF{matrix}{matrix} becomes a hyperlink to
     * Help:Definition/matrix, and the two definition lines are joined with a space.
     */
    private static final String EXPECTED_DEFINITION = "<Text-field style=\"Text\" layout=\"Normal\">An ordered list of "
        + "<Font bold=\"true\">numbers</Font>; see <Hyperlink linktarget=\"Help:Definition/matrix\">matrix</Hyperlink>."
        + "</Text-field>";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String run(boolean older) throws Exception {
        File dictionary = folder.newFile();
        // The first line is the term, which also names the output file vector.mw.
        Files.write(dictionary.toPath(), "vector\nAn ordered list of <b>numbers</b>;\nsee RF{matrix}{matrix}.\n"
            .getBytes(StandardCharsets.UTF_8));
        File out = new File(folder.getRoot(), older ? "older" : "mw");
        // "i=" gives the input file and "od=" the output directory.
        String[] args = {"i=" + dictionary.getPath(), "od=" + out.getPath()};
        assertTrue(older ? new MathDictionaryParser(args).parse() : new WmiMathDictionaryParser(args).parse());
        return new String(Files.readAllBytes(new File(out, "vector.mw").toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void writesAWorksheetForATerm() throws Exception {
        for (boolean older : new boolean[] {false, true}) {
            String worksheet = run(older);
            assertTrue(worksheet, worksheet.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Worksheet>"));
            assertTrue(worksheet, worksheet.contains("<Text-field style=\"Heading 1\" layout=\"Heading 1\">vector</Text-field>"));
            assertTrue(worksheet, worksheet.contains(EXPECTED_DEFINITION));
            // After trimming, the text from the last '<' on must be the closing Worksheet tag.
            assertEquals("</Worksheet>", worksheet.trim().substring(worksheet.trim().lastIndexOf('<')));
        }
    }
}
