/*
 * A hyperlink model whose text is the joined text of its text-bearing children and whose value is
 * its link target attribute. Attributes live in a HyperlinkTarget set. setLinkTarget writes the
 * target and getValue reads it back from a copy of the attributes.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.WmiTextContainingModel;

public class LinkModel extends ElementContainer implements ValueProvider, WmiTextContainingModel
{
    
    public LinkModel(WmiMathDocumentModel owner)
    {
        super(owner);
    }
    
    /**
     * Children that are not WmiTextContainingModel add nothing.
     */
    public void appendTo(StringBuffer buffer) throws WmiNoReadAccessException
    {
        // Children are visited in index order, so their text appears in the buffer in child order.
        int count = this.size2();
        for (int i = 0; i < count; i++){
            WmiModel child = this.getChild(i);
            if (child instanceof WmiTextContainingModel){
                ((WmiTextContainingModel)child).appendTo(buffer);
            }
        }
    }

    public String getText() throws WmiNoReadAccessException
    {
        // A fresh buffer is used each time, so with no text-containing children the result is an
        // empty string.
        StringBuffer text = new StringBuffer();
        this.appendTo(text);
        return text.toString();
    }
    
    public boolean isEditable() throws WmiNoReadAccessException
    {
        // Reported editable whatever its children are.
        return true;
    }
    
    public ModelType getType()
    {
        return WorksheetModelType.HYPERLINK;
    }
    
    public Object getValue() throws WmiNoReadAccessException
    {
        // A missing attribute set or an unset target both yield an empty string, so callers never
        // receive null.
        Object obj = null;
        WmiAttributeSet attr = this.getAttributesCopy();
        if (attr != null){
            obj = attr.getValue("linktarget");
        }
        if (obj == null){
            obj = "";
        }
        return obj;
    }
    
    public void setLinkTarget(String val) throws WmiNoWriteAccessException
    {
        setAttribute("linktarget", val);
    }
    
    protected WmiAttributeSet createAttributes()
    {
        return new HyperlinkTarget();
    }
}
