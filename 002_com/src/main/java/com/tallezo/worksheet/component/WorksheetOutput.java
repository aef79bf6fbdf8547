package com.tallezo.worksheet.component;

import javax.swing.JComponent;

/**
 * Common methods shared by worksheet output components.
 */
public interface WorksheetOutput {
    public int getType();
    public boolean requestDefaultFocus();
    /**
     * Implementations return the Swing component that displays this output.
     */
    public JComponent getComponent();

}
