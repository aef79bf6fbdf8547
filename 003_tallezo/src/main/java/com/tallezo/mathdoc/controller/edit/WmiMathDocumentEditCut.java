/*
 * Implements cut as a copy followed by a deletion. doCommand first checks that the selection, or
 * failing that the position marker, is editable, then delegates to the inherited copy. The
 * inherited copy calls afterCopy only once the clipboard has been written. afterCopy records where
 * the removed content starts and registers a post-delete position update for that spot. It then
 * deletes either the selection or the view under a bounds marker.
 */
package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.view.WmiBoundsMarker;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiPostDeletePositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiViewPath;

import java.awt.event.ActionEvent;

/**
 * Performs a cut operation between the view and the clipboard. It essentially cuts the contents of the 
 * selection, placing them in the clipboard.
 *
 */
public class WmiMathDocumentEditCut extends WmiMathDocumentEditCopy
{
    protected WmiMathDocumentEditCut(String commandName)
    {
        super(commandName);
    }
    
    public WmiMathDocumentEditCut()
    {
        this("MathDoc.Edit.Cut");
    }
    
    /**
     * Deletes the copied content from the view and schedules the position update.
     * @param ctrl
     */
    protected void afterCopy(WmiMathDocumentView ctrl)
    {
        ModelPosition selectionStart = null;

        WmiSelection sel = ctrl.getSelection();
        WmiPositionMarker pos = ctrl.getPositionMarker();
        if (sel != null)
        {
            // A compound selection yields no single interval, so the start falls back to the
            // marker's position below.
            if (!sel.isCompoundSelection())
            {
                ModelNode[] selRange = new ModelNode[2];
                int[] selInts = new int[2];

                // getModelInterval fills both arrays with start and end nodes and offsets; only
                // index 0, the start, is used.
                sel.getModelInterval(selRange, selInts);
                selectionStart = new ModelPosition(selRange[0], selInts[0]);
            }
        }

        if (selectionStart == null)
        {
            if (pos != null)
            {
                selectionStart = pos.getModelPosition();
            }
        }

        if (selectionStart != null)
        {
            try
            {
                // The handler is registered before the deletion so it is already pending when the
                // deletion happens. If registering it fails, the failure is reported and the
                // deletion still goes ahead.
                ctrl.setPendingPositionUpdateHandler(new WmiPostDeletePositionUpdateHandler(ctrl, selectionStart));
            }
            catch (NoReadAccessException e)
            {
                ExceptionDialog.report(e);
            }
        }
        
        if (sel != null)
        {
            sel.deleteSelection();
        }
        else if (pos instanceof WmiBoundsMarker)
        {
            WmiPositionedView posView = pos.getView();
            WmiViewPath viewPath = new WmiViewPath(posView);
            // With no selection, a bounds marker is turned into a selection whose start and end
            // are the same view path, so the shared delete logic removes that view.
            ctrl.getViewFactory().createSelection(viewPath, viewPath).deleteSelection();
        }
    }
    
    /**
     * Cuts only when the selection or the position marker can be edited.
     */
    public void doCommand(ActionEvent evt)
        throws NoReadAccessException, NoWriteAccessException
    {

        WmiMathDocumentView controller = getDocumentView(evt);

        boolean doCut = false;
        WmiSelection sel = (controller != null) ? controller.getSelection() : null;
        WmiPositionMarker pos = (controller != null) ? controller.getPositionMarker() : null;

        // A selection takes precedence over the marker. With neither present, nothing is cut, and
        // no beep sounds because the copy never runs.
        if (sel != null)
        {
            doCut = WmiAbstractDelete.canDeleteSelection(sel, false);
        }
        else if (pos != null)
        {
            doCut = !pos.isReadOnly();
        }
        if (doCut)
        {
            super.doCommand(evt);
        }
    }

}
