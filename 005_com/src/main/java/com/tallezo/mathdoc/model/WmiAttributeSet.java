package com.tallezo.mathdoc.model;

import java.util.Enumeration;

/**
 * <code>WmiAttributeSet</code> provides a generic interface for collections
 * of attributes.
 *
 * @see WmiAttributeKey
 */
public interface WmiAttributeSet
{
    /**
     * Adds an attribute of <code>key</code>, with value <code>attrValue</code>
     */
    public void addAttribute( Object key, Object attrValue );
    
    /**
     * Creates a copy of this attribute set and returns the copy
     */
    public WmiAttributeSet copyAttributes();
    
    /**
     * Returns the attributes value corresponding to <code>key</code>.
     */
    public Object getAttribute( Object key );

    /**
     * Adds the attributes included in <code>srcAttributes</code> to this set.
     */
    public void addAttributes( WmiAttributeSet srcAttributes);
    
    /**
     * Adds all the attributes to the set whose key is the corresponding element of
     * <code>keys</code> and value is the corresponding element of <code>values.</code>
     */
    public void addAttributes( Object[] keys, Object[] values );

    /**
     * Returns the number of attributes defined in this attribute set
     */
    public int getAttributeCount();
    
    /**
     * Returns a list of possible attribute names
     */
    public Enumeration<?> getAttributeNames();
    
}
