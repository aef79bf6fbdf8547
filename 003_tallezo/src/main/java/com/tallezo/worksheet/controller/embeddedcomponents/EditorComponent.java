/*
 * One editable property row: the Swing control and its label.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import javax.swing.JComponent;
import javax.swing.JLabel;

public interface EditorComponent
{
    public abstract JComponent getEditorComponent();

    public abstract JLabel getLabel();

}
