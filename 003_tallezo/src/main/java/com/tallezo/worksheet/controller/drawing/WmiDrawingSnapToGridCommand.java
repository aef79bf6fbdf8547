package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.graphics2d.CanvasSelectionController;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

public class WmiDrawingSnapToGridCommand extends WmiDrawingCommand
{

    /**
     * Command constructor.
     **/
    public WmiDrawingSnapToGridCommand()
    {
        super("Drawing.SnapToGrid");
    }

    /**
     * Toggles the snap-to-grid flag of the drawing context. The flag is
     * inverted: if it is true before the command is performed, then it will be false when the
     * command completes.
     *
     * @param evt ActionEvent
     */
    public void performAction(ActionEvent evt) throws NoReadAccessException, NoWriteAccessException
    {
        // The snap-to-grid flag is stored as the controller's selecting state, and isSnapToGridOn
        // reads that same flag.
        CanvasSelectionController selectionContext  = this.getDrawingContext2(getViewForEvent(evt));
        selectionContext.setSelecting(!selectionContext.isSelecting());
    }

    private CanvasSelectionController getDrawingContext2(WmiView view)
    {
        WmiMathDocumentView docView = view.getDocumentView();
        return docView.getDrawingContext();
    }

    public int getDisplayOrder()
    {
        return 1;
    }

    public boolean isSnapToGridOn(WmiMathDocumentView docView)
    {
        if (docView != null)
        {
            CanvasSelectionController selectionContext = docView.getDrawingContext();
            return selectionContext.isSelecting();
        }
        return false;
    }

    /**
     * Reports whether the command can run, which it can whenever there is an active document
     * view. It returns false when there is no document view.
     */
    public boolean isEnabled()
    {
        return WmiMathDocumentView.getActiveDocumentView() != null;
    }
}
