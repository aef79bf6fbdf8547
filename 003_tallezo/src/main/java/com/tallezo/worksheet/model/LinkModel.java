package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextWritable;

/**
 * Hyperlink element: its text joins its children's text, and its value is the "linktarget"
 * attribute.
 */
public class LinkModel extends ElementContainer implements ValueProvider, TextWritable
{
    
    public LinkModel(DocumentModel owner)
    {
        super(owner);
    }
    
    /**
     * Children that are not TextWritable add nothing.
     */
    public void appendTo(StringBuffer buffer) throws NoReadAccessException
    {
        int count = this.size2();
        for (int i = 0; i < count; i++){
            ModelNode child = this.getChild(i);
            if (child instanceof TextWritable){
                ((TextWritable)child).appendTo(buffer);
            }
        }
    }

    public String getText() throws NoReadAccessException
    {
        StringBuffer text = new StringBuffer();
        this.appendTo(text);
        return text.toString();
    }
    
    public boolean isEditable() throws NoReadAccessException
    {
        return true;
    }
    
    public ModelType getType()
    {
        return WorksheetModelType.HYPERLINK;
    }
    
    /**
     * Never returns null: a missing target gives an empty string.
     */
    public Object getValue() throws NoReadAccessException
    {
        Object obj = null;
        AttributeSet3 attr = this.getAttributesCopy();
        if (attr != null){
            obj = attr.getValue("linktarget");
        }
        if (obj == null){
            obj = "";
        }
        return obj;
    }
    
    public void setLinkTarget(String val) throws NoWriteAccessException
    {
        setAttribute("linktarget", val);
    }
    
    /**
     * setLinkTarget writes into this HyperlinkTarget set.
     */
    protected AttributeSet3 createAttributes()
    {
        return new HyperlinkTarget();
    }
}
