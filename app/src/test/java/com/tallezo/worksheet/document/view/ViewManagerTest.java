/*
 * Checks that removing an element from the document clears a view that was registered with the
 * pane's view manager for that element. The test builds a worksheet of two text fields from
 * element specs, registers a recording ElementView on the first field, removes that field and then
 * reads the view's flag.
 */
package com.tallezo.worksheet.document.view;

import static org.junit.Assert.assertTrue;

import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.Graphics;
import java.awt.Shape;
import java.util.ArrayList;

import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;

import org.junit.Test;

/**
 * Clearing the views of a removed element in the older worksheet.
 */
public class ViewManagerTest {

    /** A view over a whole element that records being cleared. */
    static class ElementView extends View implements ClearableView {
        /**
         * Set only by clear(), so the test can tell whether the view manager reached this view.
         */
        boolean cleared;

        ElementView(Element element) {
            super(element);
        }

        /**
         * The other View methods return fixed values, because the test only needs the view to
         * exist and to be registered.
         */
        public float getPreferredSpan(int axis) { return 50; }
        public void paint(Graphics g, Shape allocation) { }
        public Shape modelToView(int pos, Shape a, Position.Bias b) { return a; }
        public int viewToModel(float x, float y, Shape a, Position.Bias[] biasReturn) { return 0; }
        public void dispose() { }
        public void clear() { cleared = true; }
    }

    @Test(timeout = 10000)
    public void removingAnElementClearsItsOwnView() throws Exception {
        MapleApp.getInstance().setProperty();
        WorksheetPane pane = new WorksheetPane();
        // Two text fields, "a\n" and "b\n".
        WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
        // The specs follow nesting order: a WORKSHEET start, then for each field a TEXT_FIELD
        // start, one TEXT_RUN of content and its end tag, and finally the WORKSHEET end.
        ArrayList specs = new ArrayList();
        specs.add(doc.makeStartTag(tag(WorksheetTag.WORKSHEET), null));
        for (int i = 0; i < 2; i++) {
            specs.add(doc.makeStartTag(tag(WorksheetTag.TEXT_FIELD), null));
            char[] text = (i == 0 ? "a\n" : "b\n").toCharArray();
            specs.add(new DefaultStyledDocument.ElementSpec(tag(WorksheetTag.TEXT_RUN), DefaultStyledDocument.ElementSpec.ContentType, text, 0, text.length));
            specs.add(doc.makeEndTag());
        }
        specs.add(doc.makeEndTag());
        doc.insert(specs, 0, "Open");
        // "a\n" spans offsets 0 to 2, so the paragraph at 0 is the first field and the second
        // field begins at 2.
        Element field = doc.getParagraphElement(0); // the first text field, 0..2
        ElementView view = new ElementView(field);
        pane.getViewManager().add(view);

        doc.removeElement(field, "Delete");

        assertTrue(view.cleared);
    }

    /**
     * Builds an attribute set whose NameAttribute is the given worksheet tag, the form each start
     * tag and text run in the specs above uses to name its element.
     */
    private static SimpleAttributeSet tag(WorksheetTag tag) {
        SimpleAttributeSet set = new SimpleAttributeSet();
        set.addAttribute(StyleConstants.NameAttribute, tag);
        return set;
    }
}
