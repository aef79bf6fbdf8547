package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * Creates one view for one model node inside the given document view. It fails when the model
 * can't be read.
 */
public interface WmiViewBuilder
{

    /**
     * Returns the view that represents the node.
     * @param node The model associated with the created view
     * @param view The document view the created view belongs to
     * @return a math view that represents the node
     */
    public WmiView createView(WmiModel node, WmiMathDocumentView view)
        throws WmiNoReadAccessException;

}
