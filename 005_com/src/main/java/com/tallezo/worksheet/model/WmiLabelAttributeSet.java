/*
 * Stores label-model attributes in a fixed array that runs parallel to a three-key table, so only
 * the referenced label, view and executable keys can ever hold a value. Every lookup, add and
 * remove scans the table for an equal key and then works on the value slot at the same index.
 * Requests with any other key are silently ignored. The nested enumeration records which slots are
 * non-null when it is created, and copyAttributes builds a fresh set by replaying this set's names
 * through addAttribute.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiVariableKeyAttributeSet;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * The WmiLabelAttributeSet just defines a default attribute set for all label
 * models.
 */
public class WmiLabelAttributeSet implements WmiVariableKeyAttributeSet {

    /**
     * WmiAttributeSet constants for WmiLabelModel
     */
    public final static String VIEW = "view";
    public final static String VIEW_LABEL = "label";
    public final static String VIEW_OUTPUT = "output";

    public final static String REFERENCED_LABEL = "label";
    public final static String EXECUTABLE = "executable";

    /**
     * The order here fixes each key's slot index and the order in which names are enumerated:
     * referenced label is 0, view is 1 and executable is 2. REFERENCED_LABEL and VIEW_LABEL share
     * the string "label", but the first is a key and the second is a view value.
     */
    private final static String[] ATTRIBUTE_KEYS = new String[]{REFERENCED_LABEL, VIEW, EXECUTABLE};

    /**
     * Slot i holds the value for ATTRIBUTE_KEYS[i] as a String, or null when unset; the
     * constructor sizes it once and it is never resized.
     */
    private String[] attributeValues = null;

    public WmiLabelAttributeSet() {
        this.attributeValues = new String[ATTRIBUTE_KEYS.length];
    }

    /**
     * @see WmiAttributeSet#addAttribute(Object, Object).
     * <p/>This implementation is a little bit weaker on invalid argument
     * handling (we ignore invalid requests instead of throwing
     * exceptions)
     */
    public void addAttribute(Object key, Object value) {
        // A null value cannot clear a slot this way; removeAttribute is the only path back to
        // null.
        if (key == null || value == null) {
            return;
        }

        for (int i = 0; i < ATTRIBUTE_KEYS.length; i++) {
            if (key.equals(ATTRIBUTE_KEYS[i])) {
                // Values are stored through toString, so getAttribute always hands back a String;
                // for example, adding Integer 3 under "view" stores "3".
                this.attributeValues[i] = value.toString();
                return;
            }
        }
    }

    /**
     * @see WmiAttributeSet#addAttributes(WmiAttributeSet)
     */
    public void addAttributes(WmiAttributeSet attributes) {
        // Only the names the source reports are copied, and for a source of this type those are
        // just its non-null slots, so the target's other slots keep their current values.
        Enumeration keys = attributes.getAttributeNames();
        while (keys.hasMoreElements()) {
            Object key = keys.nextElement();
            Object value = attributes.getAttribute(key);
            this.addAttribute(key, value);
        }
    }


    /**
     * @see WmiAttributeSet#addAttributes(Object[], Object[])
     */
    public void addAttributes(Object[] keys, Object[] values) {
        if (keys == null || values == null) {
            throw new IllegalArgumentException();
        }
        // Null entries inside arrays of equal length are not errors, because addAttribute skips
        // them.
        if (keys.length != values.length) {
            throw new IllegalArgumentException();
        }
        for (int i = 0; i < keys.length; i++) {
            this.addAttribute(keys[i], values[i]);
        }
    }


    /**
     * @see WmiAttributeSet#copyAttributes()
     */
    public WmiAttributeSet copyAttributes() {
        WmiLabelAttributeSet copy = new WmiLabelAttributeSet();
        copy.addAttributes(this);
        return copy;
    }


    /**
     * getAttribute() uses the valid values for WmiLabelAttributeSet to restrict
     * the valid keys in the other methods in this class.
     */
    public Object getAttribute(Object key) {
        if (key != null) {
            for (int i = 0; i < ATTRIBUTE_KEYS.length; i++) {
                if (key.equals(ATTRIBUTE_KEYS[i])) {
                    return this.attributeValues[i];
                }
            }
        }
        return null;
    }


    /**
     * @see WmiAttributeSet#getAttributeCount()
     */
    public int getAttributeCount() {
        // attributeValues will always be the same size as ATTRIBUTE_KEYS
        //
        return ATTRIBUTE_KEYS.length;
    }


    /**
     * @see WmiAttributeSet#getAttributeNames()
     */
    public Enumeration getAttributeNames() {
        return new WmiLabelAttributeEnumeration();
    }


    /**
     * @see WmiAttributeSet#removeAttribute(Object)
     */
    public void removeAttribute(Object key) {
        if (key != null) {
            for (int i = 0; i < ATTRIBUTE_KEYS.length; i++) {
                if (key.equals(ATTRIBUTE_KEYS[i])) {
                    this.attributeValues[i] = null;
                    return;
                }
            }
        }
    }


    /**
     * @see WmiAttributeSet#removeAttributes(java.util.Set)
     */
    public void removeAttributes(Set keys) {
        if (keys != null) {
            Iterator iter = keys.iterator();
            while (iter.hasNext()) {
                this.removeAttribute(iter.next());
            }
        }
    }


    /**
     * @see WmiAttributeSet#removeAttributes(Object[])
     */
    public void removeAttributes(Object[] keys) {
        if (keys != null) {
            for (int i = 0; i < keys.length; i++) {
                this.removeAttribute(keys[i]);
            }
        }
    }

    /**
     * Reads the outer set's slots once, at construction, so values added or removed afterwards do
     * not change what it returns.
     */
    public class WmiLabelAttributeEnumeration implements Enumeration {

        private int index;
        String[] keys;


        public WmiLabelAttributeEnumeration() {
            int count = 0;
            this.index = 0;
            this.keys = new String[0];
            // Works in two passes: it counts the non-null slots to size the array, then fills it
            // in table order. For example, with only view and executable set, keys becomes
            // {"view", "executable"}; with nothing set it stays empty.
            for (int i = 0; i < attributeValues.length; i++) {
                if (attributeValues[i] != null) {
                    count++;
                }
            }

            if (count > 0) {
                this.keys = new String[count];
                count = 0;
                for (int i = 0; i < ATTRIBUTE_KEYS.length; i++) {
                    if (attributeValues[i] != null) {
                        keys[count] = ATTRIBUTE_KEYS[i];
                        count++;
                    }
                }
            }
        }


        /**
         * @return true if and only if there are more elements in this
         *         enumeration.
         * @see Enumeration#hasMoreElements()
         */
        public boolean hasMoreElements() {
            return (this.index < this.keys.length);
        }


        /**
         * @return the next element in this enumeration
         * @see Enumeration#nextElement()
         */
        public Object nextElement() throws NoSuchElementException {
            // Past the end this throws rather than returning null, as the Enumeration contract
            // requires.
            if (!this.hasMoreElements()) {
                throw new NoSuchElementException();
            }
            return keys[this.index++];
        }

    }

}
