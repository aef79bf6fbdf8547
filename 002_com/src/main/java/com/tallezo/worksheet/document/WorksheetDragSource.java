package com.tallezo.worksheet.document;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;

public class WorksheetDragSource implements DragGestureListener, java.awt.dnd.DragSourceListener {
    private WorksheetPane pane;
    private int dragStartPosition;
    private int dragEndPosition;
    private int dropPosition;
    private long dropTime = 0;
    private long dragTime = 0;
    private WorksheetPane dropPane = null;


    

    public WorksheetDragSource(WorksheetPane beanContext) {
        pane = beanContext;
        DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(beanContext, DnDConstants.ACTION_COPY_OR_MOVE, this);
    }

    public void dragOver(DragSourceDragEvent evt) {}
    public void dragExit(DragSourceEvent evt) {}
    public void dropActionChanged(DragSourceDragEvent evt) {}
    public void dragEnter(DragSourceDragEvent evt) {}
    
    /**
     * An equation selection is dragged as plain text with the range of the current selection.
     * A later move removes that range.
     */
    public void dragGestureRecognized(DragGestureEvent evt) {
        boolean compound;
        Transferable selection = null;
        if (pane.isDragEnabled()) {
            String latexContents = null;
            compound = false;
            if (pane.getEquationSelected() != null) {
                latexContents = pane.getEquationSelected().toString();
                selection = new StringSelection(latexContents);
                dragEndPosition = pane.getSelectionEnd();
                dragStartPosition = pane.getSelectionStart();
            } else {
                selection = new WorksheetSelection(pane);
                dragStartPosition = ((WorksheetSelection)selection).getSelectionStart();
                dragEndPosition = ((WorksheetSelection)selection).getSelectionEnd();
                compound = ((WorksheetSelection)selection).isCompoundSelection();
            }
            evt.startDrag(null, selection, (DragSourceListener)this);
            // Times are recorded after startDrag. dropTime is reset so that only a drop reported
            // for this drag counts in dragDropEnd.
            dragTime = System.currentTimeMillis();
            dropTime = 0;
            dropPane = null;
            pane.dragNotification(dragTime, pane, dragStartPosition, dragEndPosition, compound);
        }
    }
    
    /**
     * Source text is removed for a MOVE dropped back into this same pane, or for a MOVE that
     * completed successfully in another pane or application.
     */
    public void dragDropEnd(DragSourceDropEvent evt) {
        if (evt.getDropAction() == DnDConstants.ACTION_MOVE) {
            if (dropPane == pane || evt.getDropSuccess()) {
                WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
                int length = dragEndPosition - dragStartPosition;
                int removePosition = dragStartPosition;

                // This has to be done because the position of the drop
                // is already calculated on the unmodified document, so
                // any removing or adding should take this into account
                
                // if this is within the same view
                // and if we're dropping before the text that's about to be removed
                // and if the drop occurred after we started dragging
                // then we'll need to modify the position where we remove the text
                // otherwise, this will still reflect the old document
                if (dropPosition < dragStartPosition && dropTime > dragTime && dropPane == pane) {
                    // The drop was inserted first, before the dragged range, so that range has
                    // shifted by its own length. A drag of 20..30 dropped at 5 is removed from
                    // 30..40.
                    removePosition += length;
                }

                try {
                    pane.startEdit("Cut");
                    doc.remove(removePosition, length);
                    pane.endEdit("Cut");
                    
                    // If we're doing a local drop, the caret and selection
                    // will already be placed and we don't need to do
                    // anything.
                    
                } catch (Exception e){
                    Toolkit.getDefaultToolkit().beep(); // tell the user the operation failed if it did
                }
                // Only when a drop was reported for this drag is the "Move" edit closed.
                if (dropTime > dragTime) {
                    pane.endEdit("Move");
                }
            }
        }
    }
    
    /**
     * Called from the drop side. dropPosition is computed on the document before the removal.
     */
    public void dropNotification(long time, WorksheetPane dropPane, int dropPosition) {
        this.dropPosition = dropPosition;
        this.dropPane = dropPane;
        dropTime = time;
    }
    
}
