package com.tallezo.mathdoc.model;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * This is an implementation of a concrete WmiAttributeSet.  It delegates most
 * of its responsibility to a java.util.HashMap.
 */
public class WmiGenericAttributeSet implements WmiVariableKeyAttributeSet
{
    /**
     * Stores all the Attributes, with String keys
     */
    protected HashMap<String, Object> attributes;

    public WmiGenericAttributeSet()
    {
        this.attributes = new HashMap<String, Object>();
    }

    /**
     * Sets the value of an attribute; a null value removes the attribute
     * @param name Name of Attribute
     * @param value Value of Attribute
     */
    public void addAttribute(Object name, Object value)
    {
        // A null name is ignored. Keys are stored as name.toString(), so two different key objects
        // with the same string refer to one entry.
        if (name != null) {
            // A null value removes the entry, so the map never holds nulls and a null from
            // getAttribute always means absent.
            if (value != null) {
                this.attributes.put(name.toString(), value);
            } else {
                this.attributes.remove(name.toString());
            }
        }
    }

    /**
     * Copies all the attributes from the target set to this set
     * @param source
     */
    public void addAttributes(WmiAttributeSet source)
    {
        if (source != null) {
            // Copying goes through addAttribute, so a null value reported by the source removes
            // that name here.
            Enumeration e = source.getAttributeNames();
            while (e.hasMoreElements()) {
                Object key = e.nextElement();
                addAttribute(key, source.getAttribute(key));
            }
        }
    }

    /**
     * Convenience function for mass-adding attributes
     * @param name
     * @param value
     * @throws IllegalArgumentException if name or value is null, or they are not the same length
     */
    public void addAttributes(Object name[], Object value[])
    {
        // Both checks run before any put, so invalid arrays leave this set unchanged.
        if (name == null || value == null) {
            throw new IllegalArgumentException();
        }
        if (name.length != value.length) {
            throw new IllegalArgumentException();
        }
        for (int i = 0; i < name.length; i++) {
            addAttribute(name[i], value[i]);
        }
    }

    /**
     * Returns a copy of the attributes
     * @return
     */
    public WmiAttributeSet copyAttributes()
    {
        WmiGenericAttributeSet set = new WmiGenericAttributeSet();
        // Value objects are shared by reference with this set, not cloned, so mutating a value
        // affects both sets.
        set.addAttributes(this);
        return set;
    }

    /**
     * Retrieves an attribute from the set, by name
     * @param name Name of attribute to retrieve
     * @return Value of Attribute, null if nonexistent
     */
    public Object getAttribute(Object name)
    {
        Object value = null;
        if (name != null) {
            value = this.attributes.get(name.toString());
        }
        return value;
    }

    /**
     * Gets the number of attributes in this set
     * @return Number of attributes
     */
    public int getAttributeCount()
    {
        return this.attributes.size();
    }

    /**
     * Retrieves a list of all the names in the set of attributes
     * @return Enumeration of all the names
     */
    public Enumeration<String> getAttributeNames()
    {
        return new WmiAttributeEnumeration();
    }

    /**
     * Removes an attribute from this set
     * @param name ID of attribute to remove
     */
    public void removeAttribute(Object name)
    {
        if (name != null) {
            this.attributes.remove(name.toString());
        }
    }

    /**
     * Removes the attributes that have the names given in the
     * parameter
     * @param names
     */
    public void removeAttributes(Set names)
    {
        if (names != null) {
            Iterator it = names.iterator();
            while (it.hasNext()) {
                removeAttribute(it.next());
            }
        }
    }

    /**
     * Removes the attributes that have the names given in the parameter
     * @param names
     */
    public void removeAttributes(Object names[])
    {
        if (names != null) {
            for (int i = 0; i < names.length; i++) {
                removeAttribute(names[i]);
            }
        }
    }

    /**
     * Java Enumeration-type wrapper to allow iteration of the keys in the map.
     */
    protected class WmiAttributeEnumeration implements Enumeration<String>
    {
        private Iterator<String> it;

        protected WmiAttributeEnumeration()
        {
            // The enumeration reads the live key set in HashMap order. Adding or removing
            // attributes while enumerating makes the next call throw
            // ConcurrentModificationException.
            this.it = WmiGenericAttributeSet.this.attributes.keySet().iterator();
        }

        public boolean hasMoreElements()
        {
            return this.it.hasNext();
        }

        public String nextElement()
        {
            return it.next();
        }
    }
}
