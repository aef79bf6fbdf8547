/*
 * Opens the shared sample worksheet through WorksheetFixture, exports it with WmiLATEXFormatter
 * and checks fragments of the written .tex text. The first test checks the preamble, the section
 * and subsection headings, the escaping of % and &, the input and result markup and the document
 * end. The second swaps one sample paragraph for a plain, bold, plain run of words to check that
 * spaces at style boundaries reach the output.
 */
package com.tallezo.worksheet.io.LATEX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.util.WmiFileWriter;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.io.File;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** File > Export as LaTeX. */
public class WmiLATEXFormatterTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void exportAsLatex() throws Exception {
        WmiWorksheetModel model = WorksheetFixture.open(WorksheetFixture.sample());
        File tex = dir.newFile("w.tex");
        // The read lock is held across both format calls and released in finally, so the exception
        // expected from the second call does not leave the model locked.
        WmiModelLock.readLock(model, true);
        try {
            assertEquals(WmiExportFormatter.FORMAT_SUCCESS, new WmiLATEXFormatter(null).format(new WmiFileWriter(tex), model));
            // the export writes beside a file (its images go there), so only file writers are accepted
            try {
                new WmiLATEXFormatter(null).format(new StringWriter(), model);
                fail("a writer without a file must be refused");
            } catch (IllegalArgumentException expected) {
            }
        } finally {
            WmiModelLock.readUnlock(model);
        }
        String latex = new String(Files.readAllBytes(tex.toPath()), StandardCharsets.UTF_8);
        assertTrue(latex, latex.contains("\\documentclass{article}"));
        assertTrue(latex, latex.contains("\\section{\\textbf{Intro}}"));
        assertTrue("a nested section is one level down", latex.contains("\\subsection{\\textbf{Details}}"));
        // The sample paragraph reads Costs 5% & more, and each of % and & must gain a backslash to
        // stay literal in LaTeX.
        assertTrue("special characters are escaped", latex.contains("Costs 5\\% \\& more"));
        assertTrue(latex, latex.contains("\\begin{mapleinput}\n\\mapleinline{active}{1d}{a+b/c;"));
        assertTrue(latex, latex.contains("\\mapleresult\n42"));
        assertTrue(latex, latex.trim().endsWith("\\end{document}"));
    }

    @Test
    public void spacesBetweenDifferentlyStyledWordsAreKept() throws Exception {
        // The replaced text is the XML-escaped form found in the sample source, &amp; rather than
        // &, because the replace works on the raw worksheet text before it is parsed.
        String content = WorksheetFixture.sample().replace("Costs 5% &amp; more", "Hello <Font bold=\"true\">big</Font> world");
        WmiWorksheetModel model = WorksheetFixture.open(content);
        File tex = dir.newFile("w.tex");
        WmiModelLock.readLock(model, true);
        try {
            assertEquals(WmiExportFormatter.FORMAT_SUCCESS, new WmiLATEXFormatter(null).format(new WmiFileWriter(tex), model));
        } finally {
            WmiModelLock.readUnlock(model);
        }
        String latex = new String(Files.readAllBytes(tex.toPath()), StandardCharsets.UTF_8);
        // The trailing space of Hello and the leading space of world are checked separately, so
        // the test passes whatever markup wraps big between them.
        assertTrue(latex, latex.contains("Hello "));
        assertTrue(latex, latex.contains(" world"));
    }
}
