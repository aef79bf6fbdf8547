/*
 * Copies the selection to the clipboard at full precision by passing true to createTransferable,
 * where the base copy passes false. Otherwise doCommand follows the base flow: build the
 * transferable from the document view's clipboard manager, and put it on the clipboard from
 * getClipboard. It then calls afterCopy on success, or beeps when any step fails. isEnabled
 * applies the same rule as the base copy.
 */
package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.controller.DragDropController;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiBoundsMarker;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;

/**
 * Performs a full precision copy operation between the view and the clipboard.
 *
 */
public class WmiMathDocumentEditFullPrecisionCopy extends WmiMathDocumentEditCopy
{
    public WmiMathDocumentEditFullPrecisionCopy()
    {
        super("MathDoc.Edit.CopyFullPrecision");
    }

    /**
     * Copies selected range to the clipboard.
     */
    public void doCommand(ActionEvent evt) throws NoReadAccessException, NoWriteAccessException
    {
        Object source = evt.getSource();
        Transferable xfer = null;

        WmiMathDocumentView ctrl = null;
        boolean success = false;
        
        // Only events whose source is a view are handled; any other source leads straight to the
        // beep.
        if (source instanceof WmiView)
        {
            ctrl = ((WmiView)source).getDocumentView();
            if(ctrl != null)
            {
                DragDropController controller = ctrl.getClipboardManager();
                // We pass true here to enable full precision
                xfer = (controller != null) ? controller.createTransferable(true) : null;
            }
            if (xfer != null)
            {
                Clipboard clip = getClipboard();
                if (clip != null)
                {
                    // No clipboard owner is registered, so nothing is notified when other content
                    // later replaces this transferable.
                    clip.setContents(xfer, null);
                    success = true;
                }
            }
        }
        
        if (success)
        {
            afterCopy(ctrl);
        }
        else
        {
            Toolkit.getDefaultToolkit().beep();
        }

    }
    
    public boolean isEnabled(WmiView view)
    {
        WmiMathDocumentView docView = null;
        if (view != null)
        {
            docView = view.getDocumentView();
        }
        
        boolean result = false;
        if (docView != null)
        {
            WmiSelection sel = docView.getSelection();
            WmiPositionMarker pos = docView.getPositionMarker();

            // Enabled with a selection, or without one when the marker is a WmiBoundsMarker; a
            // plain caret gives false.
            result = (sel != null || pos instanceof WmiBoundsMarker);
        }
        return result;
    }

}
