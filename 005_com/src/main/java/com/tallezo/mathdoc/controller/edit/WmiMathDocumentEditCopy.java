/*
 * Copies the current selection, or the content under a bounds marker, to the system clipboard as a
 * Transferable built by the document view's clipboard manager. doCommand gets the transferable
 * through the one-argument getTransferable and posts it to the clipboard. It calls postCopy only
 * after a successful post, and beeps otherwise. Subclasses change behaviour by overriding
 * getTransferable to pass other flags, getClipboard to post elsewhere, or postCopy to act after a
 * successful copy.
 */
package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.controller.WmiClipboardManager;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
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
 * This command is used to copy the selected Math Region, or
 * Math Expression within a contiguous Math Region.
 *  
 */
public class WmiMathDocumentEditCopy extends WmiMathDocumentEditCommand {

    private static final long serialVersionUID = 1L;

    /**
     * Create a new copy command.
     *  
     */
    public WmiMathDocumentEditCopy(){
        // The no-argument form registers under the plain copy command name; subclasses pass their
        // own names through the other constructor.
        this("MathDoc.Edit.Copy");
    }


    public WmiMathDocumentEditCopy(String dataName){
        super(dataName);
    }

    /**
     * 
     * @see com.tallezo.mathdoc.controller.WmiCommand#doCommand(java.awt.event.ActionEvent)
     */
    public void doCommand(ActionEvent e)throws WmiNoReadAccessException, WmiNoWriteAccessException{
        boolean copied = false;
        Object source = e.getSource();

        WmiMathDocumentView documentView = null;
        if (source instanceof WmiView){
            WmiView view = (WmiView) source;
            documentView = view.getDocumentView();
            // The result is null when the view has no document view or no clipboard manager, and
            // then nothing is posted.
            Transferable transferable = getTransferable(documentView);
    
            if (transferable != null){
                Clipboard clipboard = getClipboard();
                if (clipboard != null){
                    // A null owner is passed, so this command gets no callback when other content
                    // later replaces its data on the clipboard.
                    clipboard.setContents(transferable, null);
                    copied = true;
                }
            }
        }

        // postCopy runs only when the data reached the clipboard, so a subclass that removes
        // content after copying never removes content that was not copied.
        if(copied){
            postCopy(documentView);
        }else{
            // Reached when the event source is not a view, no transferable was produced, or no
            // clipboard was available.
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * Empty hook called after a successful copy with the same document view used to build the
     * transferable.
     */
    protected void postCopy(WmiMathDocumentView documentView) throws WmiNoReadAccessException{
        
    }

    
    public boolean isEnabled(WmiView view){
        WmiMathDocumentView documentView = null;
        if (view != null){
            documentView = view.getDocumentView();
        }
        boolean enabled = false;
        if (documentView != null){
            WmiSelection selection = documentView.getSelection();
            WmiPositionMarker marker = documentView.getPositionMarker();
            // Enabled when a selection exists or the caret is a bounds marker; the clipboard
            // manager is not checked here, so doCommand can still beep.
            enabled = (selection != null) || (marker instanceof WmiBoundsMarker);
        }
        return enabled;
    }
    
    /**
     * Obtain a Transferable for the selected content.
     * @param documentView The view to be inspected for selection content.
     * @return The transferable which packages up the click content.
     */
    protected Transferable getTransferable(WmiMathDocumentView documentView){
        // Plain copy asks for neither full precision nor an image; the image and full-precision
        // variants override this method to change only these two flags.
        return getTransferable(documentView, false, false);
    }

    protected Transferable getTransferable(WmiMathDocumentView documentView,
            boolean fullPrecision, boolean image) {
        WmiClipboardManager manager = null;
        Transferable transferable = null;
        if (documentView != null) {
            manager = documentView.getClipboardManager();
            transferable = manager != null ? manager.createTransferable(fullPrecision, image)
                    : null;
        }
        return transferable;
    }

    /**
     * Obtain the system clipboard, so a transferable can be posted to it.
     * @return The system clipboard.
     */
    protected Clipboard getClipboard(){
        return Toolkit.getDefaultToolkit().getSystemClipboard();
    }

}
