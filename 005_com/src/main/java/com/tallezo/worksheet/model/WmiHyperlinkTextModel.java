package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;

/**
 * An instance of this class is a very simple model that represents hypertext
 * markup.  This type of markup is similar to other text in the document, except
 * that its link target is taken from the nearest enclosing hyperlink wrapper.
 */
public class WmiHyperlinkTextModel extends WmiTextModel implements WmiHyperlinkModel
{
    public WmiHyperlinkTextModel(WmiMathDocumentModel model)
    {
        this(model, null);
    }

    public WmiHyperlinkTextModel(WmiMathDocumentModel model, String text)
    {
        super(model, text);
    }

    public WmiHyperlinkTextModel(WmiMathDocumentModel model, String text, WmiFontAttributeSet attributes)
    {
        super(model, text, attributes);
    }
    
    /**
     * Searches every enclosing level for the nearest hyperlink wrapper, so the leaf may sit inside
     * intermediate containers; returns null when no wrapper encloses it.
     */
    public Object getTarget() throws WmiNoReadAccessException
    {
        Object target = null;
        WmiCompositeModel model = WmiModelSearcher.findFirstAncestor(this, WmiModelSearcher.matchModelClass(WmiHyperlinkWrapperModel.class));
        if (model != null) {
            target = ((WmiHyperlinkWrapperModel)model).getTarget();
        }
        return target;
    }

    /**
     * When the text is split, the tail stays a hyperlink leaf with the same attributes, so it
     * still resolves to the same link target. E.g. "abcdef" split at 2 gives a new leaf "cdef".
     */
    protected WmiTextModel createSubModel(int startIndex) throws WmiNoReadAccessException
    {
        return new WmiHyperlinkTextModel(getDocument(), getText().substring(startIndex), (WmiFontAttributeSet)getAttributes());
    }
    
    public WmiModelTag getTag()
    {
        return WmiWorksheetTag.HYPERLINK_LEAF;
    }
}
