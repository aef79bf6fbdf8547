package com.tallezo.worksheet.components;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JPanel;

import org.junit.Test;

/**
 * The buffered viewport of the worksheet's scroll pane: a scroll position set before the
 * viewport is on screen is kept.
 */
public class BufferedViewportTest {
    @Test
    public void aPositionSetBeforeTheViewportIsShownIsKept() {
        BufferedViewport viewport = new BufferedViewport();
        viewport.setSize(200, 100);
        JPanel view = new JPanel();
        view.setPreferredSize(new Dimension(200, 1000));
        view.setSize(200, 1000);
        viewport.setView(view);

        viewport.setViewPosition(new Point(0, 300));

        assertEquals(new Point(0, 300), viewport.getViewPosition());
    }
}
