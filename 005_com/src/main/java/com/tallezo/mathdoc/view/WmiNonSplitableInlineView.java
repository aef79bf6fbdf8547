/*
 * An inline view that is never broken internally. Explicit and forced breaks report 0. An implicit
 * break splits the parent row at this view's edge and reports 2.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;

public class WmiNonSplitableInlineView extends WmiInlineView{

	public WmiNonSplitableInlineView(WmiModel model,
			WmiMathDocumentView parentView) {
		super(model, parentView);
	}
	
    public int doExplicitLinebreak( WmiParagraphView paragraph )
        throws WmiNoReadAccessException
    {
        return 0;
    }


    public int doImplicitLinebreak( WmiParagraphView paragraph, int startOffset, int endOffset, int breakWidth )
        throws WmiNoReadAccessException
    {
    	// Stays 0 when this view is not found among its parent's children, and then no split
    	// happens.
    	int breakType = 0;
        
    	WmiCompositeView parentView = this.getParentView();
        
    	int index = parentView.indexOf( this );
        
    	// For example, at index 3 a line starting here splits at 4, keeping the view whole on this
    	// line. Any other start offset splits at 3, moving it whole to the next line.
    	if( index >= 0 ){
        
        	breakType = 2;
        
        	// Split after this view when the line starts here, otherwise before it
        	if( startOffset == 0 ){
        		paragraph.split( parentView, index + 1, 0);        		
        	}else{
        		paragraph.split( parentView, index, 0);
        	}
        }
        
        	
        return breakType;
    }


    public int doForcedLinebreak( WmiParagraphView paragraph, int startOffset, int endOffset )
        throws WmiNoReadAccessException
    {
        return 0;
    }

}
