package com.tallezo.mathdoc.model;

/**
 * 
 * @sig  Titled is an AttributeSet that carries a title.
 */

public interface Titled extends AttributeSet3
{
    /**
     * getTitle
     * @return
     * 
     * @sig returns the title of this element. 
     */
    public String getTitle();
    
}
