package com.tallezo.mathdoc.model;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * An implementation of <code>WmiAttributeSet</code> that supports a single scalar
 * attribute.
 */
public class WmiMetatagAttributeSet implements WmiAttributeSet {

    /**
     * A Constant defining the number of attributes in this AttributeSet
     */
    private static final int ATTRIBUTE_COUNT = 1;

    /**
     * The constant used to identify the metatag_id attribute
     */
    public static final String METATAG_ID = "tag_id";

    /**
     * The id of the Metadata container associated with this attribute
     */
    protected Object tagId = null;

    /**
     * Creates a new WmiMetatagAttributeSet
     */
    public WmiMetatagAttributeSet() {
    }

    /**
     * Adds the attribute with the given name and value to this set
     *
     * @param name the name of the attribute
     * @param value the value of the attribute
     */
    public void addAttribute(Object name, Object value) {
        // Only the tag_id name is kept. Other names are ignored, and a null value leaves the
        // current id in place. name must not be null.
        if ((value != null) && name.equals(METATAG_ID)) {
            this.tagId = value;
        }
    }

    /**
     *  Adds a list of attributes to this AttributeSet.  If the AttributeSet
     *  provided is null, no attributes are added and no errors are reported.
     *
     *@param  attributes  the attributes to add
     */
    public void addAttributes(WmiAttributeSet attributes) {
        if (attributes != null) {
            Enumeration names = attributes.getAttributeNames();
            while (names.hasMoreElements()) {
                Object name = names.nextElement();
                // Of the source set, only its tag_id entry has any effect.
                this.addAttribute(name, attributes.getAttribute(name));
            }
        }
    }

    /**
     *  Adds a list of name/value pairs to this attribute set.
     *
     *@param  names                           an array of attribute names
     *@param  values                          an array of attribute values
     *@exception  IllegalArgumentException  if either array is null or they don't
     *      contain the same number of elements
     */
    public void addAttributes(Object[] names, Object[] values) {
        // Both checks run before anything is added, so a null array or a length mismatch throws
        // without a partial update.
        if ((names != null) && (values != null)) {
            if (names.length == values.length) {
                for (int i = 0; i < names.length; i++) {
                    this.addAttribute(names[i], values[i]);
                }
            }
            else {
                throw new IllegalArgumentException();
            }
        }
        else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns a new attribute set that contains exactly the attributes
     * of this set.
     */
    public WmiAttributeSet copyAttributes() {
        WmiMetatagAttributeSet copy = new WmiMetatagAttributeSet();
        // The copy refers to the same tagId object as this set.
        copy.tagId = this.tagId;
        return copy;
    }

    /**
     * Returns the value of the attribute identified by the given name
     *
     * @param name the name of the attribute
     * @return the attribute value, if the named attribute is not found this
     * method returns null.
     */
    public Object getAttribute(Object name) {
        Object attribute = null;

        if (name != null) {
            if (name.equals(METATAG_ID)) {
                attribute = this.tagId;
            }
        }

        return attribute;
    }


    /**
     *  Returns the number of attributes in this AttributeSet.
     *
     *@return    the number of attributes
     */
    public int getAttributeCount() {
        // The count is always 1, even while tagId is null.
        return ATTRIBUTE_COUNT;
    }


    /**
     *  Returns the names of the attributes in this set.
     *
     *@return    an Enumeration containing the attribute names
     */
    public Enumeration<String> getAttributeNames() {
        return new WmiMetatagAttributeEnumeration();
    }

    /**
     * Enumeration used to enumerate the attributes in a WmiMetatagAttributeSet
     */
    public static class WmiMetatagAttributeEnumeration implements Enumeration<String> {

        /**
         * The index of the currently enumerated element
         */
        private int index = 0;

        /**
         * Creates a new WmiMetatagAttributeEnumeration
         */
        public WmiMetatagAttributeEnumeration() {
        }

        /**
         * Returns true if there are more elements in this Enumeration
         *
         * @return true if there are more elements; false otherwise
         */
        public boolean hasMoreElements() {
            return this.index < ATTRIBUTE_COUNT;
        }

        /**
         * Returns the next element in this Enumeration
         *
         * @return the next element in this Enumeration
         */
        public String nextElement() throws NoSuchElementException {
            String element = null;

            if(this.hasMoreElements()){
                // The enumeration yields METATAG_ID exactly once. Any further call throws
                // NoSuchElementException.
                index++;
                element = METATAG_ID;
            }
            else {
                throw new NoSuchElementException();
            }

            return element;
        }
    }
}
