/*
 * Closes the active tab of a worksheet window, or the whole window when the tab is a help
 * worksheet or the last one in its window. doCommand chooses its action from two counts:
 * worksheets in this window and open worksheets across the manager. It fires a worksheet change
 * event after every non-help path that acts. isEnabled needs a window holding at least one
 * worksheet.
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

public class WmiWorksheetFileCloseTab extends WmiWorksheetFileCommand {
    private static final long serialVersionUID = 0L;
    public static final String COMMAND_NAME = "File.CloseTab";

    private static WmiWorksheetManager mgr;

    public WmiWorksheetFileCloseTab() {
        super(COMMAND_NAME);

        mgr = WmiWorksheet.getInstance().getWorksheetManager();
    }

    /**
     * Constructor so subclasses can supply their own commandName
     */
    public WmiWorksheetFileCloseTab(String commandName) {
        // Only the no-argument constructor assigns the shared manager field, so doCommand and
        // isEnabled use whatever value an earlier no-argument construction stored.
        super(commandName);
    }

    @Override
    public void doCommand(ActionEvent e) {
        WmiMathDocumentView activeView = getDocumentView(e);
        if (activeView instanceof WmiHelpWorksheetView) {
            WmiWorksheetWindow activeDocWindow = mgr.getWindowForView(activeView);
            activeDocWindow.closeWorksheetWindow(false);
        } else if (null != activeView) {
            WmiWorksheetWindow window = mgr.getWindowForView(activeView);

            if (null != window) {
                if (window.getWorksheetCount() > 1) {
                    // Several worksheets in the window: only the active view is removed. The cast
                    // needs the active view to be a WmiWorksheetView, or it throws
                    // ClassCastException.
                    window.removeView((WmiWorksheetView) activeView, true);

                    // update the window UI to reflect our current state
                    WmiWorksheet.getInstance().fireWorksheetEvent(new WmiWorksheetChangeEvent(this, 10));
                } else if (window.getWorksheetCount() == 1) {
                    // This is the window's last worksheet. If the manager counts more than one
                    // open worksheet, the window itself closes. Otherwise its views are closed and
                    // the window stays open. A count of zero matches no branch, so nothing is
                    // closed and no event fires.
                    if (WmiWorksheet.getInstance().getWorksheetManager().getOpenWorksheetCount() > 1) {
                        window.closeWorksheetWindow(false);
                    } else {
                        window.closeAllViews();
                    }
                    // update the window UI to reflect our current state
                    WmiWorksheet.getInstance().fireWorksheetEvent(new WmiWorksheetChangeEvent(this, 10));
                }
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
            // On whenever the window has at least one worksheet, unlike Close Other Tabs, which
            // needs two.
            enabled = window.getWorksheetCount() > 0;
        }

        return enabled;
    }
}
