package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * Model representing <image/> elements that are embedded in hyperlinks.
 * The link target is taken from the enclosing hyperlink wrapper.
 * We call this concept a "linked image".
 */
public class WmiHyperlinkImageModel extends WmiImageModel implements WmiHyperlinkModel
{
    /**
     * Used for a linked image that starts with no attributes of its own.
     */
    public WmiHyperlinkImageModel(WmiMathDocumentModel model)
    {
        super(model);
    }
    
    public WmiHyperlinkImageModel(WmiMathDocumentModel model, WmiImageModel image) throws WmiNoReadAccessException, WmiNoWriteAccessException 
    {
    	super(model);
    	// Takes over the attributes of the given image model; the image model itself is not added
    	// to this one.
    	addAttributes(image.getAttributes().copyAttributes());
    }

    /**
     * Looks only at the direct parent, not at further ancestors; returns null when that parent is
     * not a hyperlink wrapper.
     */
    public Object getTarget() throws WmiNoReadAccessException
    {
        Object target = null;
        WmiCompositeModel parent = getParent();
        if (parent instanceof WmiHyperlinkWrapperModel) {
            target = ((WmiHyperlinkWrapperModel)parent).getTarget();
        }
        return target;
    }
    
    public WmiModelTag getTag()
    {
        return WmiWorksheetTag.HYPERLINK_IMAGE;
    }
}
