/*
 * Relays every change event from the control it is added to into a call to the dialog's
 * updateDialog.
 */
package com.tallezo.worksheet.command.format;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class PageNumberBottomListener implements ChangeListener {

    private final FormatPageNumbers.NumberFormatDialog dialog;

    PageNumberBottomListener(FormatPageNumbers.NumberFormatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void stateChanged(ChangeEvent changeevent) {
        // The event itself is not read.
        this.dialog.updateDialog();
    }

}
