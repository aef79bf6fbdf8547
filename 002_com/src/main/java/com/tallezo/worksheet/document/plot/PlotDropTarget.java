package com.tallezo.worksheet.document.plot;

import com.tallezo.worksheet.WorksheetDockManager;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.view.PlotView;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

/**
 * Drop target for a plot. It accepts string-flavored data and pastes it into the plot. During dock
 * drag-and-drop, every event is forwarded to the pane's own drop target instead.
 */
public class PlotDropTarget implements DropTargetListener
{
    private PlotView.WorksheetPlot plot = null;
    private PlotView.WorksheetPlot dragPlot = null;
    private WorksheetPane pane = null;
    private WorksheetPane dragPane = null;

    private DropTarget dropTarget = null;
    private boolean acceptableType = false;
    private boolean acceptedDrag = false;
    private long dropTime = 0L;

    /**
     * Registers a drop target on the plot.
     */
    public PlotDropTarget(PlotView.WorksheetPlot plot, Component component, WorksheetPane pane)
    {
        super();

        this.plot = plot;
        this.pane = pane;
        // The drop target is registered on the plot, not on the component argument, with copy as
        // its default action, and is active at once.
        dropTarget = new DropTarget(plot, DnDConstants.ACTION_COPY, this, true, null);
    }

    /**
     * Detaching the component stops further drag events from reaching this listener.
     */
    public void dispose()
    {
        this.plot = null;
        this.pane = null;

        if (this.dropTarget != null) {
            this.dropTarget.setComponent(null);
            this.dropTarget = null;
        }
    }

    /** 
     * Handle the cursor moving over the drop target. Checks to see if the
     * clipboard type is ok to accept.
     */
    public void dragEnter(DropTargetDragEvent dtde)
    {
		// Check if the current drag is the result of interacting with the dock system.
        if (WorksheetDockManager.isDockDnDInProgress() && (this.pane != null) && (this.pane.getDropTarget() != null)) {
            // Dock drags are forwarded so that docking still works while the cursor is over a
            // plot.
            this.pane.getDropTarget().dragEnter(dtde);
        } else {
            checkTransferType(dtde);
            acceptOrRejectDrag(dtde);
            if(acceptedDrag){
                // Drop feedback starts only for an accepted drag, but dragExit ends it
                // unconditionally.
                plot.dropStart();
            }
        }
    }

    /** 
     * Handle the cursor leaving the drop target.
     */
    public void dragExit(DropTargetEvent dte)
    {
		// Check if the current drag is the result of interacting with the dock system.
        if (WorksheetDockManager.isDockDnDInProgress() && (this.pane != null) && (this.pane.getDropTarget() != null)) {
            this.pane.getDropTarget().dragExit(dte);
        } else {
            plot.dropFinish();
        }
    }

    /** 
     * Handle drop completion.
     */
    public void dropFinish(DropTargetEvent event)
    {
        plot.dropFinish();
    }

    /** 
     * Handle start of drop.
     */
    public void dropStart(DropTargetDragEvent event)
    {
        checkTransferType(event);
        acceptOrRejectDrag(event);
    }

    /**
     * Handles drop of the transferred data onto the plot.
     */
    public void drop(DropTargetDropEvent dtde)
    {
		// Check if the current drag is the result of interacting with the dock system.
        if (WorksheetDockManager.isDockDnDInProgress() && (this.pane != null) && (this.pane.getDropTarget() != null)) {
            this.pane.getDropTarget().drop(dtde);
        } else {
            // Only an accepted copy or move drop is taken. Accepting comes before the transferable
            // is read.
            if (acceptedDrag && (dtde.getDropAction() & DnDConstants.ACTION_COPY_OR_MOVE) != 0) {
                dtde.acceptDrop(dtde.getDropAction());
                Transferable transferable = dtde.getTransferable();

                boolean result = true;
                try {
                    result = dropContents(transferable);
                } catch (Exception ex) {
                    result = false;
                }
                this.plot.dropFinish();

                // dropComplete is always reported, with false if pasting threw.
                dtde.dropComplete(result);
                this.dragPlot = null;
            }
        }
    }

    /**
     * Handle the cursor moving over the drop target.  Checks to see if the
     * drag is ok to accept.
     */
    public void dragOver(DropTargetDragEvent dtde)
    {
		// Check if the current drag is the result of interacting with the dock system.
        if (WorksheetDockManager.isDockDnDInProgress() && (this.pane != null) && (this.pane.getDropTarget() != null)) {
            this.pane.getDropTarget().dragOver(dtde);
        } else {
            acceptOrRejectDrag(dtde);
        }
    }

    /**
     * Handles the drop action changing. Checks to see if the drag is ok to
     * accept.
     */
    public void dropActionChanged(DropTargetDragEvent dtde)
    {
		// Check if the current drag is the result of interacting with the dock system.
        if (WorksheetDockManager.isDockDnDInProgress() && (this.pane != null) && (this.pane.getDropTarget() != null)) {
            this.pane.getDropTarget().dropActionChanged(dtde);
        } else {
            acceptOrRejectDrag(dtde);
        }
    }

    /**
     * Checks the data transfer type to ensure that it is a string flavor.
     * 
     * @param dtde the drop target drag event containing the transfer data.
     */
    protected void checkTransferType(DropTargetDragEvent dtde)
    {
        // Only string-flavored data can be pasted into a plot.
        if (dtde.isDataFlavorSupported(DataFlavor.stringFlavor)) {
            this.acceptableType = true;
        } else {
            this.acceptableType = false;
        }
    }

    /**
     * Accept or reject the drop based on whether the data type can be inserted
     * into the plot.
     * 
     * @param dtde the drop target drag event containing the transfer data.
     */
    protected boolean acceptOrRejectDrag(DropTargetDragEvent dtde)
    {
        this.acceptedDrag = false;
        // A plot that is itself the drag source neither accepts nor rejects. acceptedDrag stays
        // false, so a drop onto it is ignored.
        if(!this.plot.isDragSource()){
            int dropAction = dtde.getDropAction();
            int sourceAction = dtde.getSourceActions();
            // reject drops while the plot is animating
            if(this.plot.getPlotModel().getPlotManager().isAnimation()){
                this.acceptedDrag = false;
                dtde.rejectDrag();
            } else if (this.acceptableType && ((sourceAction & DnDConstants.ACTION_COPY_OR_MOVE) != 0)) {
                // If the user's chosen action is neither copy nor move, the drag is still accepted
                // as a copy when the source offers copy or move.
                if ((dropAction & DnDConstants.ACTION_COPY_OR_MOVE) == 0) {
                    dtde.acceptDrag(DnDConstants.ACTION_COPY);
                    acceptedDrag = true;
                } else {
                    dtde.acceptDrag(dropAction);
                    acceptedDrag = true;
                }
            } else {
                dtde.rejectDrag();
            }
        }

        return this.acceptedDrag;
    }


    protected boolean dropContents(Transferable transferable)
    {
        this.dropTime = System.currentTimeMillis();
        plot.paste(transferable);

        // Always reports success. Exceptions from paste propagate to drop(), which reports
        // failure.
        return true;
    }
}
