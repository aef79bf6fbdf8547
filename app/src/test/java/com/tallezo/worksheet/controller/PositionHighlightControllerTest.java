package com.tallezo.worksheet.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Rectangle;

import org.junit.Test;

/** The dashed outline around the math at the caret keeps its place while other areas repaint. */
public class PositionHighlightControllerTest {
    @Test
    public void repaintingElsewhereLeavesTheOutlineInPlace() {
        PositionHighlighter outline = new PositionHighlighter(null);
        PositionHighlighter.applyBounds(outline, new Rectangle(10, 20, 30, 40));

        assertNull(outline.intersect(100, 100, 50, 50));
        assertEquals(new Rectangle(10, 20, 30, 40), outline.getBounds());

        assertEquals(new Rectangle(30, 20, 10, 40), outline.intersect(30, 0, 50, 100)[0]);
        assertEquals(new Rectangle(10, 20, 30, 40), outline.getBounds());
    }
}
