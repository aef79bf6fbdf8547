/*
 * Imports hyperlink images as image imports whose model is a WmiHyperlinkImageModel. createModel
 * remembers the model it builds. endAction then appends a new drawing root to that model when none
 * of its children is one, forgets the model, and finishes with the inherited endAction.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics2d.G2DDefaultRootModel;
import com.tallezo.worksheet.model.WmiHyperlinkImageModel;

public class WmiHyperlinkImageImportAction extends WmiImageImportAction
{

    /**
     * Only the most recently created model is remembered; it is cleared at every endAction.
     */
    private WmiHyperlinkImageModel lastCreatedModel = null;
    
    /**
     * Create a new hyperlink WmiImageModel
     * @param document the WmiMathDocument associated with the model
     */
    public WmiModel createModel( WmiMathDocumentModel document )
    {
        lastCreatedModel = new WmiHyperlinkImageModel( document );
        return lastCreatedModel;
    }

    /**
     * @see WmiImportAction
     */
    public void endAction( WmiImportParser parser, Object object ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // When no model was created since the last endAction, only the inherited endAction runs.
        if (lastCreatedModel != null)
        {
            //Check to see if we need to add a drawing root, and if so add it
            boolean needToAddRoot = true;
            for (int i = 0; i < lastCreatedModel.getChildCount(); i++)
            {
                // Tags are compared by identity, so a child counts as a root only when its tag is
                // the DRAWING_ROOT constant itself.
                if (lastCreatedModel.getChild(i) != null && lastCreatedModel.getChild(i).getTag() == WmiModelTag.DRAWING_ROOT)
                {
                    needToAddRoot = false;
                }
            }
            
            if (needToAddRoot)
            {
                // The new root is built on the same document as the image model.
                G2DDefaultRootModel rootModel = new G2DDefaultRootModel(lastCreatedModel.getDocument());
                lastCreatedModel.appendChild(rootModel);
            }
        }
        // Clearing the reference stops a later endAction from adding a root to the same model
        // again.
        lastCreatedModel = null;
        super.endAction(parser, object);
    }
}
