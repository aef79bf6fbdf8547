package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiGenericAttributeSet;
import com.tallezo.util.WmiStringEnumeration;

import java.util.Enumeration;

/**
 * WmiMathActionAttributeSet is used by WmiMathActionModel. It provides
 * hyperlinking capabilities (the action trigger will either be a mouse-click
 * or a mouse-hover) to embedded math.
 *
 * @see com.tallezo.mathdoc.model.math.WmiMathActionModel
 *
 */
public class WmiMathActionAttributeSet extends WmiGenericAttributeSet implements WmiAttributeSet 
{

    public static final String SELECTION_KEY = "selection";
    public static final String ACTION_TYPE_KEY = "actiontype";
    public static final String TAG_ID_KEY = "tagID";
    /**
     * Fixed key list reported by getAttributeNames. "rtableid" is read by
     * WmiMathActionModel.update to build browser table semantics.
     */
    public static final String[] MACTION_ATTRIBUTE_KEY_SET = new String[] {
            SELECTION_KEY,
            ACTION_TYPE_KEY,
            TAG_ID_KEY,
            "rtableid"
    };

    public static final String SELECTION_PLACEHOLDER_ACTION_TYPE_VALUE = "tallezo:selection-placeholder";
    public static final String PLACEHOLDER_ACTION_TYPE_VALUE = "tallezo:placeholder";
    public static final String TASK_PLACEHOLDER_ACTION_TYPE_VALUE = "tallezo:task-placeholder";
    public static final String NUMERIC_FORMATTING_ACTION_TYPE_VALUE = "tallezo:numeric_formatting";
    public static final String ANNOTATION_PLACEHOLDER_ACTION_TYPE_VALUE = "tallezo:annotation-placeholder";
    public static final String ATOMIC_ACTION_TYPE_VALUE = "tallezo:atomic";

    /**
     * Adds an attribute to this attribute set. Only string keys are accepted.
     *
     * @param key the key (name) for the attribute
     * @param value the value for the attribute
     */
    public void addAttribute(Object key, Object value)
    {
        // Keys that are not strings are dropped without error.
        if (key instanceof String) {
            if (key.equals(SELECTION_KEY)) {
                // The selection must be an Integer index.
                if (value instanceof Integer) {
                    super.addAttribute(key, value);
                }
            } else {
                super.addAttribute(key, value);
            }
        }
    }


    /**
     * Returns a copy of the attributes in this set
     */
    public WmiAttributeSet copyAttributes()
    {
        // Copies into a new set of this class, so later additions to the copy still go through the
        // key checks above.
        WmiMathActionAttributeSet copy = new WmiMathActionAttributeSet();
        copy.addAttributes(this);
        return copy;
    }


    /**
     * Returns the number of attributes in this set, including the
     * math action keys.
     *
     * @return the attribute count of the superclass plus the number of
     *         math action keys
     */
    public int getAttributeCount()
    {
        return super.getAttributeCount() + MACTION_ATTRIBUTE_KEY_SET.length;
    }


    /**
     * Gets the attribute names enumeration. 
     * 
     * @return the <code>Enumeration</code> of key values of attribute keys in
     *         the attribute set.
     */
    public Enumeration getAttributeNames()
    {
        String[] keys = new String[getAttributeCount()];
        System.arraycopy(MACTION_ATTRIBUTE_KEY_SET, 0, keys, 0, MACTION_ATTRIBUTE_KEY_SET.length);
        Enumeration names = super.getAttributeNames();
        for (int i = MACTION_ATTRIBUTE_KEY_SET.length; i < keys.length && names.hasMoreElements(); i++) {
            keys[i] = names.nextElement().toString();
        }
        return new WmiStringEnumeration(keys);
    }

}
