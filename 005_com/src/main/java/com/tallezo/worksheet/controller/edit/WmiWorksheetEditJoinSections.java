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
 * Joins sections at the caret or across a selection. The work is done by the shared split/join
 * helpers with the SECTION tag.
 */
public class WmiWorksheetEditJoinSections extends WmiWorksheetEditSplitJoin {
    
    private static final long serialVersionUID = 0;
    public static final String COMMAND_NAME = "Edit.SplitJoin.JoinSections";
    
    /**
     * Constructs a command to join 2 sections
     */
    public WmiWorksheetEditJoinSections() {
        super(COMMAND_NAME);
    }
    
    protected boolean editPosition(WmiWorksheetView worksheetView) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        return joinPosition(worksheetView, WmiWorksheetTag.SECTION);
    }
    
    protected boolean editSelection(WmiWorksheetView worksheetView, WmiSelection selection) throws WmiInvalidModelInitializationException, WmiNoReadAccessException, WmiNoWriteAccessException {
        return joinSelection(worksheetView, selection, WmiWorksheetTag.SECTION);
    }
    
    /**
     * Checks this command's availability in the passed-in view by determining if
     * one or more sections is selected by a position cursor or by a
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
                    // Unlike joining execution groups, collapsed groups do not block this command.
                    enabled = canJoin(documentView, WmiWorksheetTag.SECTION);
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
