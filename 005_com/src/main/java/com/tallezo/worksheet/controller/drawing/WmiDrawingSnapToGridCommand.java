/*
 * Toggle command that turns snapping to the grid on or off in the drawing context of the document
 * view. isSelected reports the current flag and returns false when there is no document view.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingContext;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

public class WmiDrawingSnapToGridCommand extends WmiDrawingCommand 
{

    public WmiDrawingSnapToGridCommand()
    {
        super("Drawing.SnapToGrid");
    }

    /**
     * Reads the flag and writes its negation, so each invocation flips it.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiView view = getView(e);
        G2DDrawingContext context = this.getContext(view);
        boolean currentState = context.snapsToGrid();
        context.setSnapsToGrid(!currentState);
    }

    private G2DDrawingContext getContext(WmiView view)
    {
        WmiMathDocumentView docView = view.getDocumentView();
        return docView.getDrawingContext();
    }

    public int getType()
    {
        return 1;
    }

    public boolean isSelected(WmiMathDocumentView docView)
    {
        boolean retval = false;
        if (docView != null) {
            retval = docView.getDrawingContext().snapsToGrid();
        }
        return retval;
    }

    /**
     * Uses the active document view and returns false when there is none.
     */
    public boolean isSelected()
    {
        WmiMathDocumentView docView = WmiMathDocumentView.getActiveDocumentView();
        return isSelected(docView);
    }

}
