/*
 * Quick Help command, enabled only when the current view's document view is a worksheet view; when
 * run, it asks that worksheet view to create its Quick Help popup and show it. The protected
 * constructor lets subclasses reuse this behaviour under another command name.
 */
package com.tallezo.worksheet.controller.help;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * Provides the Quick Help command which displays the Quick Help popup
 * 
 */
public class WmiWorksheetQuickHelp extends WmiWorksheetHelpCommand {

    private static final long serialVersionUID = 1L;

    public WmiWorksheetQuickHelp(){
        super("Help.QuickHelp");
    }
    
    protected WmiWorksheetQuickHelp(String quickHelpCommand){
        super(quickHelpCommand);
    }

    public boolean isEnabled(WmiView currentView) {
        boolean enabled = false;
        
        // A null view leaves the command disabled instead of failing.
        if(currentView != null){
            enabled = (currentView.getDocumentView() instanceof WmiWorksheetView);
        }
        
        return enabled;
    }
    
    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException,
            WmiNoWriteAccessException {
        WmiMathDocumentView mathDocView = getDocumentView(evt);
        // doCommand takes the view from the event rather than from isEnabled, so it checks the
        // type again; any other view type makes the command do nothing.
        if (mathDocView instanceof WmiWorksheetView) {
            ((WmiWorksheetView) mathDocView).createQuickHelpPopup().showPopup();
        }
    }
}
