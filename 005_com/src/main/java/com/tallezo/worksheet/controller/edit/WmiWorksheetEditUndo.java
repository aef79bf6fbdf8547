/*
 * Supplies the undo side of the shared undo/redo command. Each hook maps to undo operations:
 * canUndo and undo on the document's undo manager, canUndo and undoLastAction on a code-editor
 * text area. The active and inactive menu labels come from resources, and the undo manager's
 * current undo name is used in the label.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.model.WmiUndoManager;
import com.tallezo.worksheet.components.editor.CodeSyntaxTextArea;

/**
 * Implement the undo functionality
 */
public class WmiWorksheetEditUndo extends WmiWorksheetEditUndoRedo {
	private static final long serialVersionUID = 0;
	
    public WmiWorksheetEditUndo() {
        super("Edit.Undo");
    }
    
    protected boolean canUndoOrRedoInDocument(WmiUndoManager undoManager) {
    	return undoManager.canUndo();
    }
    
    protected void undoOrRedoInDocument(WmiUndoManager undoManager) {
    	undoManager.undo();
    }
    
    protected boolean canUndoOrRedoCodeEditRegion(CodeSyntaxTextArea textArea) {
    	return textArea.canUndo();
    }
    
    protected void undoOrRedoCodeEditRegion(CodeSyntaxTextArea textArea) {
    	textArea.undoLastAction();
    }

    protected String getInactiveUndoOrRedoName() {
    	return getResource("Edit.Undo.inactivemenuitem");
    }
    
    protected String getActiveUndoOrRedoName() {
    	return getResource("Edit.Undo.activemenuitem");
    }
    
    /**
     * Supplies the name of the pending document edit, which the base class places in the active
     * menu label.
     */
    protected String getUndoOrRedoCommandName(WmiUndoManager undoManager) {
    	return undoManager.getUndoName();
    }
    
    protected boolean canUndoOrRedo(WmiUndoManager undoManager) {
    	return undoManager.canUndo();
    }

} // Edit.Undo
