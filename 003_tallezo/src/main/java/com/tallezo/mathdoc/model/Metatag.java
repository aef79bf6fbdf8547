package com.tallezo.mathdoc.model;

import java.util.HashMap;
import java.util.Set;

/**
 * A base class for representing objects that act as attributes. That
 * is, objects that represent maps of (name-value) pairs. They also provide
 * an id and a label for a set of attributes, which is useful for identifying
 * them amongst a large number of types of attributes.
 */
public abstract class Metatag implements Comparable{

    private String id = null;
    private String label = null;
    private HashMap attributes = null;
    
    /**
     * Check the given string and either returns the string (if it is
     * non-null and non-empty) or returns a non-empty (i.e. <default>) string.
     *
     * For example, if passed in empty string or null, return <default>
     * @param label
     * @return the label, or <default>
     */
    public static String orDefault(String label) {
        // Both null and "" map to "<default>". Any other string, including " ", is returned
        // unchanged.
        String value = label;
        if (label != null) {
            if (label.length() == 0) {
                value = "<default>";
            }
        } else {
            value = "<default>";
        }
        return value;
    }
    
    /**
     * Construct a Metatag with the given id and label.
     *
     * @param id    The id of this set of attributes.
     * @param label The label of this set of attributes.
     */
    public Metatag(String id, String label) {
        this.attributes = new HashMap();
        this.id = id;
        this.label = label;
    }

    /**
     * Copy constructor. Will construct a map using an entirely
     * new set of attributes, with the same values as the original
     * set.
     *
     * @param source  The source map we want to copy.
     * @param assignNewId  If true, use the id of source, otherwise
     *                     the id is set to <invalid>.
     */
    protected Metatag( Metatag source, boolean assignNewId ) {
        if (assignNewId == true) {
            this.id = source.id;
        } else {
            this.id = "<invalid>";
        }
        // Requires a non-null source label, since new String(null) throws NullPointerException.
        // The attribute map is copied, so the two maps share no entries.
        this.label = new String(source.label);
        this.attributes = copyMap(source.attributes);
    }

    /**
     * Return the human readable label for the set of attributes.
     */
    public String toString() {
        return this.getLabel();
    }

    /**
     * Compare one attribute set to another by their string forms.
     */
    public int compareTo(Object obj) {
        // Orders by label using case-sensitive String.compareTo. Any object compares by its
        // toString.
        return this.toString().compareTo(obj.toString());
    }

    /**
     * Return the id identifying this set of attributes.
     * @return  The id of these attributes.
     */
    public String getId() {
        return id;
    }

    /**
     * Set the id identifying this set of attributes.
     * @param id  The new id for this attribute set.
     */
    public void setId(String id) {
        this.id = id;
    }
    
    /**
     * Set the label identifying this set of attributes.
     * @param label  The new label for this attribute set.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Return the label identifying this set of attributes.
     * @return  The label describing these attributes.
     */
    public String getLabel() {
        return label;
    }

    /**
     * Add an attribute to this set of attributes.
     * @param name    The name of the attribute.
     * @param value   The value associated with name.
     * @returns true if the attribute is added (ie. has no previous value).
     */
    public boolean addAttribute(String name, String value) {
        boolean added = false;
        // Never overwrites an existing name. A null value is added as "<default>".
        if (!attributes.containsKey(name)) {
            if (value != null) {
                attributes.put(name, value);
            } else {
                attributes.put(name, "<default>");
            }
            added = true;
        }
        return added;
    }

    /**
     * Get the value for a given attribute name.
     * @param name   The attribute name.
     * @return The attribute value for the given name.
     */
    public String getAttribute(String name) {
        return (String)attributes.get(name);
    }

    /**
     * Clear all of the attributes for this Metatag.
     */
    public void clearAttributes() {
        this.attributes.clear();
    }
 
    /**
     * Set the value for a given attribute name.
     * @param name      The attribute name.
     * @param value     The attribute value for the given name.
     * @param create    If true, add the attribute when it has no previous value.
     * @returns true if the attribute is set.
     */
    public boolean setAttribute(String name, String value, boolean create) {
        boolean set = false;
        // An existing name is overwritten even with null. A missing name is added only when create
        // is true.
        if (!attributes.containsKey(name)) {
            if (create) {
                set = addAttribute(name, value);
            }
        } else {
            attributes.put(name, value);
            set = true;
        }
        return set;
    }

    /**
     * Utility to merge one set of attributes with this one.
     * @param other The source set of attributes to merge into this set.
     * @param operation The type of merge to perform.
     */
    public void mergeFrom(Metatag other, int operation) {
        // Any other operation value leaves this map unchanged.
        switch(operation) {
            case 2:
                // merge the attributes, but don't over write any existing values.
                mergeAttributes(other, false);
                break;
            case 3:
                // merge the attributes, overwriting any existing values.
                mergeAttributes(other, true);
                break;
            case 4:
                // overwrite all of the attributes in this set, whether or not they exist in the other
                copyAttributes(other);
                break;
        }
    }
    
    protected void copyAttributes(Metatag other) {
        // Replaces the whole map, so names that other lacks are lost.
        attributes = copyMap(other.attributes);
    }

    /**
     * Utility to merge the attributes from an alternate set with this one.
     *
     * @param other The other set of attributes.
     * @param overwrite If true, overwrite existing values.
     */
    protected void mergeAttributes(Metatag other, boolean overwrite) {
        Set<Object> otherSet = other.attributes.keySet();
        for (Object nextName : otherSet) {
            // Null names and null values in other are skipped. Values are stored by their
            // toString.
            String name = nextName != null ? nextName.toString() : null;
            if (name != null) {
                Object nextValue = other.attributes.get(name);
                String value = nextValue != null ? nextValue.toString() : null;
                if (value != null) {
                    boolean containsName = attributes.containsKey(name);
                    if (containsName && overwrite) {
                        // Delegates to setAttribute with create false, which succeeds here because
                        // the name already exists.
                        replaceAttribute(name, value);
                    } else if (!containsName) {
                        addAttribute(name, value);
                    }
                }
            }
        }
    }

    /**
     * Set the value for a given attribute name.
     * @param name      The attribute name.
     * @param value     The attribute value for the given name.
     * @returns true if the attribute is replaced (ie. has a previous value).
     */
    public boolean replaceAttribute( String name, String value ) {
        return setAttribute( name, value, false );
    }

    /**
     * Retrieve a set of the attribute names (Object).
     * @returns  The set of attribute names.
     */
    public Set attributeNames() {
        // HashMap.keySet is a live view, so removing a name through it removes the attribute.
        return attributes.keySet();
    }

    /**
     * Get the number of attributes assigned to this set of attributes.
     * @returns  The number of attributes.
     */
    public int attributeCount() {
        return attributes.size();
    }

    protected static HashMap copyMap(HashMap source) {
        HashMap copy = new HashMap();
        // Every key and value must be a String; anything else throws ClassCastException here.
        Set<String> keys = source.keySet();
        for (String key : keys) {
            String value = (String)source.get(key);
            copy.put(key, value);
        }
        return copy;
    }
}
