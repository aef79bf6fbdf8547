/*
 * Reuses the list editor dialog for row and column names, replacing its common panel with the
 * default buttons panel, right-aligned in a flow layout.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import java.awt.FlowLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class WmiECRowColNameEditor extends WmiECListEditorDialog {

    public WmiECRowColNameEditor(JFrame parent, String[] initialVals) {
        super(parent, initialVals);
    }

    @Override
    protected JPanel createCommonPanel() {
        JPanel panel = createDefaultButtonsPanel();
        panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        return panel;
    }
}
