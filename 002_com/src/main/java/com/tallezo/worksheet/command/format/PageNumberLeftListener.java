/*
 * Forwards each change event of its control to the dialog's updateDialog, ignoring the event's
 * contents.
 */
package com.tallezo.worksheet.command.format;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class PageNumberLeftListener implements ChangeListener {

    private final FormatPageNumbers.NumberFormatDialog dialog;

    PageNumberLeftListener(FormatPageNumbers.NumberFormatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void stateChanged(ChangeEvent changeevent) {
        // The event argument goes unused, so every change triggers the same update.
        this.dialog.updateDialog();
    }

}
