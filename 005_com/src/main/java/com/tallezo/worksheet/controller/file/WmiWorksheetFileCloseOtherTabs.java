/*
 * Closes every tab in the active worksheet window except the active one, or closes the whole
 * window when the active view is a help worksheet. doCommand copies the window's views into a list
 * before removing any, then fires a worksheet change event. isEnabled turns the command on only
 * when the window holds at least two worksheets. Both methods find the window through a manager
 * held in a static field that the constructor sets.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.help.WmiHelpWorksheetView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WmiWorksheetFileCloseOtherTabs extends WmiWorksheetFileCommand {
    private static final long serialVersionUID = 0L;
    private static final String COMMAND_NAME = "File.CloseOtherTabs";

    /**
     * Static, so all instances share it; each run of the constructor reassigns it from the
     * application singleton.
     */
    private static WmiWorksheetManager mgr;

    public WmiWorksheetFileCloseOtherTabs() {
        super(COMMAND_NAME);

        mgr = WmiWorksheet.getInstance().getWorksheetManager();
    }

    @Override
    public void doCommand(ActionEvent e) {
        WmiMathDocumentView activeView = getDocumentView(e);

        // A help view gets no per-tab handling: its whole window is closed.
        if (activeView instanceof WmiHelpWorksheetView) {
            WmiWorksheetWindow activeDocWindow = mgr.getWindowForView(activeView);

            activeDocWindow.closeWorksheetWindow(false);
        } else if (null != activeView) {
            WmiWorksheetWindow window = mgr.getWindowForView(activeView);

            if (null != window) {
                // Copy the view list to prevent concurrent modifications
                List<WmiWorksheetView> docList = new ArrayList<WmiWorksheetView>();
                Iterator<WmiWorksheetView> docIter = window.getViewListIterator(0);

                while (docIter.hasNext()) {
                    docList.add(docIter.next());
                }

                // Iterate again and remove worksheets.
                for (WmiWorksheetView docView : docList) {
                    // Uses equals against the active view, so with views A, B and C and B active,
                    // A and C are removed and B stays.
                    if (!activeView.equals(docView)) {
                        window.removeView(docView, true);
                    }
                }

                // update the window UI to reflect our current state
                WmiWorksheet.getInstance().fireWorksheetEvent(new WmiWorksheetChangeEvent(this, 10));
            }
        }
    }

    @Override
    public boolean isEnabled(WmiView activeView) {
        // determine if this command is enabled
        WmiMathDocumentView documentView = activeView != null ? activeView.getDocumentView() : null;
        WmiWorksheetWindow window = mgr.getWindowForView(documentView);
        boolean enabled = false;

        if (null != window) {
            // With one worksheet there is nothing else to close, so the command is off; with two
            // or more it is on.
            enabled = window.getWorksheetCount() > 1 ? true : false;
        }

        return enabled;
    }
}
