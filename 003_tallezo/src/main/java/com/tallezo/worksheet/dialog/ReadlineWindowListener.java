package com.tallezo.worksheet.dialog;

import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Keeps the dialog's document view active and focused each time the window opens or is
 * reactivated, so typing goes straight into it.
 */
class ReadlineWindowListener extends WindowAdapter {

    private final ReadlineDialog owner;

    ReadlineWindowListener(ReadlineDialog owner) {
        super();
        this.owner = owner;
    }

    public void windowActivated(WindowEvent e) {
        // make sure the document view knows its the one in focus
        WmiMathDocumentView.setActiveDocumentView(owner.documentView);
        // get the keyboard focus
        owner.documentView.requestFocusInWindow();
    }

    public void windowOpened(WindowEvent e) {
        // make sure the document view knows its the one in focus
        WmiMathDocumentView.setActiveDocumentView(owner.documentView);
        // get the keyboard focus
        owner.documentView.requestFocusInWindow();
    }
}
