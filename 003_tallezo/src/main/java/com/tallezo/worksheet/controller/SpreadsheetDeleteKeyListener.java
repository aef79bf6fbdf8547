package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiCommand;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * KeyAdapter that intercepts the delete and backspace keys and runs the
 * Spreadsheet.Delete.Selection command instead of letting the worksheet
 * receive them.
 */
class SpreadsheetDeleteKeyListener extends KeyAdapter {

    SpreadsheetDeleteKeyListener() {
    }


    public void keyTyped(KeyEvent e) {
        int keyCode = e.getKeyChar();
        if (keyCode == KeyEvent.VK_DELETE || keyCode == KeyEvent.VK_BACK_SPACE) {
            WmiCommand.invokeCommand("Spreadsheet.Delete.Selection");
            e.consume();
            return;
        }

    }


}
