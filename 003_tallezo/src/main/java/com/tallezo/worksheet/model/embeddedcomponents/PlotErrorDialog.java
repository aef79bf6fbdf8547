/*
 * Modal message dialog loaded from the EC resource bundle, with message type 102 and the
 * PlotError.title key as its title.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;

class PlotErrorDialog extends WmiWorksheetMessageDialog
{
    public PlotErrorDialog()
    {
        super("com.tallezo.worksheet.model.embeddedcomponents.resources.EC");
        
        setMessageType(102);
        setModal(true);
        setTitle("PlotError.title"); //$NON-NLS-1$
    }
}
