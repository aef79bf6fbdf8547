package com.tallezo.client.prettyprinter;

import javax.swing.text.AttributeSet;

/**
 * This interface serves to load up AttributeSet instances to 
 * be used in rendering. 
 */
public interface FontMapper {

    /**
     * Returns the attribute set used to render text in the named style.
     */
    public AttributeSet getFontStyle(String style);

}
