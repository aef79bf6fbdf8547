/*
 * Shows the options dialog, then pushes any changed settings out to the open windows. If the
 * dialog reports a change, each open worksheet window in turn becomes the active document view
 * while its palettes are refreshed. The view that was active before is restored afterwards. The
 * tooltip preference, global refresh, autocomplete options and view update run on every call,
 * whether or not anything changed.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.PreferenceStore;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.AutoCompleteSession;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.controller.tools.options.OptionsDialog2;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;
import java.util.Iterator;

import javax.swing.ToolTipManager;

/**
 * This is the command that we execute to display the options dialog.
 *
 */
public class WmiWorksheetToolsOptions extends WmiWorksheetToolsCommand {
    /** Creates a Command object with the specified name.
     */
    public WmiWorksheetToolsOptions() {
        super("Tools.Options");
    }
    
    /**
     * Reads the ShowToolTips option from the Tips group and applies it to Swing's shared tooltip
     * manager.
     */
    private void updateToolTipSettings() {
        PreferenceStore prefStore = WorksheetApplication.getInstance().getPreferences();
        
        // Without a preference store, the tooltip state is left as it was.
        if (prefStore != null) {
            String showTips = prefStore.getOption("Tips", "ShowToolTips", false);
            
            // Only the exact string "false" turns tooltips off; any other value, including null,
            // turns them on.
            if ("false".equals(showTips)) {
                ToolTipManager.sharedInstance().setEnabled(false);
            }
            else {
                ToolTipManager.sharedInstance().setEnabled(true);
            }
        }
    }

    /**
     * Display the options dialog when this command is invoked.
     */
    public void performAction(ActionEvent event) {
        WmiMathDocumentView view = this.getMathDocumentView(event);
        // Stays null when the event's view is not a worksheet view, and the dialog is then built
        // with null.
        WmiWorksheetView w = null;
        
        if (view instanceof WmiWorksheetView) {
            w = (WmiWorksheetView)view;
        }
        
        OptionsDialog2 od = new OptionsDialog2(w);
        od.show();
        
        WorksheetApplication app = WorksheetApplication.getInstance();
        
        if (od.isModified()) {
            // Get a list of the open worksheet windows
            Iterator it = app.getWindowManager().getWindows(2).iterator();
            
            // Saved so that the last window iterated does not remain the active document view
            // after the loop.
            WmiMathDocumentView savedView = WmiMathDocumentView.getActiveDocumentView();
            while (it.hasNext()) {
                WorksheetWindow ww = (WorksheetWindow)it.next();
                
                // Refresh the palettes on this window.
                WmiMathDocumentView.setActiveDocumentView(ww.getWorksheetView());
                // The active view was switched to this window's worksheet view just before this
                // refresh.
                ww.getPalettes().refresh();
            }
            WmiMathDocumentView.setActiveDocumentView(savedView);
        }
            
        // Runs after the dialog closes, so it picks up any tooltip choice just made.
        updateToolTipSettings();
        
        WorksheetApplication.refreshAll();
        AutoCompleteSession.loadOptions();
        app.updateViews();
    }
    
    public boolean isAvailable(WmiView view) {
        // The options item is always available.
        return true;
    }
}
