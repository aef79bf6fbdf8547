/*
 * Implements the reader's About command. It finds the window that holds the source view's document
 * and shows one shared About dialog over that window's frame. If the dialog is already open, it is
 * brought to the front instead.
 */
package com.tallezo.worksheet.reader.menu;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.help.HelpWorksheetManager2;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class WmiWorksheetReaderAbout
    extends WmiWorksheetReaderCommand {

    /**
     * Static, so every command instance shares it; it is rebuilt when a different frame asks for
     * it.
     */
    private static ReaderAboutDialog aboutDialog = null;

    /**
     * Initializes the common behaviour for the Reader's About command
     */
    public WmiWorksheetReaderAbout() {
        super("ReaderHelp.About");
    }

    public void performAction(ActionEvent e) {
        Object component = e.getSource();
        // A null source gives a null document view, which is passed on to the window lookup.
        WmiView view = (WmiView) component;
        WmiMathDocumentView docView = null;
        if (view != null) {
            docView = view.getDocumentView();
        }
        WorksheetWindow window = WorksheetApplication.getInstance().getWindowManager().findWindow(docView);
        // No matching window means no dialog is shown.
        if (window != null) {
            showAboutDialog(window.getFrame());
        }
    }

    public void showAboutDialog(JFrame windowFrame) {

        if (!ReaderAboutDialog.isAboutOpen()) {

            // The cached dialog is reused only if its parent is the same frame.
            if (aboutDialog == null || aboutDialog.getParent() != windowFrame) {
                aboutDialog = new ReaderAboutDialog(windowFrame);
            }

            // The flag is set before the dialog is shown, so later requests bring it to the front
            // rather than opening another.
            ReaderAboutDialog.setAboutOpen(true);
            aboutDialog.setVisible(true);
        } else {
            aboutDialog.toFront();
        }
    }

    public boolean isEnabled(WmiView view) {
        HelpWorksheetManager2 helpWsManager = HelpWorksheetManager2.getInstance();
        if (helpWsManager != null) {
            return helpWsManager.isBusy();
        } else {
            return true;
        }
    }
}
