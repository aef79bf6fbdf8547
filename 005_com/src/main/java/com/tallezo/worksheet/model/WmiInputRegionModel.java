/*
 * Groups its children into one region that counts as a deletion boundary and whose visibility
 * comes only from its children.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiLocallyHideableModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;

public class WmiInputRegionModel extends WmiAbstractArrayCompositeModel implements WmiLocallyHideableModel
{ 

    public WmiInputRegionModel(WmiMathDocumentModel document)
    {
        super(document);
    }    
    
    public WmiModelTag getTag()
    {
        return WmiWorksheetTag.INPUT_REGION;
    }
    
    public boolean isVisible() throws WmiNoReadAccessException
    {
        boolean childVisible = false;
        
        // The region is visible as soon as any child is; the loop stops at the first visible
        // child, and a region with no children is not visible.
        for (int i = 0; !childVisible && i < getChildCount(); i++) {
            childVisible = getChild(i).isVisible();
        }
        
        return childVisible;
    }
    
    public boolean isDeletionBoundary() throws WmiNoReadAccessException
    {
        return true;
    }

    public boolean isGlobalVisible() throws WmiNoReadAccessException
    {
        boolean childVisible = false;
        
        // Same rule, but a child that implements WmiLocallyHideableModel is asked for
        // isGlobalVisible instead of isVisible, so the result follows each such child's global
        // visibility.
        for (int i = 0; !childVisible && i < getChildCount(); i++) {
            WmiModel child = getChild(i);
            if (child instanceof WmiLocallyHideableModel) {
                childVisible = ((WmiLocallyHideableModel)child).isGlobalVisible();
            } else {
                childVisible = child.isVisible();
            }
        }
        
        return childVisible;
    }

}
