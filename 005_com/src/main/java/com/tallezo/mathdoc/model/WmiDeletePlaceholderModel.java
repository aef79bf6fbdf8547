package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

/**
 * This model is used as an invisible placeholder for a replaced model.
 */
public class WmiDeletePlaceholderModel extends WmiAbstractModel 
{
    WmiModel replace;
    
    /**
     * Creates the placeholder for the model specified.
     * @param replace the model that is to be replaced by the placeholder.
     */
    public WmiDeletePlaceholderModel( WmiModel replace )
    {
        // replace must not be null, and the placeholder belongs to the same document as the model
        // it replaces.
        super(replace.getDocument());
        this.replace = replace;
    }
    
    /**
     * Returns the tag for the placeholder.
     * @return the tag
     */
    public WmiModelTag getTag()
    {
        return WmiModelTag.DELETE_PLACEHOLDER;
    }

    /**
     * The placeholder is always invisible.
     */
    public boolean isVisible()
    	throws WmiNoReadAccessException
    {
        // Invisible regardless of the replaced model's visibility.
        return false;
    }
    
    /**
     * Returns the model that is being replaced by this model.
     * @return the model that this placeholder is replacing.
     */
    public WmiModel getReplacedModel()
    {
        return replace;
    }

}
