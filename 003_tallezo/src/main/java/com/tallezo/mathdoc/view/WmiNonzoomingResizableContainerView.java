package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.model.ModelNode;

/**
 * Every instance shares the same static zoom factor.
 */
public abstract class WmiNonzoomingResizableContainerView extends WmiResizableContainerView {
	/**
	 * The fixed zoom factor reported by this view.
	 */
	private static int zoomFactor = 130;
	
	public WmiNonzoomingResizableContainerView(ModelNode modelNode, WmiMathDocumentView docView) {
		super(modelNode, docView);
	}
	
    /** 
     * Creates a WmiNonzoomingResizableContainerView, initialized with the
     * given model node, document view and parent view.
     * 
     * @param modelNode the WmiModel which this view draws
     * @param docView the <code>WmiMathDocumentView</code> to which this view belongs
     * @param parent the parent view which this view belongs to
     */
    public WmiNonzoomingResizableContainerView(ModelNode modelNode, WmiMathDocumentView docView, WmiCompositeView parent) {
        super(modelNode, docView, parent);
    }
    
    /**
     * Returns 130 whatever the document's zoom.
     */
    public int getZoomFactor(){
    	return zoomFactor;
    }
    
}
