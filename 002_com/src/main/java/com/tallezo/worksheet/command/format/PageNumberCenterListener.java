/*
 * Reacts to each change of the control it listens on by asking the owning dialog to update.
 */
package com.tallezo.worksheet.command.format;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class PageNumberCenterListener implements ChangeListener {

    /**
     * The dialog to refresh, fixed at construction.
     */
    private final FormatPageNumbers.NumberFormatDialog dialog;

    PageNumberCenterListener(FormatPageNumbers.NumberFormatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void stateChanged(ChangeEvent changeevent) {
        this.dialog.updateDialog();
    }

}
