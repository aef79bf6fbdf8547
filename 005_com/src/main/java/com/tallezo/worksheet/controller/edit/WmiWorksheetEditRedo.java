package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.model.WmiUndoManager;
import com.tallezo.worksheet.components.editor.CodeSyntaxTextArea;

/**
 * Implements the "Redo" command, which reverts a previously made
 * "Undo" change.
 */
public class WmiWorksheetEditRedo extends WmiWorksheetEditUndoRedo
{

    private static final long serialVersionUID = 0L;

    /**
     * Constructs an instance of this command
     */
    public WmiWorksheetEditRedo()
    {
        // "Edit.Redo" is also the prefix of the menu-name resource keys used below.
        super( "Edit.Redo" );
    }

    /**
     * Determines if the document has any changes which may be reapplied
     * by a redo operation.
     */
    protected boolean canUndoOrRedoInDocument(WmiUndoManager undoManager)
    {
        return undoManager.canRedo();
    }

    /**
     * Invokes the redo for the passed manager.
     */
    protected void undoOrRedoInDocument(WmiUndoManager undoManager)
    {
        undoManager.redo();
    }

    /**
     * Determines if the code region can perform a redo.
     */
    protected boolean canUndoOrRedoCodeEditRegion(CodeSyntaxTextArea codeEditRegion)
    {
        return codeEditRegion.canRedo();
    }

    /**
     * Invokes the redo on the code region.
     */
    protected void undoOrRedoCodeEditRegion(CodeSyntaxTextArea codeEditRegion)
    {
    	// Code edit regions are redone through their own text area, not through the document undo
    	// manager.
    	codeEditRegion.redoLastAction();
    }

    /**
     * gets the name for this command when inactive.
     */
    protected String getInactiveUndoOrRedoName()
    {
		return getResource("Edit.Redo.inactivemenuitem");
    }

    /**
     * Gets the name for this command when active.
     */
    protected String getActiveUndoOrRedoName()
    {
		return getResource("Edit.Redo.activemenuitem");
    }

    /**
     * Gets the name of the given undo manager.
     */
    protected String getUndoOrRedoCommandName(WmiUndoManager undoManager)
    {
        return undoManager.getRedoName();
    }

    /**
     * Determines if the given undo manager can redo.
     */
    protected boolean canUndoOrRedo(WmiUndoManager undoManager)
    {
        // Same test as canUndoOrRedoInDocument. Both hooks answer from the manager's redo state.
        return undoManager.canRedo();
    }

}
