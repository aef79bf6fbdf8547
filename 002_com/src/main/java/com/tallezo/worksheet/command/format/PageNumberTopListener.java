/*
 * Hands every change event of its control on to the page-number dialog by calling its
 * updateDialog.
 */
package com.tallezo.worksheet.command.format;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class PageNumberTopListener implements ChangeListener {

    private final FormatPageNumbers.NumberFormatDialog dialog;

    PageNumberTopListener(FormatPageNumbers.NumberFormatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void stateChanged(ChangeEvent changeevent) {
        // The event is ignored; only the call matters.
        this.dialog.updateDialog();
    }

}
