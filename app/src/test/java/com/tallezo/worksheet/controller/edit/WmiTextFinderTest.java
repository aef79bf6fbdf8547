/*
 * Opens a sheet, sets the caret, builds a WmiTextFinder for a search word with two flags, moves
 * once and reads the match back from the view's selection. The move reports whether a match was
 * found; the selection then gives the matched text model and the offsets of the match within it.
 */
package com.tallezo.worksheet.controller.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.view.WmiWorksheetView;

import org.junit.ClassRule;
import org.junit.Test;

/** Edit > Find in a worksheet view, as the Find/Replace dialog searches. */
public class WmiTextFinderTest {
    @ClassRule
    public static WorksheetFixture fixture = new WorksheetFixture();

    /**
     * A single text field in which cat appears first inside cats and last as a word of its own.
     */
    private static final String WORKSHEET = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Worksheet>\n"
            + "<Version major=\"2017\" minor=\"3\"/>\n"
            + "<Group><Input><Text-field style=\"Text\" layout=\"Normal\">the cats sat by the cat</Text-field></Input></Group>\n"
            + "</Worksheet>\n";

    @Test
    public void wholeWordFindSkipsALongerWordToTheWholeWordLaterInTheField() throws Exception {
        WmiWorksheetView view = WorksheetFixture.openInView(WORKSHEET);
        // The caret is placed at offset 0, before the first "the".
        WorksheetFixture.caret(view, "the cats sat by the cat", 0);
        WmiTextFinder finder = new WmiTextFinder(view, "cat", true, false);
        // Searching forward, offsets 4 to 7 hold the cat inside cats, which has to be passed over.
        // The final "the cat" starts at 16, so the standalone cat runs from 20 to 23, end
        // exclusive.
        assertTrue(finder.moveNext());
        WmiSelection selection = view.getSelection();
        assertEquals(20, selection.getStartOffset());
        assertEquals(23, selection.getEndOffset());
    }

    @Test
    public void findPreviousSelectsTheMatchInTheRightPartOfALinkWithTwoStyles() throws Exception {
        // The link's text is split into two models, abc and a bold de.
        WmiWorksheetView view = WorksheetFixture.openInView("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Worksheet>\n"
                + "<Version major=\"2017\" minor=\"3\"/>\n"
                + "<Group><Input><Text-field style=\"Text\" layout=\"Normal\">see <Hyperlink style=\"Hyperlink\" linktarget=\"Help:plot\">abc<Font bold=\"true\">de</Font></Hyperlink> end</Text-field></Input></Group>\n"
                + "</Worksheet>\n");
        // Offset 4 is the end of " end", so the backward search starts after the link.
        WorksheetFixture.caret(view, " end", 4);
        WmiTextFinder finder = new WmiTextFinder(view, "ab", false, true);
        assertTrue(finder.movePrevious());
        WmiSelection selection = view.getSelection();
        // The match lies in the abc model at offsets 0 to 2 within it, not at offsets counted
        // across the whole field.
        assertEquals("abc", ((WmiTextModel) selection.getStartModel()).getText());
        assertEquals(0, selection.getStartOffset());
        assertEquals(2, selection.getEndOffset());
    }
}
