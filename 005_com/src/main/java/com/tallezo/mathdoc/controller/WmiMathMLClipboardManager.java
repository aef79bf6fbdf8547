/*
 * Copies a selection, or the region of a bounds marker, as MathML, and pastes clipboard text that
 * contains a math element into the document. paste checks the string flavor for an opening "<math"
 * followed later by "</math>". pasteMathML then cuts out that span and parses it into a separate
 * transfer model. It deletes any selection inside an undoable edit and passes the caret's view and
 * offset to insertMathMLModel. insertMathMLModel climbs from the caret's model to the nearest
 * ancestor that accepts the pasted children, splitting each model on the way, and adds the
 * children there. Checked exceptions from parsing and model access are logged, and the methods
 * return false instead of throwing.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.controller.edit.WmiMathMLTransfer;
import com.tallezo.mathdoc.controller.edit.WmiTransfer;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.mathml.WmiMathMLImportParser;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentHierarchyValidator;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTransferModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiBoundsMarker;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMathMLDocumentView;
import com.tallezo.mathdoc.view.WmiMathMLEditorDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.io.StringReader;

public class WmiMathMLClipboardManager extends WmiClipboardManager
{
    public final static String RESOURCES = "com.tallezo.mathdoc.controller.edit.resources.Edit";

    public WmiMathMLClipboardManager(WmiMathDocumentView docView)
    {
        super(docView);
    }

    public WmiMathMLClipboardManager(WmiMathMLDocumentView docView)
    {
        super(docView);
    }

    public WmiMathMLClipboardManager(WmiMathMLEditorDocumentView docView)
    {
        super(docView);
    }


    /**
     * Get the appropriate Transferable object for clipboard operations.
     * This is not necessarily what will eventually be placed on the
     * clipboard.
     *
     * @param selection the current selection
     * @param marker the current postion marker
     * @param segmentsNotContiguous if the segments in the selection are
     * contiguous
     * @return the Transferable
     */
    protected Transferable createTransferable(WmiSelection selection, WmiPositionMarker marker, boolean segmentsNotContiguous)
    {
    	// create a transferable to hold the MathML
    	WmiTransfer result = null;
        // A non-null selection takes precedence; the marker is used only when nothing is selected,
        // and only if it is a bounds marker, otherwise null is returned.
        if (selection != null) {
        	result = WmiMathMLTransfer.createTransferable(selection);
        } else if (marker instanceof WmiBoundsMarker) {
        	result = WmiMathMLTransfer.createTransferable((WmiBoundsMarker)marker);
        }
        return result;
    }

    public boolean paste(Transferable transferable)
    {
        boolean inserted = false;
        if (docView != null) {
	        // Only plain-string content is examined; any other flavor leaves inserted false.
	        if (transferable.isDataFlavorSupported(DataFlavor.stringFlavor)) {
	            try {
	                String data = (String)transferable.getTransferData(DataFlavor.stringFlavor);
	                int mathIndex = data.indexOf("<math");
	                int endMathIndex = data.indexOf("</math>");
	                // Both tags must be present and the first "</math>" must come after the first
	                // "<math". For example, "x</math><math>y" gives an end index of 1 and a start
	                // index of 8, so it is rejected.
	                if (mathIndex != -1 && endMathIndex != -1 && endMathIndex > mathIndex) {
	                	inserted = pasteMathML(docView, transferable);
	                }
	            } catch (UnsupportedFlavorException e) {
	                WmiErrorLog.log(e);
	            } catch (IOException e) {
	                WmiErrorLog.log(e);
	            }
	        }
        }
        return inserted;
    }

    protected boolean pasteMathML(WmiMathDocumentView docView, Transferable transferable)
    {
        boolean inserted = false;
        try {
            String data = (String)transferable.getTransferData(DataFlavor.stringFlavor);
            // Parsed content goes into a detached transfer model, so the document is untouched
            // until insertMathMLModel adds the children.
            WmiTransferModel transferModel = new WmiTransferModel((WmiMathDocumentModel)this.docView.getModel());

            int start = data.indexOf("<math");
            int end = data.indexOf("</math>");

            // Parse only the <math> element out of the clipboard text
            String mathML = data.substring(start, end + "</math>".length());
            WmiMathMLImportParser parser = new WmiMathMLImportParser();
            StringReader reader = new StringReader(mathML);
            parser.parse(reader, transferModel, 0);

            WmiMathDocumentModel docModel = (WmiMathDocumentModel)docView.getModel();
            WmiPositionMarker marker = docView.getPositionMarker();
            WmiSelection selection = docView.getSelection();
            WmiPositionedView markerView = null;
            int offset = 0;
            boolean undoStarted = false;
            // The undoable edit is opened only when a selection exists, so the deletion and the
            // insertion below form one undo step. The marker is read again because deleting the
            // selection moves the caret.
            if (selection != null) {
                // Replace the current selection with the pasted content
                undoStarted = true;
                docModel.startUndoableEdit(null);
                selection.deleteSelection();
                marker = docView.getPositionMarker();
            }
            if (marker != null) {
                markerView = marker.getView();
                offset = marker.getOffset();
            }
            if (markerView != null) {
                inserted = insertMathMLModel(transferModel, docModel, markerView, offset);
            }
            if (undoStarted) {
                docModel.endUndoableEdit();
            }

        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        } catch (WmiParseException e) {
            WmiErrorLog.log(e);
        } catch (UnsupportedFlavorException e) {
            WmiErrorLog.log(e);
        } catch (IOException e) {
            WmiErrorLog.log(e);
        }

        return inserted;
    }

    /**
     * Expects the clip model's first child to be a paragraph whose first child is a math wrapper.
     * The wrapper's children are inserted, not the wrapper itself, and a different shape fails the
     * casts below.
     */
    public boolean insertMathMLModel(WmiCompositeModel clipCompositeModel, WmiMathDocumentModel docModel, WmiView view, int offset)
    {
    	boolean inserted = false;
        try {
        	WmiParagraphModel paragraph = (WmiParagraphModel)clipCompositeModel.getChild(0);
            WmiMathWrapperModel math = (WmiMathWrapperModel)paragraph.getChild(0);
            WmiModel[] clipModels = new WmiModel[math.getChildCount()];
            for(int i=0; i<math.getChildCount(); i++){
            	clipModels[i]= math.getChild(i);
            }
            WmiModel startModel = view.getModel();

            WmiMathDocumentHierarchyValidator validator = docModel.getModelHierarchyValidator();
            WmiModel parentModel = startModel;
            // Walks up from the caret's model until the validator accepts every clip model as a
            // child. If no ancestor accepts them, parentModel ends as null and nothing is
            // inserted.
            while (parentModel != null && !validator.isValid(parentModel, clipModels)){
            	parentModel = parentModel.getParent();
            }

            // A null or non-composite parent fails this test, so the method returns false without
            // changing the document.
            if (parentModel instanceof WmiCompositeModel){
            	if (view instanceof WmiTextView){
            		// The caret offset inside a text view is shifted by the view's start offset
            		// before it is used to split the model.
            		offset += ((WmiTextView)view).getStartOffset();
            	}
            	if (view != null){
            		WmiModel tmpModel = view.getModel();
            		// Each level is split at the current offset, and splitModel's result becomes
            		// the offset for the next level up. At parentModel the offset is the child
            		// index used for insertion. A negative result stops the climb and cancels the
            		// insert.
            		while (tmpModel != parentModel){
            			offset = WmiModelUtil.splitModel(tmpModel, offset);
            			if (offset < 0){
            				break;
            			}
            			tmpModel = tmpModel.getParent();
            		}
            	}
            	if (offset >= 0){
            		((WmiCompositeModel)parentModel).addChildren(clipModels, offset);
            		// The update comes after the children are added, and inserted becomes true
            		// only if it succeeds; a refused update is logged and the method returns
            		// false.
            		clipCompositeModel.getDocument().update(null);
	            	inserted = true;
            	}
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoUpdateAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        }

        return inserted;
    }
}
