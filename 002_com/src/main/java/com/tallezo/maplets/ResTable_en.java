/*
 * Holds the English message texts for maplet errors and returns them through acquireContents.
 */
package com.tallezo.maplets;

import com.tallezo.util.WMIArrayResourceBundle;

/**
 * The set of resources specific to the
 * English language.
 *
 *
 */
public class ResTable_en extends WMIArrayResourceBundle {
    /**
     * Patterns in MessageFormat style: {0} takes the name being accessed, and a doubled apostrophe
     * yields one apostrophe.
     */
    private static final Object[] contents = {
        "Cannot access \"{0}\": element not found.",
        "Element \"{0}\" does not allow getParameter.\nThe element''s class does not implement ParameterGettable.",
        "Element \"{0}\" does not allow setParameter.\nThe element''s class does not implement ParameterSettable.",
        "Cannot access \"{0}\": Window not found.",
        "Evaluation failed: Access to Math Engine denied.",
        "Math Engine returned unreadable result."
    };

    protected Object[] acquireContents( ) {
        return contents;
    }
}
