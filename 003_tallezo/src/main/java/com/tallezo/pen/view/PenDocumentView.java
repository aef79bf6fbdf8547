/*
 * Document view for pen documents that wires an input tool and a line tool into the view
 * controller and routes position marker, caret and selection calls through a hierarchical marker.
 * The constructor creates the input tool, attaches it to the controller, installs a selection
 * builder and registers the line tool as an input listener. It then stores the hierarchical marker
 * through the base setter, bypassing this class's own override, which would push onto the
 * hierarchy instead. After that, getPenPositionMarker returns the hierarchy itself, while
 * getPositionMarker, getCaret and the selection methods work through its current marker and
 * selection. release removes the line tool listener before the base release.
 */
package com.tallezo.pen.view;

import com.tallezo.mathdoc.controller.DocumentType;
import com.tallezo.mathdoc.controller.DragDropController;
import com.tallezo.mathdoc.controller.graphics2d.CanvasSelectionController;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.pen.controller.PenInputTool;
import com.tallezo.pen.controller.PenModeController;
import com.tallezo.pen.controller.PenPasteController;
import com.tallezo.pen.controller.PenViewController;

import java.awt.Color;

public class PenDocumentView extends WmiMathDocumentView {
    /**
     * One static controller instance is shared by all pen documents and returned as their document
     * type.
     */
    public static final PenModeController DOCUMENT_TYPE = new PenModeController();
    private PenLineTool documentController = null;
    private PenInputTool drawingController = null;


    public PenDocumentView(DocumentModel document, PenViewController controller) {
        super(document, controller);
        this.drawingController = new PenInputTool(this);
        controller.attachToTool(this.drawingController);
        this.createListeners();
        ((PenViewController)this.getViewFactory()).setSelectionBuilder(new PenAggregateSelectionBuilder(this));
        // The line tool is created after the input tool, because it is registered as that tool's
        // listener on the next line.
        this.documentController = new PenLineTool(this);
        this.drawingController.addListener(documentController);
        // Use the hierarchical marker as the position marker
        super.setPositionMarker(new PenHierarchalMarker(this));
        this.setColor(Color.GRAY, 0);
    }

    public DocumentType getDocumentType() {
        return this.DOCUMENT_TYPE;
    }

    protected WmiRowView createRootView(ModelNode model, String tag) {
        // The root view is a centred row, so the document's top-level content is centred in the
        // visible width.
        return new PenCenteredRowView(model, this, tag);
    }
    
    /**
     * Empty override, so revalidation requests do nothing for pen documents.
     */
    protected void revalidateLayout() throws NoReadAccessException{
    
    }
    /**
     * Release the resources associated with this document.
     */
    public void release() {
        // The line tool listener is removed before the base release runs.
        this.drawingController.removeListener(this.documentController);
        
        super.release();
    }
    /**
     * @return The clipboard manager for this document
     */
    public DragDropController getClipboardManager() {
        // The paste controller is created on first request and reused afterwards.
        if (this.clipboardManager == null) {
            this.clipboardManager = new PenPasteController(this);
        }

        return this.clipboardManager;
    }
    
    /**
     * Obtain the drawing context for this document
     * 
     * @return The drawing context
     */
    public CanvasSelectionController getDrawingContext() {
       return this.drawingController;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.WmiMathDocumentView#getPositionMarker()
     */
    public WmiPositionMarker getPositionMarker() {
        // Returns the hierarchy's current marker, not the hierarchical marker itself; callers that
        // need the hierarchy use getPenPositionMarker.
        return this.getPenPositionMarker().getCurrentMarker();
    }

    public PenHierarchalMarker getPenPositionMarker() {
        return (PenHierarchalMarker)super.getPositionMarker();
    }

    public void setPositionMarker(WmiPositionMarker marker) {
        // A non-null marker is pushed onto the hierarchy; null pops the most recently added marker
        // instead of clearing everything.
        if (marker != null) {
            try {
                this.getPenPositionMarker().addMarker(marker);
            } catch (StackOverflowError stack) {
                stack.printStackTrace();
                System.out.println(marker);
            }
        } else {
            this.getPenPositionMarker().removeLastMarker();
        }
    }


    public WmiCaret getCaret() {
        WmiPositionMarker marker = this.getPenPositionMarker().getCurrentMarker();
        // A caret exists only when the current marker is one; any other marker gives null.
        if (marker instanceof WmiCaret) {
            return (WmiCaret)marker;
        }
        return null;
    }

    public WmiSelection getSelection() {
        return this.getPenPositionMarker().getSelection();
    }

    public void setSelection(WmiSelection selection) {
        this.getPenPositionMarker().setSelection(selection);
    }


    public static PenDocumentView getActivePenDocumentView() {
        // Callers must only use this when the active document view is a PenDocumentView, or the
        // cast throws ClassCastException.
        return (PenDocumentView)WmiMathDocumentView.getActiveDocumentView();
    }

}
