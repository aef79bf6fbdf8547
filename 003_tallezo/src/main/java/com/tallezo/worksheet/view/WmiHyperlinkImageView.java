package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiOnePointResizer;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiResizeDecorator;

import java.awt.Point;

/**
 * An image view used for hyperlinks. It is resized with a one-point
 * resizer and reports no child views.
 */
public class WmiHyperlinkImageView extends WmiImageView {


    public WmiHyperlinkImageView(ModelNode modelNode,
    		WmiMathDocumentView mathDocumentView) {
        // Delegates with a null parent view.
        this(modelNode,
             mathDocumentView,
             null);
    }
    
    public WmiHyperlinkImageView(ModelNode modelNode, 
                                 WmiMathDocumentView mathDocumentView,
                                 WmiCompositeView parentView) {

        super(modelNode, mathDocumentView, parentView);
    }
    
    protected WmiResizeDecorator createResizeDecorator(WmiMathDocumentView documentView) {
    	// A one-point resizer is used instead of the image view's usual resize decorator.
    	return new WmiOnePointResizer(documentView);
    }

    /**
     * Always returns <code>null</code>: no child view is found at any point.
     */
    public WmiPositionedView getChildView(java.awt.Point offset) {
        // Hit testing never descends below this view, so the hyperlink image is treated as one
        // unit.
        return null;
    }

}
