/*
 * Exports worksheets to HTML with WmiHTMLWorksheetFormatter and checks fragments of the written
 * file. Each test builds a formatter, calls setOptions before format, holds the model's read lock
 * around format and releases it in finally, then reads the file as UTF-8. The first test uses the
 * shared sample to check the table of contents and anchors; the other two parse small inline
 * worksheets to check how a label with no math and a highlight inside bold text are written.
 */
package com.tallezo.worksheet.io.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.util.WmiRawFileWriter;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** File > Export as HTML, with the options the export dialog (or the headless export) sets. */
public class WmiHTMLWorksheetFormatterTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void exportAsHtmlWithATableOfContents() throws Exception {
        WmiWorksheetModel model = WorksheetFixture.open(WorksheetFixture.sample());
        File file = dir.newFile("w.html");
        WmiHTMLWorksheetFormatter formatter = new WmiHTMLWorksheetFormatter(null);
        // Options are set before format is called, and every test uses the same three values.
        formatter.setOptions(false, 0, "images");
        WmiModelLock.readLock(model, true);
        try {
            // The writer targets w.html, and that file name appears in each contents link checked
            // below.
            assertEquals(WmiExportFormatter.FORMAT_SUCCESS, formatter.format(new WmiRawFileWriter(file), model));
        } finally {
            WmiModelLock.readUnlock(model);
        }
        String html = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // the contents list the section and, one level in, its subsection, each linking to its anchor
        assertTrue(html, html.contains("<li><a href=\"w.html#MapleAutoBookmark2\">Intro</a>\n<ul>\n"
                + "<li><a href=\"w.html#MapleAutoBookmark3\">Details</a>\n</ul>"));
        // Intro gets bookmark 2 and Details bookmark 3, matching the hrefs above, so each contents
        // link has an anchor to land on.
        assertTrue(html, html.contains("<a name=\"MapleAutoBookmark2\" />") && html.contains("<a name=\"MapleAutoBookmark3\" />"));
        assertTrue(html, html.contains("a+b/c;") && html.contains("42"));
        assertTrue(html, html.trim().endsWith("</html>"));
    }

    @Test
    public void labelOfAGroupWithoutMathIsWrittenAsQuestionMarks() throws Exception {
        // The first group has labelreference L1 and drawlabel, but its input is plain print(hi)
        // text with no math; the second group refers back to it with a Label element.
        WmiWorksheetModel model = WorksheetFixture.open("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Worksheet>\n"
                + "<Version major=\"2017\" minor=\"3\"/>\n<Group labelreference=\"L1\" drawlabel=\"true\"><Input>"
                + "<Text-field prompt=\"&gt; \" style=\"Maple Input\" layout=\"Normal\" executable=\"true\">print(hi)</Text-field></Input>"
                + "<Output><Text-field style=\"Text\" layout=\"Normal\">hi</Text-field></Output></Group>\n"
                + "<Group><Input><Text-field style=\"Text\" layout=\"Normal\">See <Label label=\"L1\"/> here</Text-field></Input></Group>\n"
                + "</Worksheet>");
        File file = dir.newFile("l.html");
        WmiHTMLWorksheetFormatter formatter = new WmiHTMLWorksheetFormatter(null);
        formatter.setOptions(false, 0, "images");
        WmiModelLock.readLock(model, true);
        try {
            assertEquals(WmiExportFormatter.FORMAT_SUCCESS, formatter.format(new WmiRawFileWriter(file), model));
        } finally {
            WmiModelLock.readUnlock(model);
        }
        String html = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // The label has no equation number to show, so ?? in bold is written in its place.
        assertTrue(html, html.contains("See <b>??</b> here"));
    }

    @Test
    public void highlightedBoldTextInBoldTextKeepsTheBoldAfterIt() throws Exception {
        // All three runs are bold; only the middle one is opaque with background [255,255,0],
        // which is #ffff00 in hex.
        WmiWorksheetModel model = WorksheetFixture.open("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Worksheet>\n"
                + "<Version major=\"2017\" minor=\"3\"/>\n<Group><Input><Text-field style=\"Text\" layout=\"Normal\">"
                + "<Font bold=\"true\">a</Font><Font bold=\"true\" opaque=\"true\" background=\"[255,255,0]\">b</Font>"
                + "<Font bold=\"true\">c</Font></Text-field></Input></Group>\n</Worksheet>");
        File file = dir.newFile("b.html");
        WmiHTMLWorksheetFormatter formatter = new WmiHTMLWorksheetFormatter(null);
        formatter.setOptions(false, 0, "images");
        WmiModelLock.readLock(model, true);
        try {
            assertEquals(WmiExportFormatter.FORMAT_SUCCESS, formatter.format(new WmiRawFileWriter(file), model));
        } finally {
            WmiModelLock.readUnlock(model);
        }
        String html = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // One strong element must wrap all three letters with the highlight nested inside it, so c
        // stays bold after the highlighted b closes.
        assertTrue(html, html.contains("<strong>a<font style=\"background-color: #ffff00\">b</font>c</strong>"));
    }
}
