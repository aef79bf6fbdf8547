/*
 * Pastes into the document view that owns the event source, or into the active document view when
 * the source is not a view. The content is taken from a Transferable carried as the context of a
 * ContextActionEvent if there is one; otherwise it comes from the clipboard returned by
 * getClipboard. The content is handed to the view's clipboard manager for import, and a missing
 * view, content or manager, or a failed import, produces a beep. isEnabled holds a read lock while
 * it checks that the marker sits on a plot node or an editable position.
 */
package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.controller.ContextActionEvent;
import com.tallezo.mathdoc.controller.DragDropController;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.PlotModel;
import com.tallezo.mathdoc.model.plot.Plottable;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;

/**
 * Performs a paste operation between the view and the clipboard.
 *
 */
public class WmiMathDocumentEditPaste extends WmiMathDocumentEditCommand
{

    public WmiMathDocumentEditPaste()
    {
        this("MathDoc.Edit.Paste");
    }

    public WmiMathDocumentEditPaste(String commandName)
    {
        super(commandName);
    }

    public void doCommand(ActionEvent evt)
    {
        Object src = evt.getSource();
        WmiMathDocumentView dest = (src instanceof WmiView) ? ((WmiView)src).getDocumentView() : WmiMathDocumentView.getActiveDocumentView();
        Transferable source = null;

        boolean success = false;
        if (dest != null)
        {
            // The event may carry the transferable object as its context
            if (evt instanceof ContextActionEvent)
            {
                ContextActionEvent ctxEvent = (ContextActionEvent)evt;
                Object context = ctxEvent.getContext();
                // A context of any other type is ignored, and the clipboard is consulted instead.
                if (context instanceof Transferable)
                {
                    source = (Transferable)context;
                }
            }
            //No transferable found in event yet, so try to load it from clipboard
            if (source == null)
            {
                Clipboard clip = getClipboard();
                // The null argument is the requesting object, which the Clipboard API allows to be
                // null.
                source = clip.getContents(null);
            }

            if (source != null)
            {
                DragDropController controller = dest.getClipboardManager();
                // Without a clipboard manager, or when importTransferable returns false, success
                // stays false and the beep follows.
                success = (controller != null) ? controller.importTransferable(source) : false;
            }
        }
        
        if (!success)
        {
            Toolkit.getDefaultToolkit().beep();
        }

    }

    public boolean isEnabled(WmiView v)
    {
        boolean isEnabled = false;
        if (v != null)
        {
            WmiMathDocumentView tempCtrl = v != null ? v.getDocumentView() : null;
            if(tempCtrl != null)
            {
                DocumentModel model = (DocumentModel)tempCtrl.getModel();
                // If the read lock is not taken the command reports disabled; once taken it is
                // released in the finally block.
                if(model != null && ModelLock.acquireRead(model, false))
                {
                    try
                    {
                        WmiPositionMarker  posMarker = tempCtrl.getPositionMarker();
                        
                        boolean isAmbientPlotNode = false;
                        if(posMarker != null)
                        {
                            WmiView markerView = posMarker.getView();
                            if(markerView != null)
                            {
                                ModelNode markerModel = markerView.getModel();
                                // A plot node enables paste even at a read-only position, because
                                // this flag is ORed with the read-only test below.
                                isAmbientPlotNode =  (markerModel instanceof PlotModel || markerModel instanceof Plottable);
                            }
                        }
                        // For example, a marker in a read-only PlotModel gives true, a read-only
                        // text position gives false, and a missing marker gives false.
                        isEnabled = isAmbientPlotNode || (posMarker != null && !posMarker.isReadOnly());
                    }
                    catch (NoReadAccessException e)
                    {
                        ExceptionDialog.report(e);
                    }
                    finally 
                    {
                        ModelLock.releaseRead(model);
                    }
                } 
            }
        }
        return isEnabled;
    }

    
    /**
     * Return the clipboard from which we will paste. The default is the system clipboard,
     * but subclasses may override this method.
     *  
     * @return The clipboard from which content is pasted.
     */
    protected Clipboard getClipboard()
    {
        return Toolkit.getDefaultToolkit().getSystemClipboard();
    }

}
