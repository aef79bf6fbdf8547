/*
 * Handles pointer motion for the stroke selection tool. Hovering hit-tests the canvas so the
 * tool's cursor can show whether a stroke is under the pointer. Dragging either slides the
 * selected strokes or grows a marquee, depending on whether the press landed on a stroke.
 */
package com.tallezo.pen.controller.pentool;

import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingTool$2;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.view.PenCanvasView;

import java.awt.event.MouseEvent;

class PenSelectionTool$3
    extends G2DDrawingTool$2
{

    private PenSelectionTool tool;
    
    PenSelectionTool$3(PenSelectionTool tool)
    {
        this.tool = tool;
    }

    public void mouseMoved(MouseEvent e)
    {
        WmiView canvas = (WmiView)e.getSource();
        if (canvas instanceof PenCanvasView)
        {
            PenCanvasView penCanvas = (PenCanvasView)canvas;
            // Refreshes the hovered stroke that getPointerCursor uses to choose between the move
            // and crosshair cursors.
            PenSelectionTool.setSelectedStroke(tool, PenSelectionTool.findStrokeAt(tool, penCanvas, e.getX(), e.getY()));
        }
        super.mouseMoved(e);
    }

    public void mouseDragged(MouseEvent e)
    {
        PenCanvasView c = null;

        if (e.getSource() instanceof PenCanvasView)
        {
            c = (PenCanvasView)e.getSource();

            if (PenSelectionTool.isDragging(tool))
            {
                PenSelectionTool.dragSelection(tool, c, e.getX(), e.getY());
            }
            else
            {
                PenSelectionTool.marqueeSelect(tool, c, e);
            }
        }

        e.consume();
    }
}
