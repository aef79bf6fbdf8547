package com.tallezo.worksheet.document.keyboard;

import static org.junit.Assert.assertEquals;

import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.MapleStatusBar;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.SwingUtilities;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.junit.Test;

/**
 * In the older application's worksheet, Backspace after typing 12 in an input line leaves 1. The
 * keys go through the pane's own key dispatch: the key handlers, then the pane's key bindings.
 */
public class BackspaceHandlerTest {

    private static void key(final WorksheetPane pane, int id, int code, char c) throws Exception {
        final KeyEvent event = new KeyEvent(pane, id, 0, 0, code, c);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                pane.processKeyEvent(event);
            }
        });
    }

    @Test
    public void backspaceDeletesTheCharacterBeforeTheCaret() throws Exception {
        MapleApp.getInstance().setProperty();
        final MapleStatusBar statusBar = new MapleStatusBar();
        // A worksheet window gives its pane its status bar; a pane without one lets no key through.
        WorksheetPane pane = new WorksheetPane() {
            public MapleStatusBar getStatusBar() {
                return statusBar;
            }
        };
        // The blocks the worksheet reader makes of the new-worksheet template (Template.mw), whose
        // reading needs a display: an empty input line in a group.
        WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
        ArrayList specs = new ArrayList();
        WorksheetTag[] tags = {WorksheetTag.WORKSHEET, WorksheetTag.GROUP, WorksheetTag.INPUT, WorksheetTag.TEXT_FIELD};
        for (int i = 0; i < tags.length; i++) {
            SimpleAttributeSet block = new SimpleAttributeSet();
            block.addAttribute(StyleConstants.NameAttribute, tags[i]);
            specs.add(doc.makeStartTag(block, null));
        }
        SimpleAttributeSet run = new SimpleAttributeSet();
        run.addAttribute(StyleConstants.NameAttribute, WorksheetTag.TEXT_RUN);
        specs.add(new DefaultStyledDocument.ElementSpec(run, DefaultStyledDocument.ElementSpec.ContentType, "\n".toCharArray(), 0, 1));
        for (int i = 0; i < tags.length; i++) {
            specs.add(doc.makeEndTag());
        }
        doc.insert(specs, 0, "Open");

        key(pane, KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, '1');
        key(pane, KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, '2');
        key(pane, KeyEvent.KEY_PRESSED, KeyEvent.VK_BACK_SPACE, '\b');
        key(pane, KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, '\b');
        key(pane, KeyEvent.KEY_RELEASED, KeyEvent.VK_BACK_SPACE, '\b');
        assertEquals("1\n", doc.getText(0, doc.getLength()));
        assertEquals(1, pane.getCaretPosition());
    }
}
