package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * Joins execution groups at the caret or across a selection. The work is done by the shared
 * split/join helpers with the EXECUTION_GROUP tag.
 */
public class WmiWorksheetEditJoinExGroups extends WmiWorksheetEditSplitJoin {
    
    private static final long serialVersionUID = 0;
    public static final String COMMAND_NAME = "Edit.SplitJoin.JoinExGroups";
    
    /**
     * Constructs a command to join 2 execution groups
     */
    public WmiWorksheetEditJoinExGroups() {
        super(COMMAND_NAME);
    }
    
    protected boolean editPosition(WmiWorksheetView worksheetView) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        return joinPosition(worksheetView, WmiWorksheetTag.EXECUTION_GROUP);
    }
    
    protected boolean editSelection(WmiWorksheetView worksheetView, WmiSelection selection) throws WmiInvalidModelInitializationException, WmiNoReadAccessException, WmiNoWriteAccessException {
        return joinSelection(worksheetView, selection, WmiWorksheetTag.EXECUTION_GROUP);
    }
    
    /**
     * Checks this command's availability in the passed-in view by determining if
     * one or more execution groups is selected by a position cursor or by a
     * multi-model selection
     *
     * @param view The view in which this command will execute
     * @return true if the command can execute, false otherwise
     */
    public boolean isEnabled(WmiView view) {
        boolean enabled = false;
        
        if (view != null) {
            WmiMathDocumentView documentView = view.getDocumentView();
            WmiModel documentModel = documentView.getModel();
            // Assumes getDocumentView() is non-null. If the read lock is not obtained, the command
            // stays disabled.
            if (WmiModelLock.readLock(documentModel, false)) {
                try {
                    // Joining is also refused when findCollapsedGroup reports a collapsed group in
                    // the document view.
                    enabled = canJoin(documentView, WmiWorksheetTag.EXECUTION_GROUP) && !findCollapsedGroup(documentView);
                } catch (WmiNoReadAccessException ex) {
                    // A read failure disables the command. The finally block still releases the
                    // lock.
                    return enabled;
                } finally {
                    WmiModelLock.readUnlock(documentModel);
                }
            }
        }
        
        return enabled;
    }
}
