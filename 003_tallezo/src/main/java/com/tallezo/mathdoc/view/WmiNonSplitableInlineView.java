package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;

/**
 * Defines an inline view whose content is never split by a linebreak.
 *
 */
public class WmiNonSplitableInlineView extends WmiInlineView {

    /**
     * Constructs a WmiNonSplitableInlineView with the given node and document view.
     *
     * @param modelNode the node in the model whose data the view renders
     * @param docView the document view the model is part of 
     */
    public WmiNonSplitableInlineView(ModelNode modelNode, WmiMathDocumentView docView) {
        super(modelNode, docView);
    }
    
    /**
     * Explicit linebreaks are not handled by this view.
     * @throws NoReadAccessException */
    public int doExplicitLinebreak(WmiParagraphView parent) throws NoReadAccessException {
        // Returns 0 and leaves the paragraph unchanged.
        return 0;
    }
    
    /**
     * Splits the parent paragraph directly after this view when the search
     * starts at 0, otherwise directly before it. Nothing is done if this view
     * is not found in its parent.
     * @throws NoReadAccessException 
     */
    public int doImplicitLinebreak(WmiParagraphView parent, int searchStart, int infinityFlag, int searchStatus) throws NoReadAccessException {
        // Returns 2 after splitting and 0 when this view is not in its parent. A view at index 3
        // splits at 4 when searchStart is 0, otherwise at 3.
        int retval = 0;
        
        // Requires a non-null parent view.
        WmiCompositeView pview = getParentView();
        int childIndex = pview.indexOf(this);
        
        if(childIndex >= 0){
            retval = 2;
            if(searchStart == 0) {
                parent.split(pview, childIndex+1, 0);
            }else{
                parent.split(pview, childIndex, 0);
            }
        }
      return retval;
    }

    /**
     * Forced linebreaks are not handled by this view.
     * @throws NoReadAccessException */
	public int doForcedLinebreak(WmiParagraphView parent, int searchStart, int searchEnd) throws NoReadAccessException {
		return 0;
	}
}
