/*
 * Message dialog whose parent defaults to the worksheet window frame and whose title is set to a
 * fixed string after construction; later setTitle calls replace it.
 */
package com.tallezo.worksheet.dialog;

import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.worksheet.application.WorksheetApplication;

import javax.swing.JFrame;

public class MapleDialog extends MessageDialog {

    public MapleDialog(String resourcePath) {
        this(resourcePath, WmiWorksheet.getWindowFrame());
    }

    public MapleDialog(String resourcePath, JFrame parent) {
        super(resourcePath, parent);
        this.setTitle("Maple 11");
    }

}
