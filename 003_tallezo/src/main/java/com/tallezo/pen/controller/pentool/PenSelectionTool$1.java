/*
 * Handles mouse buttons for the stroke selection tool. A press hit-tests the canvas: it either
 * arms a drag of the stroke under the pointer, or clears the selection and forwards the press to
 * the input tool. The pressed flag, drag flag and anchor live in the tool, and the motion and key
 * listeners read them later. A release commits any drag and hands the event on to the input tool.
 */
package com.tallezo.pen.controller.pentool;

import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingTool$1;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.controller.PenInputTool;
import com.tallezo.pen.view.PenCanvasView;

import java.awt.Cursor;
import java.awt.event.MouseEvent;

class PenSelectionTool$1
    extends G2DDrawingTool$1
{

    private PenSelectionTool tool;
    
    PenSelectionTool$1(PenSelectionTool tool)
    {
        this.tool = tool;
    }

    public void mousePressed(MouseEvent e)
    {
        super.mousePressed(e);
        PenSelectionTool.setPressed(tool, true);

        WmiView canvas = (WmiView)e.getSource();
        // Cleared on every press. selectStrokeOnPress turns it back on only when the press lands
        // on a stroke, so a press on empty canvas leads to a marquee drag instead of a stroke
        // drag.
        PenSelectionTool.setDragging(tool, false);
        if (canvas instanceof PenCanvasView)
        {
            PenSelectionTool.activateView(tool, canvas);
            PenCanvasView penCanvas = (PenCanvasView)canvas;
            penCanvas.setPositionMarker(0);

            // Determine if the press occurred on an existing stroke.
            // If so, we may be toggling selection.
            // If not, this is a press on the canvas.
            PenSelectionTool.setSelectedStroke(tool, PenSelectionTool.findStrokeAt(tool, penCanvas, e.getX(), e.getY()));
            if (PenSelectionTool.getSelectedStroke(tool) != null)
            {
                PenSelectionTool.selectStrokeOnPress(tool, PenSelectionTool.getSelectedStroke(tool), e);
            }
            else
            {
                PenSelectionTool.handleCanvasPress(tool, penCanvas, e);
            }
        }

        // Recorded after the hit test and kept for the whole gesture; drag offsets and the marquee
        // rectangle are both measured from this point.
        PenSelectionTool.setAnchorX(tool, e.getX());
        PenSelectionTool.setAnchorY(tool, e.getY());

        e.consume();
    }

    public void mouseReleased(MouseEvent e)
    {
        PenSelectionTool.setPressed(tool, false);

        WmiView canvas = (WmiView)e.getSource();
        // Only a gesture that began on a stroke commits a move, using the release point measured
        // against the press anchor.
        if (PenSelectionTool.isDragging(tool) && canvas instanceof PenCanvasView)
        {
            PenCanvasView penCanvas = (PenCanvasView)canvas;
            PenSelectionTool.moveSelection(tool, penCanvas, e.getX(), e.getY());
        }

        PenSelectionTool.setAnchorX(tool, -1);
        PenSelectionTool.setAnchorY(tool, -1);

        // Release the input
        PenInputTool penTool = (PenInputTool)PenSelectionTool.getController(tool);
        // The input tool receives every release, whether or not a move was committed above.
        penTool.dispatchMouseUp(e);
        e.consume();
    }

    public void mouseClicked(MouseEvent e)
    {
        e.consume();
    }

    public void mouseEntered(MouseEvent e)
    {
        // Entering a view restores the default cursor on its document view, when the view has one.
        WmiMathDocumentView doc = ((WmiView)e.getSource()).getDocumentView();
        if (doc != null)
        {
            doc.setCursor(Cursor.getDefaultCursor());
        }
    }
}
