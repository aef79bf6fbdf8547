/*
 * Stores the attributes of an execution group as strings in a fixed table: ATTRIBUTE_KEYS lists
 * the 23 known names, and attributeValues holds each value at the same index, with null meaning
 * unset. addAttribute, getAttribute and removeAttribute find a slot by a linear search on exact
 * name equality and ignore unknown names. The inner enumeration takes a snapshot of only the names
 * that have a value. copyAttributes copies through that enumeration and getAttribute, so it
 * carries over just the set slots, while clone copies the whole table slot by slot.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiNumericFormattingAttributeSet;
import com.tallezo.mathdoc.model.WmiVariableKeyAttributeSet;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public class WmiExecutionGroupAttributeSet extends WmiNumericFormattingAttributeSet implements WmiVariableKeyAttributeSet, Cloneable
{
    public static final String LABELREFERENCESTART = "L"; //$NON-NLS-1$
    public static final String LABELREFERENCE = "labelreference"; //$NON-NLS-1$
    public static final String DRAWLABEL= "drawlabel"; //$NON-NLS-1$
    public static final String HIDE_INPUT = "hide-input"; //$NON-NLS-1$
    public static final String HIDE_OUTPUT = "hide-output"; //$NON-NLS-1$
    public static final String INLINE_OUTPUT = "inline-output"; //$NON-NLS-1$
    public static final String VIEW_SETTING = "view";//$NON-NLS-1$
    public static final String VIEW_CODE = "code"; //$NON-NLS-1$
    public static final String VIEW_PRESENTATION = "presentation"; //$NON-NLS-1$
    public static final String REDIRECT_SOURCE = "redirect-source"; //$NON-NLS-1$
    public static final String REDIRECT_TARGET = "redirect-target"; //$NON-NLS-1$
    public static final String ATTRIBUTE_SET = "true"; //$NON-NLS-1$
    public static final String ATTRIBUTE_UNSET = "false"; //$NON-NLS-1$
    public static final String AUTOEXECUTE = "autoexecute"; //$NON-NLS-1$


    /**
     * Each position pairs with the same index in attributeValues and fixes the order in which the
     * enumeration reports names; being an instance field, it is filled in before the constructor
     * body reads its length.
     */
    protected String ATTRIBUTE_KEYS[] = {
        AUTOEXECUTE,
        VIEW_SETTING,
        HIDE_INPUT,
        HIDE_OUTPUT,
        INLINE_OUTPUT,
        LABELREFERENCE,
        DRAWLABEL,
        "displayunit", //$NON-NLS-1$
        "outputmask", //$NON-NLS-1$
        "outputmaskimplicit", //$NON-NLS-1$
        "masktype", //$NON-NLS-1$
        "decimalplaces", //$NON-NLS-1$
        "usethousands", //$NON-NLS-1$
        "negativenumbers", //$NON-NLS-1$
        "currencysymbol", //$NON-NLS-1$
        "applyint", //$NON-NLS-1$
        "applyrational", //$NON-NLS-1$
        "applyexponent", //$NON-NLS-1$
        "minimumexponent", //$NON-NLS-1$
        "showpositive", //$NON-NLS-1$
        REDIRECT_SOURCE,
        REDIRECT_TARGET,
        "engineeringnotation" //$NON-NLS-1$
    };

    /**
     * Parallel to ATTRIBUTE_KEYS; a null entry means the attribute is unset, and getAttributeNames
     * leaves it out.
     */
    protected String attributeValues[];

    public WmiExecutionGroupAttributeSet()
    {
        attributeValues = new String[ATTRIBUTE_KEYS.length];
    }

    public void addAttribute(Object name, Object value)
    {
        // A null value is dropped rather than stored, so null never becomes a set value;
        // removeAttribute is the way to clear a slot.
        if (name == null || value == null) {
            return;
        }

        for (int i = 0; i < ATTRIBUTE_KEYS.length; i++) {

            // Names match case-sensitively, but true and false values match case-insensitively and
            // are stored as the lower-case constants, so TRUE comes back from getAttribute as
            // "true"; any other value is stored as its toString text, so an Integer 3 becomes "3".
            if (name.equals(ATTRIBUTE_KEYS[i])) {
                if (value.toString().equalsIgnoreCase(ATTRIBUTE_SET)) {
                    attributeValues[i] = ATTRIBUTE_SET;
                }
                else if (value.toString().equalsIgnoreCase(ATTRIBUTE_UNSET)) {
                    attributeValues[i] = ATTRIBUTE_UNSET;
                }
                else{
                    attributeValues[i] = value.toString();
                }
                return;
            }
        }
    }

    public void addAttributes(WmiAttributeSet attributes)
    {
        Enumeration names = attributes.getAttributeNames();

        while (names.hasMoreElements()) {
            Object name = names.nextElement();
            addAttribute(name, attributes.getAttribute(name));
        }
    }

    public void addAttributes(Object[] names, Object[] values)
    {
        // Both checks run before any slot changes, so a bad pair of arrays leaves the set
        // untouched; null entries inside the arrays are skipped by addAttribute.
        if (names == null || values == null) {
            throw new IllegalArgumentException();
        }

        if (names.length != values.length) {
            throw new IllegalArgumentException();
        }

        for (int i = 0; i < names.length; i++) {
            addAttribute(names[i], values[i]);
        }
    }

    public WmiAttributeSet copyAttributes()
    {
        WmiExecutionGroupAttributeSet attributeSet = new WmiExecutionGroupAttributeSet();
        // Goes through the enumeration, so only set slots are copied, and each value passes
        // through addAttribute again.
        attributeSet.addAttributes(this);

        return attributeSet;
    }

    public Object getAttribute(Object name)
    {
        Object value = null;

        if (name == null) {
            return value;
        }

        for (int i = 0; i < ATTRIBUTE_KEYS.length; i++) {

            // An unknown name and a known but unset name both give null, so a caller cannot tell
            // them apart here.
            if (name.equals(ATTRIBUTE_KEYS[i])) {
                value = attributeValues[i];
                return value;
            }
        }

        return null;
    }

    public int getAttributeCount()
    {
        // Counts every known key, set or not, so with two values set this still returns 23 while
        // getAttributeNames yields two names.
        return ATTRIBUTE_KEYS.length;
    }

    public Enumeration getAttributeNames()
    {
        return new WmiExecutionGroupAttributeEnumeration();
    }

    public void removeAttribute(Object name)
    {
        if (name == null) {
            return;
        }

        for (int i = 0; i < ATTRIBUTE_KEYS.length; i++) {

            if (name.equals(ATTRIBUTE_KEYS[i])) {
                // The name then drops out of later enumerations.
                attributeValues[i] = null;
                return;
            }
        }
    }

    public void removeAttributes(Set names)
    {
        if (names == null) {
            return;
        }

        Iterator namesIterator = names.iterator();

        // Loop over the set, removing each attribute.
        while (namesIterator.hasNext()) {
            removeAttribute(namesIterator.next());
        }
    }

    public void removeAttributes(Object[] names)
    {
        if (names == null) {
            return;
        }

        for (int i = 0; i < names.length; i++) {
            removeAttribute(names[i]);
        }
    }

    public void copyFrom(WmiExecutionGroupAttributeSet source)
    {
        // Copies by position, so source must have at least as many slots as this set; unset slots
        // in source clear the matching slots here.
        for (int i = 0; i < this.ATTRIBUTE_KEYS.length; i++) {
            this.attributeValues[i] = source.attributeValues[i];
        }
    }
    
    /**
     * Makes a copy.
     * The values are immutable strings, so the copy only needs to maintain the same references.
     */
    public Object clone() throws CloneNotSupportedException {
    	// Builds a fresh instance rather than calling super.clone, so the copy gets its own
    	// attributeValues array from the constructor.
    	WmiExecutionGroupAttributeSet attributeSet = new WmiExecutionGroupAttributeSet();
    	attributeSet.copyFrom(this);
    	
    	return attributeSet;
    }

    /**
     * An enumeration over the keys of the attributes that currently have a value.
     */
    public class WmiExecutionGroupAttributeEnumeration implements java.util.Enumeration
    {
        /**
         * The index of the next element to return.
         */
        private int index = 0;
        /**
         * The list of keys to be enumerated, collected when the enumeration
         * is created.
         */
        String[] keys = new String[0];


        /**
         * One pass counts the set slots and a second fills keys in ATTRIBUTE_KEYS order, so values
         * added or removed later are not seen. With only view and hide-input set, keys becomes
         * {"view", "hide-input"}; with none set, keys stays empty and hasMoreElements is false at
         * once.
         */
        public WmiExecutionGroupAttributeEnumeration()
        {
            int nonNullCount = 0; // number of non-null attributes

            for (int i = 0; i < attributeValues.length; ++i) {

                if (attributeValues[i] != null) {
                    ++nonNullCount;
                }
            }

            if (nonNullCount > 0) {
                keys = new String[nonNullCount];
                int keysIdx = 0;
                for (int j = 0; j < ATTRIBUTE_KEYS.length; ++j) {

                    if (attributeValues[j] != null) {
                        keys[keysIdx] = ATTRIBUTE_KEYS[j];
                        ++keysIdx;
                    }
                }
            }
        }


        /**
         * Returns true if this Enumeration object contains more elements; false
         * otherwise.
         */
        public boolean hasMoreElements()
        {
            return index < keys.length;
        }

        /**
         * Returns the next element of this Enumeration if this Enumeration object
         * has at least one more element to provide.
         */
        public Object nextElement() throws NoSuchElementException
        {
            // Make sure we have these elements to return.
            if (hasMoreElements() == false) {
                throw new NoSuchElementException();
            }

            // Increment the counter, and return the previous value.
            return keys[index++];
        }
    }

}
