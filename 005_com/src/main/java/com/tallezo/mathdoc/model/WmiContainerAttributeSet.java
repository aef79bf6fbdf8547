package com.tallezo.mathdoc.model;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * An empty attribute set used by <code>Container Models</code>.
 * All additions are ignored and no attributes are ever reported.
 */
public class WmiContainerAttributeSet implements WmiAttributeSet 
{

    public void addAttribute(Object name, Object value) 
    {
        //do nothing    
    }

    public void addAttributes(WmiAttributeSet attributes) 
    {
        //do nothing
    }

    public void addAttributes(Object names[],Object values[])
    {
        //do nothing
    }

    /**
     * Nothing is ever stored, so a copy is simply another empty set.
     */
    public WmiAttributeSet copyAttributes() {
        return new WmiContainerAttributeSet();
    }

    public Object getAttribute(Object key) {
        return null;
    }

    public int getAttributeCount() {
        return 0;
    }

    /**
     * The enumeration is always empty.
     */
    public Enumeration getAttributeNames() {
        return new WmiContainerAttributeEnumeration();
    }
    
    /**
     * Inner class, so each instance is tied to an enclosing set.
     */
    public class WmiContainerAttributeEnumeration implements Enumeration
    {
        public boolean hasMoreElements()
        {
            return false;    
        }
        
        public Object nextElement() throws NoSuchElementException {
            return null;
        }

    }

}
