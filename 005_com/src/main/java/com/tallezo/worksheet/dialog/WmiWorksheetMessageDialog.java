/*
 * Message dialog for the worksheet that, unless given an owner, attaches to the worksheet window
 * frame and sets a fixed title once the base dialog is built.
 */
package com.tallezo.worksheet.dialog;

import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.worksheet.application.WmiWorksheet;

import javax.swing.JFrame;

public class WmiWorksheetMessageDialog extends WmiMessageDialog
{
    public WmiWorksheetMessageDialog(String message)
    {
        // Chaining to the two-argument constructor keeps the title assignment in one place.
        this(message, WmiWorksheet.getWindowFrame());
    }

    public WmiWorksheetMessageDialog(String message, JFrame owner)
    {
        super(message, owner);

        // Set the title for the dialog.
        setTitle("Maple 2017");
    }
}
