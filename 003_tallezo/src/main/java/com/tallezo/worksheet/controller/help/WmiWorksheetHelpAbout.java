/*
 * Shows one shared About dialog over the window whose view fired the action: handleAction finds
 * that window's frame, and showDialog reuses the static dialog for the same frame or raises it if
 * it is already open.
 */
package com.tallezo.worksheet.controller.help;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.help.dialog.AboutDialog;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * This command shows the About Maple dialog.
 */
public class WmiWorksheetHelpAbout extends WmiWorksheetHelpCommand {

    /**
     * Static, so every command instance shares one dialog between calls.
     */
    private static AboutDialog dialog = null;

    /**
     * Constructs a new command for displaying the About Maple dialog.
     */
    public WmiWorksheetHelpAbout() {
        super("Help.About");
    }

    /**
     * Override the parent's <code>handleAction()</code> to bring
     * up a dialog.
     */
    public void handleAction( ActionEvent e ) {
        Object o = e.getSource();
        WmiView view = (WmiView) o;
        WmiMathDocumentView documentView = null;
        if (view != null){
            documentView = view.getDocumentView();
        }
        // A null document view is still looked up; when no window matches, nothing is shown.
        WorksheetWindow worksheetWindow = WorksheetApplication.getInstance().getWindowManager().findWindow(documentView);
        if(worksheetWindow != null){
            showDialog(worksheetWindow.getFrame());
        }
    }

    public void showDialog(JFrame frame){
        if( !AboutDialog.isAboutOpen() ) {
            if (dialog == null || dialog.getParent() != frame) {
                dialog = new AboutDialog(frame);
            }
            // The flag is set before show, so a repeat call only brings the dialog to the front.
            AboutDialog.setAboutOpen(true);
            dialog.show();
        } else {
            dialog.toFront();
        }
    }
}
