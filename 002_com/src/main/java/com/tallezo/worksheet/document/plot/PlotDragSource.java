package com.tallezo.worksheet.document.plot;

import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.view.PlotView;

import java.awt.Component;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;

/**
 * The drag source for the Plot data.  For more information about what drag and
 * drop is and how to implement it, you want to see the package description of
 * the <code>java.awt.dnd</code> package for basic documentation.
 * 
 */
public class PlotDragSource implements DragGestureListener, DragSourceListener
{
    /**
     * The plot being dragged from. Its plot model supplies the transferred data.
     */
    private PlotView.WorksheetPlot plot;
    private WorksheetPane pane;
    private WorksheetPane dropPane;
    private int dragStartPosition;
    private int dragEndPosition;
    private int dropPosition;
    private long dropTime = 0L;
    private long dragTime = 0L;
    private PlotView.WorksheetPlot dropPlot = null;

    /**
     * Creates a new source for the drag/drop framework.  The new source is registered for 
     * dragging on the component given.  Actually, the registration is done indirectly using
     * a <code>DragGestureRecognizer</code> object.
     */
    public PlotDragSource(PlotView.WorksheetPlot plot, Component component, WorksheetPane pane)
    {
        super();

        this.plot = plot;
        this.pane = pane;

        DragSource ds = DragSource.getDefaultDragSource();
        // Registers this object as the gesture listener on the component, allowing both copy and
        // move.
        ds.createDefaultDragGestureRecognizer(component, DnDConstants.ACTION_COPY_OR_MOVE, this);
    }

    /** 
     * Handle the cursor moving over the drop target.  Nothing is done; this method exists to satisfy the
     * interface <code>DragSourceListener</code>
     */
    public void dragEnter(DragSourceDragEvent dsde)
    {
        // Empty body
    }

    /** 
     * Handle the cursor leaving the drop target.  Nothing is done; this method exists to satisfy the
     * interface <code>DragSourceListener</code>
     */
    public void dragExit(DragSourceEvent dse)
    {
        // Empty body
    }

    /** 
     * Handle the cursor moving over the drop target.  Nothing is done; this method exists to satisfy the
     * interface <code>DragSourceListener</code>
     */
    public void dragOver(DragSourceDragEvent dsde)
    {
        // Empty body
    }

    /** 
     * Handle drop completion for the source.  Nothing is done.
     */
    public void dropFinish(DragSourceEvent dsde)
    {
        // Empty body
    }

    /** 
     * Handle drop action changed for the source.  Nothing is done; this method exists to satisfy the
     * interface <code>DragSourceListener</code>
     */
    public void dropActionChanged(DragSourceDragEvent dsde)
    {
        // Empty body
    }

    /** 
     * Handle drop start for the source.  Nothing is done.
     */
    public void dropStart(DragSourceDragEvent dsde)
    {
        // Empty body
    }

    /**
     * Called when a drag gesture is recognized a drag begins.
     */
    public void dragGestureRecognized(DragGestureEvent dge)
    {
        // A drag starts only when the pane allows dragging. If no selection can be built from the
        // plot model, the gesture is ignored and no drag begins.
        if (pane.isDragEnabled()) {
            PlotSelection plotSel = null;
            try {
                plotSel = new PlotSelection(this.plot.getPlotModel());
            } catch (Exception ex) {
                return;
            }

            // A null cursor leaves the choice of drag cursor to the default drag-and-drop
            // handling.
            dge.startDrag(null, plotSel, this);

            dragTime = System.currentTimeMillis();
            dropTime = 0L;
            dropPane = null;

            // This is paired with plot.dragFinish(), which dragDropEnd always calls.
            plot.dragStart();
        }
    }

    /** 
     * Called when a drag or drop completes form source side.
     */
    public void dragDropEnd(DragSourceDropEvent e)
    {
        // A move onto the same pane removes the selected plot component from the source, making it
        // a true move. Dropping onto this same plot removes nothing.
        if (this.plot != this.dropPlot) {
            if (e.getDropAction() == DnDConstants.ACTION_MOVE && this.dropPane == this.pane) {
                this.plot.getPlotModel().removeSelectedPlotComponent();
            }
            this.dropPlot = null;
        }
        plot.dragFinish();
    }

    /**
     * Called from the drop side with the pane the plot data was dropped into.
     */
    public void dropNotification(long time, WorksheetPane dropPane, int dropPosition)
    {
        this.dropPosition = dropPosition;
        this.dropPane = dropPane;
        this.dropTime = time;
    }
}
