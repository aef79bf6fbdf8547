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
 * Performs a copy operation between the view and the clipboard.
 *
 */
public class WmiMathDocumentEditCopy extends WmiMathDocumentEditCommand
{

    public WmiMathDocumentEditCopy()
    {
        this("MathDoc.Edit.Copy");
    }

    public WmiMathDocumentEditCopy(String commandName)
    {
        super(commandName);
    }

    /**
     * Copies selected range to the clipboard.
     */
    public void doCommand(ActionEvent evt) throws NoReadAccessException, NoWriteAccessException
    {
        // Only a WmiView source can copy; any other source ends in a beep.
        Object source = evt.getSource();
        Transferable xfer = null;

        WmiMathDocumentView ctrl = null;
        boolean success = false;
        
        if (source instanceof WmiView)
        {
            ctrl = ((WmiView)source).getDocumentView();
            if(ctrl != null)
            {
                DragDropController controller = ctrl.getClipboardManager();
                // False requests normal precision; the full-precision copy passes true.
                xfer = (controller != null) ? controller.createTransferable(false) : null;
            }
            if (xfer != null)
            {
                Clipboard clip = getClipboard();
                if (clip != null)
                {
                    // No clipboard owner is registered, so no notice arrives when the contents are
                    // replaced.
                    clip.setContents(xfer, null);
                    success = true;
                }
            }
        }
        
        if (success)
        {
            // afterCopy runs only once the contents reach the clipboard, so a cut never deletes
            // content that was not copied.
            afterCopy(ctrl);
        }
        else
        {
            // Every failure path, whether no document view, no transferable or no clipboard, ends
            // here.
            Toolkit.getDefaultToolkit().beep();
        }

    }
    
    /**
     * Do nothing by default. This is called after a successful copy operation to the clipboard. Subclasses
     * can override this.
     * 
     * @param ctrl
     */
    protected void afterCopy(WmiMathDocumentView ctrl)
    {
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

            // A copy needs either a selection or a bounds marker; a plain caret is not enough.
            result = (sel != null || pos instanceof WmiBoundsMarker);
        }
        return result;
    }
    
    
    /**
     * Return the clipboard to which we will copy the selection. The default is the system clipboard,
     * but subclasses may override this method.
     *  
     * @return The clipboard to which the selection will be copied when a copy operation is performed.
     */
    protected Clipboard getClipboard()
    {
        return Toolkit.getDefaultToolkit().getSystemClipboard();
    }

}
