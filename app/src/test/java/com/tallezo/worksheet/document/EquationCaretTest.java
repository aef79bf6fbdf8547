/*
 * Builds an equation whose layout is a single inline row of three boxes, a, an empty box and b,
 * and checks that the caret's Up traversal from b reaches a. The anonymous WorksheetEquation
 * overrides getLayoutBox and getAllocation, so the caret works on that row and a fixed 100 by 20
 * area.
 */
package com.tallezo.worksheet.document;

import static org.junit.Assert.assertSame;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.TTYFormatter;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.document.view.EquationView;

import java.awt.Rectangle;
import java.awt.Shape;

import org.junit.Test;

/**
 * Keyboard moves of the caret inside an equation's layout boxes.
 */
public class EquationCaretTest {

    @Test
    public void upArrowStepsOverAZeroWidthBox() {
        MapleApp.getInstance().setProperty();
        TTYFormatter f = new TTYFormatter();
        LayoutBox a = NotationLayoutBox.createCustomBox(f, "a");
        LayoutBox empty = NotationLayoutBox.createCustomBox(f, "");
        LayoutBox b = NotationLayoutBox.createCustomBox(f, "b");
        final LayoutBox root = new InlineLayoutBox();
        root.addChild(a);
        root.addChild(empty);
        root.addChild(b);
        // Up goes from b to the zero-width box, then to a.
        SelectionData sd = new SelectionData();
        // The north-south order lists the row's children by index, 0, 1, 2, between two
        // TRAVERSE_ASCEND markers, and Up steps back through that list.
        sd.setTraversalNorthSouth(new int[] {SelectionData.TRAVERSE_ASCEND, 0, 1, 2, SelectionData.TRAVERSE_ASCEND});
        root.setSelectionData(sd);
        WorksheetPane pane = new WorksheetPane();
        EquationView.WorksheetEquation equation = new EquationView.WorksheetEquation(pane, null, null, true) {
            public LayoutBox getLayoutBox() {
                return root;
            }

            public Shape getAllocation() {
                return new Rectangle(0, 0, 100, 20);
            }
        };
        EquationCaret caret = new EquationCaret(pane, equation, 0, null, false);
        // The caret starts on b; the box returned for UP must be a itself, compared by identity,
        // and not the empty box between them.
        caret.setDotBox(b);
        assertSame(a, caret.performTraversalCalculation(SelectionData.UP));
    }
}
