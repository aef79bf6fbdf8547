package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;

import java.util.Enumeration;
import java.util.HashMap;

/**
 *   The AttributeHolder class is an abstract implementation of the WmiAttributeSet
 *   interface.
 *   @see WmiAttributeSet
 **/
public abstract class AttributeHolder
    implements WmiAttributeSet, Cloneable
{

    /**
     *   Returns a cache of interned attribute sets.  Interned attribute sets are
     *   stored in unique instances so that they can be shared.
     *   @return A cache of interned attribute sets.
     *   @see #intern
     **/
    public abstract HashMap getInternTable();

    /**
     *   Returns the interned version of this attribute.  If a version of this
     *   attribute set has not been cached, the attribute set is cached as the
     *   interned version.  An attribute set must be immutable to be interned
     *   correctly.
     *   @return The interned version of this attribute set, if there is one,
     *     otherwise this attribute set.
     **/
    public AttributeHolder intern()
    {
        // Intern each attribute set, so that it can be shared.
        AttributeHolder internedAttributes = null;
        // The table is keyed on this set itself, so lookup depends on its equals and hashCode.
        // Changing a set after it is stored leaves it under a stale hash.
        HashMap internTable = this.getInternTable();
        if (internTable != null) {
            internedAttributes = (AttributeHolder) internTable.get(this);
            // The first set seen becomes the shared instance, and later equal sets resolve to it.
            if (internedAttributes == null) {
                internTable.put(this, this);
            }
        }
        // With no table, or on first sight, this set is returned as is.
        if (internedAttributes == null) {
            internedAttributes = this;
        }
        return internedAttributes;
    }

    /**
     *   Concatenates two attribute arrays into an array containing the
     *   attributes of both.
     *   @param array1 The first attribute array
     *   @param array2 The second attribute array
     *   @return An array containing the attributes of array1 followed by
     *     the attributes of array2.
     **/
    protected static AttributeAccessor[] concatenate(AttributeAccessor array1[],
                                                     AttributeAccessor array2[])
    {
        // Both arrays must be non-null. Lengths 3 and 2 give 5 slots, with array2 starting at
        // index 3.
        AttributeAccessor[] array3 = new AttributeAccessor[array1.length + array2.length];
        System.arraycopy(array1, 0, array3, 0, array1.length);
        System.arraycopy(array2, 0, array3, array1.length, array2.length);
        return array3;
    }

    /**
     *   Sets the value for the attribute associated with the given key.  
     *   If the key is unknown, the method simply returns.  The key may be
     *   either an AttributeAccessor object or any object whose string
     *   representation names an attribute.
     *   @param key The unique object used to store the attribute value in the
     *     attribute set
     *   @param value The new value to set for the attribute
     **/
    public void addAttribute(Object key, Object value)
    {
        // An accessor key writes through itself even when it is not in this set's attribute array.
        // Any other key is matched by its string form, and null or unknown keys change nothing.
        if (key instanceof AttributeAccessor) {
            ((AttributeAccessor)key).setObjectValue(this, value);
        // If we weren't given the key, maybe we were given the mapping object.
        } else if (key != null) {
            AttributeAccessor accessor = this.findAttribute(key);
            if (accessor != null) {
                accessor.setObjectValue(this, value);
            }
        // Erroneous keys cause the set call to return immediately, ignoring
        // the invalid input.
        }
    }

    /**
     *   Sets the value for each attribute associated with each key in an array
     *   of keys.  If any key is unknown, the method ignores it and continues
     *   setting values.  Nothing is set if the arrays differ in length.
     *   @param keys An object array of keys used to store attribute values in 
     *     the attribute set
     *   @param values An object array of values to set for the attributes 
     **/
    public void addAttributes(Object keys[], Object values[])
    {
        // Null arrays or a length mismatch set nothing at all. Keys are applied in order, so a key
        // repeated later wins.
        if (keys != null && values != null) {
            if (keys.length == values.length) {
                for (int i = 0; i < keys.length; i++) {
                    this.addAttribute(keys[i], values[i]);
                }
            }
        }
    }

    /**
     *   Copies all of the attributes from another attribute set into this
     *   attribute set.
     *   @param attributeset The attribute set containing values to copy.
     **/
    public void addAttributes(WmiAttributeSet attributeset)
    {
        // A null source, or one with no keys, copies nothing.
        Enumeration enumeration = attributeset != null ? attributeset.getAttributeNames() : null;
        if (enumeration == null) {
            return;
        }
        while (enumeration.hasMoreElements()) {
            Object key = enumeration.nextElement();
            if (key instanceof AttributeAccessor) {
                AttributeAccessor accessor = (AttributeAccessor)key;
                // First try to find an apparent match based on the name.
                AttributeAccessor accessor1 = this.findAttribute(key.toString());
                if (accessor1 != null) {
                    accessor1.setObjectValue(this, accessor.getObjectValue(attributeset));
                }
            } else {
                // We got a dictionary key. Translate it to the real attribute
                // of the same name and copy the value blindly.
                AttributeAccessor accessor1 = this.findAttribute(key);
                if (accessor1 != null) {
                    // Here the source is queried with this set's accessor as the key.
                    accessor1.setObjectValue(this, attributeset.getAttribute(accessor1));
                }
            }
        }
    }

    /**
     *   Returns a copy of this attribute set. If the attribute set cannot be 
     *   copied, the method will return null.
     *   @return A copy of this attribute set.
     **/
    public WmiAttributeSet copyAttributes()
    {
        WmiAttributeSet attributeset = null;
        try {
            // Object.clone copies fields shallowly, so referenced objects are shared with the copy
            // unless a subclass's clone does more. Null is returned only if clone throws.
            attributeset = (WmiAttributeSet)this.clone();
        // This shouldn't ever happen...
        } catch (CloneNotSupportedException cloneNotSupportedException) {
            ExceptionDialog.report(cloneNotSupportedException);
        }
        return attributeset;
    }

    /**
     *   Returns the stored value of the attribute indicated by the argument, 
     *   or null, if a match cannot be found in the entire set of attributes.
     *   
     *   @param key The object used to identify an attribute in the set of
     *     attributes; its string representation is looked up.  If the
     *     method cannot find a match, the method returns null. 
     *   @return The stored value of the attribute indicated by the argument, 
     *     or null, if a match cannot be found in the entire set of attributes
     **/
    public Object getAttribute(Object key)
    {
        AttributeAccessor accessor = null;
        Object result = null;
        if (key != null) {
            accessor = this.findAttribute(key);
            // The instanceof test also rejects a null lookup result.
            if (accessor instanceof AttributeAccessor)
                result = accessor.getObjectValue(this);
        // otherwise, there is no result
        }
        return result;
    }

    /**
     *   Returns true if the argument corresponds to an attribute in the 
     *   set, false otherwise.
     *   @param obj The object used to identify an attribute in the set of
     *     attributes; its string representation is looked up.  If the
     *     method cannot find a match, the method returns false. 
     **/
    public boolean hasAttribute(Object obj)
    {
        // attempt to find the key in the set
        AttributeAccessor accessor = this.findAttribute(obj);
        return accessor != null;
    }

    /**
     *   Returns the number of keys in this attribute set, which is the
     *   length of the attribute array, or 0 if there is none.
     * 
     *   @return The number of keys in this attribute set.
     **/
    public int getAttributeCount()
    {
        // A null attribute array counts as zero keys.
        AttributeAccessor accessor[] = this.getAttributeArray();
        // we have the attribute array
        int count = 0;
        if (accessor != null) {
            count = accessor.length;
        // if it exists, get its length
        }
        return count;
    }

    /**
     *   Returns an enumeration of all of the keys in this attribute set.  Each
     *   key is an AttributeAccessor object.
     *   @return An enumeration of all of the keys (as AttributeAccessor 
     *     objects) in this attribute set.
     **/
    public Enumeration getAttributeNames()
    {
        // enumerate the attribute array
        return new Enumeration() {

            // The array is fetched once, by the initializer below, when the enumeration is
            // created. A null array gives an empty enumeration.
            int index;
            AttributeAccessor accessor[];

            public boolean hasMoreElements()
            {
                // see if there is enough to still cycle through
                return this.accessor != null && this.index < this.accessor.length;
            }

            // There is no bounds check, so calling this after hasMoreElements returns false throws
            // ArrayIndexOutOfBoundsException.
            public Object nextElement()
            {
                // get the next attribute
                return this.accessor[this.index++];
            }
            {
                index = 0;
                accessor = AttributeHolder.this.getAttributeArray();
            }
        };
    }

    /**
     *   Returns an array containing every valid attribute object defined by 
     *   the AttributeSet.
     *   @return An array containing every valid attribute object defined by the
     *     AttributeSet.
     **/
    public abstract AttributeAccessor[] getAttributeArray();

    /**
     *   Returns the table used to look up attributes for this attribute set.
     *   The table maps each attribute name to its attribute.
     *   @return The table used to look up attributes for this attribute set. 
     *   @see #setLookupTable
     **/
    protected abstract HashMap getLookupTable();

    /**
     *   Sets the table used to look up attributes for this attribute set.
     *   The table maps each attribute name to its attribute.
     *
     *   @param map the map used to look up attributes 
     *   @see #getLookupTable
     **/
    protected abstract void setLookupTable(HashMap map);

    /**
     *   Searches this attribute set for the argument attribute and returns a
     *   corresponding mapping for the attribute, or null if none is found. The
     *   argument is looked up by its string representation; the lookup
     *   table is built on first use.
     * 
     *   @param obj The object naming the attribute
     *   @return A corresponding mapping for the argument attribute, or null if
     *     none is found.
     **/
    public AttributeAccessor findAttribute(Object obj)
    {
        AttributeAccessor accessor = null;
        HashMap hashmap = this.getLookupTable();
        // The table is built once from the attribute array and then reused, so later changes to
        // that array are not seen. If two attributes share a name, the later one in the array
        // wins.
        if (hashmap == null) {
            hashmap = new HashMap();
            AttributeAccessor aattributeaccessor[] = this.getAttributeArray();
            for (int i = 0; i < aattributeaccessor.length; i++)
                hashmap.put(aattributeaccessor[i].getAttributeName(), aattributeaccessor[i]);

            this.setLookupTable(hashmap);
        }
        // Lookups use toString, so an accessor and its name string find the same entry. Null finds
        // nothing but still triggers the table build above.
        if (obj != null) {
            accessor = (AttributeAccessor)hashmap.get(obj.toString());
        }
        return accessor;
    }

}
