package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.model.AttributeMap;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.util.WmiStringEnumeration;

import java.util.Enumeration;

/**
 * Attribute set that only accepts String keys and drops values of the
 * "selection" attribute that are not Integers.
 */

public class FilteredAttributes extends AttributeMap implements AttributeSet3 {

    public static final String [] FILTERED_NAMES = {"selection", "actiontype", "tagID", "rtableid"};

    /**
     * Set an attribute value
     * @param key the attribute key
     * @param value the attribute value
     */
    public void setValue(Object key, Object value) {
        // Non-String keys are ignored. A "selection" value that is not an Integer is dropped
        // without error.
        if (key instanceof String) {
            if (key.equals("selection")) {
                if (value instanceof Integer)
                    super.setValue(key, value);
            }
            else
                super.setValue(key, value);
        }
    }

    /**
     * Create a copy of the attributes in this set
     * @return copy the copy
     */
    public AttributeSet3 copy() {
        FilteredAttributes copy = new FilteredAttributes();
        copy.copyFrom(this);
        return copy;
    }

    /**
     * Gets the number of attributes plus the number of filtered attribute names.
     * @return count the attribute count
     */
    public int size() {
        // Counts FILTERED_NAMES on top of the stored attributes. For example, 2 stored attributes
        // give 6.
        return super.size() + FILTERED_NAMES.length;
    }

    /**
     * Returns an enumeration over an array of size() entries that holds the
     * filtered attribute names.
     * @return enumeration the keys
     */
    public Enumeration keys() {
        // Only the first FILTERED_NAMES.length slots are filled. The remaining entries stay null
        // and no stored keys are included.
        String [] allNames = new String[size()];
        System.arraycopy(FILTERED_NAMES, 0, allNames, 0, FILTERED_NAMES.length);

        return new WmiStringEnumeration(allNames);
    }


}
