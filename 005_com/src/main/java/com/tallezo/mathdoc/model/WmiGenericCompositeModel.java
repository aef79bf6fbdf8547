package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

/**
 * A generic {@link WmiCompositeModel} implementation that maintains an array of 
 * children.
 * <p>
 * When a generic composite model is created, the model's type is specified and 
 * used to return the correct type for the child model.
 * 
 */
public class WmiGenericCompositeModel extends WmiAbstractArrayCompositeModel
{
    /**
     * The composite type for all of the contents of this model.
     */
    private WmiModelTag tag;

    /**
     * There is no setter, so getTag always returns the tag given here, even if it is null.
     */
    public WmiGenericCompositeModel(WmiMathDocumentModel owner, WmiModelTag tag)
    {
        super(owner);
        this.tag = tag;
    }

    public WmiGenericCompositeModel(WmiMathDocumentModel owner, 
        		    				WmiModel[] contents, 
        		    				WmiModelTag tag)
		throws WmiInvalidModelInitializationException
    {
        super(owner, contents);
        this.tag = tag;
    }


    /**
     * The generic composite type for the contents of this group 
     * is specified at model creation time.
     */
    public WmiModelTag getTag()
    {
        return this.tag;
    }


    /**
     * Always visible, whatever the tag or contents.
     */
    public boolean isVisible() throws WmiNoReadAccessException
    {
        return true;
    }
}
