/*
 * Checks that insertMapleInput, run under the model's write lock, splits the input's text at the
 * caret and places the palette text between the two halves, using a line long enough to wrap.
 */
package com.tallezo.worksheet.controller.view.palettes;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.WorksheetFixture;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;

/**
 * A palette item inserted into Maple input goes in at the caret.
 */
public class WmiPaletteContentInsertionControllerTest {
    @Rule public WorksheetFixture fixture = new WorksheetFixture();

    @Test
    public void insertsAtTheCaretOnAWrappedLineOfInput() throws Exception {
        // "x + " repeated 60 times is 240 characters; the final x makes 241, so offset 100 falls
        // inside the text.
        String input = "x + ".repeat(60) + "x"; // wraps: the caret at 100 starts a later line
        WmiWorksheetView view = WorksheetFixture.openInView(WorksheetFixture.sample().replace("a+b/c;", input));
        WorksheetFixture.caret(view, input, 100);
        WmiModelLock.writeLock(view.getModel(), true);
        try {
            WmiPaletteContentInsertionController.insertMapleInput(view, "Z");
        } finally {
            WmiModelLock.writeUnlock(view.getModel());
        }
        // Z must sit between the text before the caret, input[0..100), and the text after it,
        // input[100..).
        List<String> texts = WorksheetFixture.texts(view.getModel());
        int at = texts.indexOf("Z");
        assertEquals(input.substring(0, 100), texts.get(at - 1));
        assertEquals(input.substring(100), texts.get(at + 1));
    }
}
