/*
 * Builds worksheet documents by hand from element specs and runs FindText.TextFinder on them. One
 * test replaces every x with xx; the other searches forward from a caret that no text field holds.
 * Each document nests start tags, then content, then an equal number of end tags, and goes in with
 * a single insert at offset 0. The ten-second limits turn a search that never ends into a failure.
 */
package com.tallezo.worksheet.command.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.util.ArrayList;

import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.junit.Test;

/**
 * Edit > Find's Replace All in the older application's worksheet.
 */
public class FindTextTest {

    @Test(timeout = 10000)
    public void replaceAllWithTextHoldingTheSearchTextReplacesEachMatchOnce() throws Exception {
        MapleApp.getInstance().setProperty();
        WorksheetPane pane = new WorksheetPane();
        // An input line in a group holding "x + y", as the worksheet reader makes it.
        WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
        // A raw list of ElementSpec, outermost start tag first.
        ArrayList specs = new ArrayList();
        WorksheetTag[] tags = {WorksheetTag.WORKSHEET, WorksheetTag.GROUP, WorksheetTag.INPUT, WorksheetTag.TEXT_FIELD};
        for (int i = 0; i < tags.length; i++) {
            SimpleAttributeSet block = new SimpleAttributeSet();
            block.addAttribute(StyleConstants.NameAttribute, tags[i]);
            specs.add(doc.makeStartTag(block, null));
        }
        SimpleAttributeSet run = new SimpleAttributeSet();
        run.addAttribute(StyleConstants.NameAttribute, WorksheetTag.TEXT_RUN);
        // A content spec of 6 characters from offset 0: x, space, +, space, y and the newline.
        specs.add(new DefaultStyledDocument.ElementSpec(run, DefaultStyledDocument.ElementSpec.ContentType, "x + y\n".toCharArray(), 0, 6));
        // One end tag for each start tag, so the nesting balances.
        for (int i = 0; i < tags.length; i++) {
            specs.add(doc.makeEndTag());
        }
        doc.insert(specs, 0, "Open");

        // The replacement holds the search text. If searching resumed at the start of the new xx,
        // it would match again and grow the text on every pass. The expected result and the
        // timeout catch that.
        new FindText.TextFinder(pane, "x", false, false).replaceAll("xx");
        assertEquals("xx + y\n", doc.getText(0, doc.getLength()));
    }

    @Test(timeout = 10000)
    public void findFromACaretBetweenTwoPageBreaksStartsAtTheNextField() throws Exception {
        MapleApp.getInstance().setProperty();
        WorksheetPane pane = new WorksheetPane();
        // A text field "x\n", two page breaks, and a text field "x\n", as Insert > Page Break twice leaves them.
        WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
        ArrayList specs = new ArrayList();
        specs.add(doc.makeStartTag(tag(WorksheetTag.WORKSHEET), null));
        WorksheetTag[] blocks = {WorksheetTag.TEXT_FIELD, WorksheetTag.PAGEBREAK, WorksheetTag.PAGEBREAK, WorksheetTag.TEXT_FIELD};
        for (int i = 0; i < blocks.length; i++) {
            specs.add(doc.makeStartTag(tag(blocks[i]), null));
            // Text fields hold "x\n" (2 characters) and page breaks a single space, giving offsets
            // 0 to 1, 2, 3 and 4 to 5.
            char[] text = (blocks[i] == WorksheetTag.TEXT_FIELD ? "x\n" : " ").toCharArray();
            specs.add(new DefaultStyledDocument.ElementSpec(tag(WorksheetTag.TEXT_RUN), DefaultStyledDocument.ElementSpec.ContentType, text, 0, text.length));
            specs.add(doc.makeEndTag());
        }
        specs.add(doc.makeEndTag());
        doc.insert(specs, 0, "Open");
        // The caret on the second page break, which no text field holds.
        pane.setCaretPosition(3);

        FindText.TextFinder finder = new FindText.TextFinder(pane, "x", false, false);
        assertTrue(finder.next());
        // Offsets 2 and 3 are the two breaks, so from the caret at 3 the next x is at 4, the start
        // of the second field.
        assertEquals(4, pane.getSelectionStart());
    }

    /**
     * An attribute set naming the element by its tag, as the specs need.
     */
    private static SimpleAttributeSet tag(WorksheetTag tag) {
        SimpleAttributeSet set = new SimpleAttributeSet();
        set.addAttribute(StyleConstants.NameAttribute, tag);
        return set;
    }
}
