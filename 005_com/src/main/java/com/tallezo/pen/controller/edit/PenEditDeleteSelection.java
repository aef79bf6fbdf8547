package com.tallezo.pen.controller.edit;

import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.view.PenDocumentView;
import com.tallezo.pen.view.PenPageView;

public class PenEditDeleteSelection extends PenEditDeleteElement {

    private static final long serialVersionUID = 0;

    /**
     * Floating containers are tried first, then single strokes, then whole stroke collections.
     */
    private final WmiModelTag[] SEARCH_TAGS = new WmiModelTag[]{PenModelTag.FLOATING_CONTAINER, PenModelTag.STROKE, PenModelTag.STROKE_COLLECTION};

    public PenEditDeleteSelection() {
        super("Edit.DeleteSelection");
    }

    protected WmiModelTag[] getDeletableTags(){
        return SEARCH_TAGS;
    }
    
    /**
	 * Enables the delete selection depending up the criteria laid out in the
	 * isEnabled method of the superclass as well as if there is a selection
	 * made on the document, or, if there is no selection that the currently
	 * selected view is not a page view, as deleting a page is the purview of a
	 * different command, delete page.
	 */
    public boolean isEnabled(WmiView currentView) {
        // The branches below only ever set true, so a false from the superclass stays false. The
        // superclass already requires a selection or a deletable element near the marker.
        boolean isEnabled = super.isEnabled(currentView);
        if (isEnabled){
            PenDocumentView docView = (PenDocumentView)currentView.getDocumentView();
            
            // determine if we have a selection...
            WmiSelection selectionObj = docView.getSelection();
            
            if (selectionObj != null){
                isEnabled = true;
            }else{
                // if we aren't on a page, its safe to call this 'enabled',
                // since the page enabling/disabling command is delete page
                Object positionMarker = docView.getHierarchalPositionMarker().getView();
                if ( !(positionMarker instanceof PenPageView) ){
                    isEnabled = true;
                }
            }
        }
        return isEnabled;
    }
    
}
