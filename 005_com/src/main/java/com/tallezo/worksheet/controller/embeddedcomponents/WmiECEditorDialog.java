package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.dialog.WmiDialog;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * This is the base class for all Embedded Component Editor dialogs.
 */
public abstract class WmiECEditorDialog extends WmiDialog
{
    /**
     * Every embedded component editor dialog looks up its strings in this resource bundle unless
     * it overrides getResourcePath.
     */
    protected static final String RESOURCES =
            "com.tallezo.worksheet.controller.embeddedcomponents.resources.EC";

    protected String getResourcePath() {
        return RESOURCES;
    }

    /**
     * Use this method to decorate the button panel of an Embedded Component
     * editor dialog.  This should be called on the button panel for every
     * embedded component editor dialog.
     *
     * @param buttonPanel The button panel that will be decorated.
     */
    public static void decorateButtonPanel(JPanel buttonPanel) {
            // Replaces any existing border with a one-pixel black line along the top edge only.
            buttonPanel.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.BLACK));
    }

    protected WmiECEditorDialog(JFrame parent) {
        super(parent);
    }
}
