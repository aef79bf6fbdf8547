/*
 * Cuts content in two phases. doCommand first checks that the selection can be deleted, or, with
 * no selection, that the caret position is not read-only, and only then runs the inherited copy.
 * After a successful copy, postCopy removes the copied content from the document. Before deleting,
 * it registers a handler for the caret's pending position update. It then deletes a math selection
 * through the math delete utility, any other selection directly, or, with no selection, the
 * content spanned by a bounds marker. Finally it resets the drawing context's copy count when the
 * clipboard holds drawing content.
 */
package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.view.WmiBoundsMarker;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPostDeletePositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.edit.WmiWorksheetTransfer;

import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;

/**
 * This command is used to cut the selected Math Region, or
 * Math Expression within a contiguous Math Region.
 * 
 */
public class WmiMathDocumentEditCut extends WmiMathDocumentEditCopy {

    private static final long serialVersionUID = 1199761351920883106L;
    /**
     * Command name
     */
    public static final String COMMAND_NAME_MATHDOC = "MathDoc.Edit.Cut";

    protected WmiMathDocumentEditCut(String commandName) {
        super(commandName);
    }

    /**
     * Construct a new cut command.
     */
    public WmiMathDocumentEditCut() {
        this(COMMAND_NAME_MATHDOC);
    }

    /**
     * After adding the selection to the clipboard delete it from the document.
     * @param documentView The view whose position may need updating after removal of
     * selected content.
     */
    protected void postCopy(WmiMathDocumentView documentView) throws WmiNoReadAccessException {
        WmiSelection selection = documentView.getSelection();
        WmiPositionMarker marker = documentView.getPositionMarker();
        WmiModelPosition position = null;
        if (marker != null) {
            position = marker.getModelPosition();
        }
        if (position != null) {
            // The position is captured and the handler registered before anything is deleted, so
            // the update works from where the caret was before removal.
            documentView.setPendingPositionUpdateHandler(new WmiPostDeletePositionUpdateHandler(documentView, position));
        }
        if (selection != null) {
            // Selections that the math delete utility recognises are deleted through it with a
            // resource-string argument; every other selection deletes itself.
            if (WmiMathDeleteUtil.isMathSelectionDelete(documentView)) {
                WmiMathDeleteUtil.deleteMathSelection(documentView, getResource(5));
            } else {
                selection.deleteSelection();
            }
        } else {
            if (marker instanceof WmiBoundsMarker) {
                WmiView view = marker.getView();
                WmiModel model = view.getModel();
                // With no selection, only a bounds marker leads to deletion: a selection from
                // offset 0 to offset 1 of the marker's model is built and deleted, and any other
                // marker deletes nothing.
                WmiModelPosition start = new WmiModelPosition(model, 0);
                WmiModelPosition end = new WmiModelPosition(model, 1);
                WmiSelection sel = documentView.getSelectionManager().createSelection(start, end);
                sel.deleteSelection();
            }
        }
        // If the clipboard now holds drawing content, reset the drawing
        // context's copy count for it.
        Transferable clipboardContent = getClipboard().getContents(null);
        if (clipboardContent.isDataFlavorSupported(WmiWorksheetTransfer.WORKSHEET_DRAWING_FLAVOR)) {
            WmiMathDocumentView view = documentView;
            view.getDrawingContext().resetNumCopies(clipboardContent);
        }
    }

    /**
     * @see com.tallezo.mathdoc.controller.edit.WmiMathDocumentEditCopy#doCommand(java.awt.event.ActionEvent)
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentView documentView = getDocumentView(e);
        boolean deletable = false;
        WmiSelection selection = (documentView != null) ? documentView.getSelection() : null;
        WmiPositionMarker marker = (documentView != null) ? documentView.getPositionMarker() : null;

        if (selection != null) {
            // When a selection exists, only its deletability decides, and the marker's read-only
            // state is not consulted.
            deletable = WmiAbstractDelete.isDeleteableSelection(selection, false);
        } else if (marker != null) {
            // With no selection, a marker that is not read-only is enough to allow the cut;
            // postCopy still deletes only for a bounds marker.
            deletable = !marker.isReadOnly();
        }

        // A cut that is not allowed does nothing, and does not even beep, since the beep lives in
        // the inherited copy.
        if (deletable) {
            super.doCommand(e);
        }
    }
}
