package com.tallezo.worksheet.controller.graphics2d;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.controller.graphics2d.G2DCanvasPropertiesPanel;
import com.tallezo.mathdoc.controller.graphics2d.G2DLineTool;

import java.awt.Component;
import java.awt.Paint;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.Test;

/** The drawing toolbar's selectors and tools read their labels from the G2D bundle. */
public class G2DToolbarResourcesTest {
    @Test
    public void lineStyleSelectorLoadsAndFillPopupPaintsItsBrowseLabel() throws Exception {
        // Class init builds the "no line"/"no arrow" text layouts from the bundle.
        G2DLinestyleSelector linestyle = new G2DLinestyleSelector();
        assertEquals("No line", G2DLinestyleSelector.line);
        assertEquals("No arrow", G2DLinestyleSelector.arrow);
        assertEquals("Line style", linestyle.getResource("Graphics2D.Linestyle.tooltip"));

        G2DFillSelector fill = new G2DFillSelector();
        G2DFillSelector.FillColorPopup popup = fill.new FillColorPopup(new JButton());
        JButton browse = fill.new ImageFillSwatch(popup, (Paint) null);
        browse.setSize(64, 64);
        browse.paint(new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB).createGraphics()); // draws "Browse..."
    }

    @Test
    public void drawingToolsMapTheirUndoLabels() {
        G2DLineTool tool = new G2DLineTool(null, null);
        assertEquals("Draw Line", tool.mapResource(G2DLineTool.LINE_TOOL_UNDO_KEY));
        // The edit names the highlight controller asks the tool for when a shape is changed.
        String[] names = { tool.mapResource("Translate_edit"), tool.mapResource("Scale_edit"),
                tool.mapResource("Rotate_edit"), tool.mapResource("Node_edit") };
        assertArrayEquals(new String[] { "Move", "Resize", "Rotate", "Edit Points" }, names);
    }

    @Test
    public void canvasPropertiesPanelLabelsItsControls() {
        // As the canvas properties palette builds it for a canvas with no model yet.
        List<String> texts = new ArrayList<String>();
        for (Component c : new G2DCanvasPropertiesPanel(null, null, "canvas").getComponents()) {
            if (c instanceof JLabel) texts.add(((JLabel) c).getText());
            if (c instanceof AbstractButton) texts.add(((AbstractButton) c).getText());
        }
        assertTrue(texts.toString(), texts.containsAll(List.of(
                "Show horizontal grid", "Show vertical grid", "Spacing", "Grid color", "Background")));
    }
}
