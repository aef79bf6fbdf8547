/*
 * Command that sets the rotation of each selected drawing object back to zero. doCommand hands a
 * visitor to G2DSelectionController.iterateThroughSelection, which calls it for the selected views
 * with their highlighters. The visitor clears the rotation angle in that highlighter's spatial
 * state and commits it. A refused document update during the iteration is logged rather than
 * thrown.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.graphics2d.G2DSelectionController;
import com.tallezo.mathdoc.controller.graphics2d.G2DSelectionVisitor;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;

import java.awt.event.ActionEvent;
import java.awt.geom.Rectangle2D;

public class WmiDrawingResetRotationCommand extends WmiDrawingCommand 
{

    public WmiDrawingResetRotationCommand()
    {
        super("Drawing.ResetRotation");
    }

    
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiView view = this.getView(e);

        try {
            G2DSelectionController.iterateThroughSelection(view, new ResetRotationVisitor(), this.getResource(5), true);
        } catch (WmiNoUpdateAccessException noUpdate) {
            WmiErrorLog.log(noUpdate);
        }

    }

    /**
     * Enabled whenever at least one view is selected in the document view; a null view passes a
     * null document view to the count.
     */
    public boolean isEnabled(WmiView view)
    {
        WmiMathDocumentView docView = (view != null) ? view.getDocumentView() : null;
        int numItems = getSelectedViewCount(docView);
        return  numItems > 0;
    }

    
    /**
     * The spatial state is read, changed and written back before commit, so only the rotation
     * changes while the other spatial values are kept as read.
     */
    private void resetRotation(G2DViewHighlighter highlighter) throws WmiNoWriteAccessException
    {
        G2DSpatialState spatialState = highlighter.getSpatialState();
        spatialState.setRotationRadians(0.0d);
        highlighter.setSpatialState(spatialState);
        highlighter.commit();
    }

    private class ResetRotationVisitor implements G2DSelectionVisitor {

        public void visitView(G2DViewHighlighter selectedView, G2DMutableView selectedMutableView, Rectangle2D viewBounds) throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            resetRotation(selectedView);
        }
    }

}
