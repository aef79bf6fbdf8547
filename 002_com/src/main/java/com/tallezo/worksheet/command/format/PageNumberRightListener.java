/*
 * Calls updateDialog on the dialog it was built with whenever the control it is registered on
 * changes state.
 */
package com.tallezo.worksheet.command.format;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class PageNumberRightListener implements ChangeListener {

    /**
     * One listener serves one dialog, set once in the constructor.
     */
    private final FormatPageNumbers.NumberFormatDialog dialog;

    PageNumberRightListener(FormatPageNumbers.NumberFormatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void stateChanged(ChangeEvent changeevent) {
        this.dialog.updateDialog();
    }

}
