/*
 * Builds the pen tool set and passes pen and mouse events on to registered PenInputHandler
 * listeners. createToolContext places the pencil, highlighter, eraser and selection tools at
 * indices 0 to 3 of a PenToolSet. Each dispatch method walks the listener list in registration
 * order and calls one handler method on every listener. It passes the event source, cast to
 * WmiView, and usually the event point.
 */
package com.tallezo.pen.controller;

import com.tallezo.mathdoc.controller.graphics2d.G2DSelectionTool;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolContext;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.controller.pentool.PenEraserTool;
import com.tallezo.pen.controller.pentool.PenHiliteTool;
import com.tallezo.pen.controller.pentool.PenPencilTool;
import com.tallezo.pen.model.PenStrokeModel;

import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

public class PenInputTool extends PenDrawingContext
{
    /**
     * Raw list holding PenInputHandler entries. Duplicates are kept, so a handler added twice is
     * called twice per event, and removeListener drops only the first matching entry.
     */
    private ArrayList listeners;
    
    public PenInputTool(WmiMathDocumentView view)
    {
        super(view);
        this.listeners = new ArrayList();
    }
    
    protected G2DToolContext createToolContext(WmiMathDocumentView owner)
    {
        // Tools are registered at fixed indices 0 to 3. PenToolSet.setStrokeWidth reaches a tool
        // by index, so reordering these calls changes which tool it selects.
        G2DToolContext tm = new PenToolSet(owner);
        tm.addTool(new PenPencilTool(this), 0);
        tm.addTool(new PenHiliteTool(this), 1);
        tm.addTool(new PenEraserTool(this), 2);
        tm.addTool(new G2DSelectionTool(this), 3);
        return tm;
    }
    
    public void addListener(PenInputHandler listener)
    {
        this.listeners.add(listener);
    }

    public void removeListener(PenInputHandler listener)
    {
        this.listeners.remove(listener);
    }
    
    public void dispatchPenDown(MouseEvent e, PenStrokeModel stroke)
    {
        // The size is re-read on each pass, so a listener added during dispatch is called in the
        // same pass. A listener removed during dispatch shifts the list, and the listener after it
        // can be skipped.
        for (int i = 0; i < this.listeners.size(); i++)
        {
            PenInputHandler handler = (PenInputHandler) listeners.get(i);
            // The event source must be a WmiView. Any other source makes this cast throw
            // ClassCastException, and the remaining listeners are not called for that event.
            handler.onStrokeStarted((WmiView) e.getSource(), stroke, e.getPoint());
        }
    }
    
    public void dispatchPenDrag(MouseEvent e, PenStrokeModel stroke)
    {
        for (int i = 0; i < this.listeners.size(); i++)
        {
            PenInputHandler handler = (PenInputHandler) listeners.get(i);
            handler.onStrokeContinued((WmiView) e.getSource(), stroke, e.getPoint());
        }
    }
    
    public void dispatchPenUp(MouseEvent e, PenStrokeModel stroke)
    {
        for (int i = 0; i < this.listeners.size(); i++)
        {
            PenInputHandler handler = (PenInputHandler) listeners.get(i);
            handler.onStrokeEnded((WmiView) e.getSource(), stroke, e.getPoint());
        }
    }
    
    public void dispatchPenHover(MouseEvent e, PenStrokeModel stroke)
    {
        for (int i = 0; i < this.listeners.size(); i++)
        {
            PenInputHandler handler = (PenInputHandler) listeners.get(i);
            // A hover reaches listeners as onStrokeCancelled, with the same stroke and point as
            // the other pen dispatches.
            handler.onStrokeCancelled((WmiView) e.getSource(), stroke, e.getPoint());
        }
    }
    
    public void dispatchMouseDown(MouseEvent e)
    {
        for (int i = 0; i < this.listeners.size(); i++)
        {
            PenInputHandler handler = (PenInputHandler) listeners.get(i);
            handler.onPointSelected((WmiView) e.getSource(), e.getPoint());
        }
    }
    
    public void dispatchMouseUp(MouseEvent e)
    {
        for (int i = 0; i < this.listeners.size(); i++)
        {
            PenInputHandler handler = (PenInputHandler) listeners.get(i);
            handler.onPointReleased((WmiView) e.getSource(), e.getPoint());
        }
    }
    
    public void dispatchSelectionShape(MouseEvent e, Shape shape)
    {
        for (int i = 0; i < this.listeners.size(); i++)
        {
            PenInputHandler handler = (PenInputHandler) listeners.get(i);
            // Only the source view and the selection shape are passed on. The event point is not
            // forwarded.
            handler.onShapeSelected((WmiView) e.getSource(), shape);
        }
    }
    
}
