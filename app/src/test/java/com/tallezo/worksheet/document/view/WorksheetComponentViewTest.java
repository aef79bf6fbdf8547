package com.tallezo.worksheet.document.view;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;

import javax.swing.JPanel;

import org.junit.Test;

/**
 * The wrapper that hosts an embedded component in the older worksheet.
 */
public class WorksheetComponentViewTest {

    @Test
    public void wrapperReportsTheNewSizeAfterTheComponentGrows() {
        JPanel embedded = new JPanel();
        embedded.setPreferredSize(new Dimension(10, 10));
        WorksheetComponentView.Invalidator wrapper = new WorksheetComponentView.Invalidator(null, embedded);
        wrapper.getPreferredSize();

        embedded.setPreferredSize(new Dimension(100, 50));
        // In a shown worksheet the component's invalidation reaches the wrapper like this.
        wrapper.invalidate();

        assertEquals(new Dimension(100, 50), wrapper.getPreferredSize());
    }
}
