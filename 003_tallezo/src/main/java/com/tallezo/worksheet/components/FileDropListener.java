package com.tallezo.worksheet.components;

import java.awt.Cursor;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetContext;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

import com.tallezo.mathdoc.controller.DragDropController;
import com.tallezo.worksheet.controller.WmiWorksheetClipboardManager;

/**
 *  Listens for file drops and passes it on to 
 *  WmiWorksheetClipboardManager.
 *
 */
class FileDropListener implements DropTargetListener
{

    /**
     * Reference to the owning WmiTabDropDownPanel
     */
    private final WmiTabDropDownPanel owner;

    /**
     * Constructor
     * 
     * @param owner The owning WmiTabDropDownPanel
     */
    FileDropListener(WmiTabDropDownPanel owner) {
    	this.owner = owner;
    }

	/**
	 * Utility method to simplify the process of setting a drop cursor.
	 * 
	 * @param context
	 * @param cursor
	 */
	private void setDropCursor(DropTargetContext context, Cursor cursor)
	{
		context.getComponent().setCursor(cursor);
	}

	/**
	 * Find a cursor that will be used to represent whether or not a drop
	 * operation is allowed at the current location and sets it.
	 * 
	 * @param event
	 *            The current drag event.
	 */
	private void updateDropCursor(DropTargetDragEvent event)
	{
		// Only file lists are accepted, and only as a copy. Anything else is rejected and shows
		// the no-drop cursor.
		if (event.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
			event.acceptDrag(DnDConstants.ACTION_COPY);
			setDropCursor(event.getDropTargetContext(), DragDropController.getCopyCursor());
		} else {
			event.rejectDrag();
			setDropCursor(event.getDropTargetContext(), DragDropController.getNoDropCursor());
		}
	}

	/**
	 * @see java.awt.dnd.DropTargetListener#dragEnter(java.awt.dnd.DropTargetDragEvent)
	 */
	public void dragEnter(DropTargetDragEvent event)
	{
		// Checked on entry and again on every dragOver, so the cursor stays current as the drag
		// moves.
		updateDropCursor(event);
	}

	/**
	 * @see java.awt.dnd.DropTargetListener#dragOver(java.awt.dnd.DropTargetDragEvent)
	 */
	public void dragOver(DropTargetDragEvent event)
	{
		updateDropCursor(event);
	}

	/**
	 * @see java.awt.dnd.DropTargetListener#dropActionChanged(java.awt.dnd.DropTargetDragEvent)
	 */
	public void dropActionChanged(DropTargetDragEvent event)
	{
	
	}

	/**
	 * @see java.awt.dnd.DropTargetListener#dragExit(java.awt.dnd.DropTargetEvent)
	 */
	public void dragExit(DropTargetEvent event)
	{
		// Restores the cursor so the copy or no-drop cursor does not remain after the drag leaves.
		setDropCursor(event.getDropTargetContext(), Cursor.getDefaultCursor());
	}

	/**
	 * Attempt to open files.
	 * 
	 * @see java.awt.dnd.DropTargetListener#drop(java.awt.dnd.DropTargetDropEvent)
	 */
	public void drop(DropTargetDropEvent event)
	{
		// Only file lists are handled on drop.
		if (event.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
			setDropCursor(event.getDropTargetContext(), Cursor.getDefaultCursor());
			// The drop must be accepted before the dropped file list can be read from the
			// transferable.
			event.acceptDrop(DnDConstants.ACTION_COPY);
			WmiWorksheetClipboardManager.dropFileList(event);
		}
	}

}
