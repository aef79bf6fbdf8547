package com.tallezo.pen.view;

import com.tallezo.mathdoc.controller.WmiClipboardManager;
import com.tallezo.mathdoc.controller.WmiDocumentType;
import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingContext;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiInteractiveDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.pen.controller.PenClipboardManager;
import com.tallezo.pen.controller.PenDocumentType;
import com.tallezo.pen.controller.PenDrawingContext;
import com.tallezo.pen.controller.PenViewFactory;

import java.awt.Color;

/**
 * The view for a "pen" document.
 * <p>
 * This document can have any number of positioned views displayed in it, even if they
 * don't exist within a <code>PenCanvasView</code>. It adds support for a <code>PenHierarchalPositionMarker</code>,
 * which supports drawing a selection around any number of views, whether they exist within
 * a <code>PenCanvasView</code> or not.
 */
public class PenDocumentView extends WmiInteractiveDocumentView {

    /**
     * Fixed serial version for serialization.
     */
    public static final long serialVersionUID = 0L;
    
    /**
     * An instance of a document type which defines the class of the document.
     */
    public static final PenDocumentType DOCUMENT_TYPE = new PenDocumentType();
    
    private PenDocumentStrokeListener documentStrokeListener = null;
    /**
     * Shared by the view factory and the document stroke listener.
     */
    private PenDrawingContext context = new PenDrawingContext(this);

    public PenDocumentView(WmiMathDocumentModel model, PenViewFactory viewFactory) {
        super(model, viewFactory, null, true);
        // Installed after the superclass constructor, so views the factory builds from here on use
        // this pen context.
        viewFactory.setDrawingContext(context);
        this.getSelectionManager().setSelectionBuilder(new PenSelectionBuilder(this));
        
        // Strokes that no canvas picks up are drawn directly on this document.
        this.documentStrokeListener = new PenDocumentStrokeListener(this);
        this.context.addStrokeListener(this.documentStrokeListener);
        
        // Override the default position marker with our own, which holds a stack of markers.
        super.setPositionMarker(new PenHierarchalPositionMarker(this));
        
        this.setColor(Color.GRAY, 0);
    }
    
    public WmiDocumentType getDocumentType() {
        return DOCUMENT_TYPE;
    }
    
    /**
     * Creates the root view for this document. We're using a centering root row view
     * for the pen view.
     */
    protected WmiArrayCompositeView createRootView(WmiModel model, String windowSet) {
        // Root view that centres its row.
        return new PenCenteredRowView(model, this, windowSet);
    }

    protected void revalidateLayout() throws WmiNoReadAccessException {
        // No-op - the child views are absolutely positioned.
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.WmiMathDocumentView#release()
     */
    public void release() {
        // Unregisters before release so the context no longer calls into this view.
        this.context.removeStrokeListener(this.documentStrokeListener);
        super.release();
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.WmiMathDocumentView#getClipboardManager()
     */
    public WmiClipboardManager getClipboardManager() {
        // Created lazily on first request and reused afterwards.
        if (this.clipboardManager == null) {
            this.clipboardManager = new PenClipboardManager(this);
        }
        return this.clipboardManager;
    }
    
    public G2DDrawingContext getDrawingContext() {
        return this.context;
    }
    
    /**
     * Overridden to return the innermost position marker. 
     */
    public WmiPositionMarker getPositionMarker() {
        // Callers using the base API only see the innermost marker of the stack.
        return getHierarchalPositionMarker().getInnermostMarker();
    }
    
    /**
     * Gets the concrete position marker object, which may be a stack of markers.
     */
    public PenHierarchalPositionMarker getHierarchalPositionMarker() {
        // The cast relies on the constructor having installed a PenHierarchalPositionMarker.
        return (PenHierarchalPositionMarker)super.getPositionMarker();
    }
    
    /**
     * Since the pen document supports a hierarchal position marker, a non-null
     * marker is appended to the stack; a null marker pops the innermost one.
     */
    public void setPositionMarker(WmiPositionMarker marker) {
        if (marker != null) {
            try {
                getHierarchalPositionMarker().addMarker(marker);
            }
            catch (StackOverflowError e) {
                e.printStackTrace();
                System.out.println(marker);
            }
        }
        else {
            getHierarchalPositionMarker().popMarker();
        }
    }
    
    /**
     * Returns the innermost position marker if it is a caret, otherwise null.
     */
    public WmiCaret getCaret() {
        WmiCaret out = null;
        WmiPositionMarker marker = getHierarchalPositionMarker().getInnermostMarker();
        // A non-caret innermost marker, such as a resizer, yields null.
        if (marker instanceof WmiCaret) {
            out = (WmiCaret)marker;
        }
        
        return out;
    }
    
    /**
     * Gets the selection of the active position marker. Calls 
     * {@link PenHierarchalPositionMarker#getSelection() getSelection()} 
     * on the hierarchal position marker. 
     */
    public WmiSelection getSelection() {
        return getHierarchalPositionMarker().getSelection();
    }
    
    /**
     * Sets the selection of the hierarchal marker stack.
     * 
     * @param selection The selection to set on the marker stack. 
     */
    public void setSelection(WmiSelection selection) {
        getHierarchalPositionMarker().setSelection(selection);
    }

    public static PenDocumentView getActivePenDocumentView() {
        // Throws ClassCastException if the active document view is not a pen document.
        return (PenDocumentView)getActiveDocumentView();
    }

}
