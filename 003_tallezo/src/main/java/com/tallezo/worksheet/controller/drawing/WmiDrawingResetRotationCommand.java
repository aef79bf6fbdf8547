/*
 * Sets the rotation of the selected drawing views to zero. performAction passes
 * G2DSelectionUtil.applyToSelectedViews a listener whose highlightView resets the rotation on the
 * highlighter it is given, and uses the string from getResource(5) as the tag. An update failure
 * is shown in a dialog instead of being thrown. The command counts as supported while the document
 * view reports at least one selected view.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.graphics2d.G2DSelectionUtil;
import com.tallezo.mathdoc.controller.graphics2d.ViewHighlightListener;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.graphics2d.Transform2D;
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

    public void performAction(ActionEvent evt) throws NoReadAccessException, NoWriteAccessException
    {
        try
        {
            G2DSelectionUtil.applyToSelectedViews(getViewForEvent(evt), new ViewHighlightListener()
            {
                public void highlightView(G2DViewHighlighter highlighter,
                                          G2DMutableView view,
                                          Rectangle2D absolutePlacement) throws NoReadAccessException, NoWriteAccessException
                {
                    //view isn't used but is needed in ViewHighlightListener.
                    resetHighlighterRotation(highlighter);
                }
            }, getResource(5), true);
        }
        catch (NoUpdateAccessException e)
        {
            ExceptionDialog.report(e);
        }
    }

    public boolean isSupportedView(WmiView view)
    {
        // A null view gives a null document view, which is passed on to getSelectedViewCount
        // unchanged.
        WmiMathDocumentView docView = (view == null) ? null : view.getDocumentView();
        return this.getSelectedViewCount(docView) > 0;
    }

    private void resetHighlighterRotation(G2DViewHighlighter highlighter) throws NoWriteAccessException
    {
        // Only the rotation of the transform read from the highlighter is set to 0.0. The rest of
        // its spatial state is written back as it was read, and commit applies the change.
        Transform2D newTransform = highlighter.getSpatialState();
        newTransform.setRotation(0.0);
        highlighter.setSpatialState(newTransform);
        highlighter.commit();
    }
}
