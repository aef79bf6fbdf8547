/*
 * An editor that flags invalid input and shows errors in a second label.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import javax.swing.JLabel;

public interface ErrorAwareEditor extends EditorComponent
{
    public abstract JLabel getSecondaryLabel();
    public abstract boolean isInvalid();
}
