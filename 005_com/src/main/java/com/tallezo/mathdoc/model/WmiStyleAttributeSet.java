package com.tallezo.mathdoc.model;

/**
 * 
 * @sig  WmiStyleAttributeSet is an WmiAttributeSet that carries a style name.
 */

public interface WmiStyleAttributeSet extends WmiAttributeSet
{
    /**
     * getStyleName
     * @return
     * 
     * @sig returns the name of this style. 
     */
    public String getStyleName();
    
}
