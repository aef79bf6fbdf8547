/*
 * A generic attribute set that starts with "Mutable" set to "true" and copies into its own type.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiGenericAttributeSet;

public class WmiLockableAttributeSet extends WmiGenericAttributeSet {

    /**
     * Constants for attributes that WmiLockableAttributeSet knows about
     */
    public final static String MUTABLE = "Mutable";
    public final static String DEFAULT_MUTABLE = "true";

    public WmiLockableAttributeSet() {
        super();
        this.addAttribute(MUTABLE, DEFAULT_MUTABLE);
    }


    /**
     * @see WmiGenericAttributeSet#copyAttributes()
     */
    public WmiAttributeSet copyAttributes() {
        // The copy starts with the default Mutable entry before this set's attributes are added to
        // it.
        WmiLockableAttributeSet copy = new WmiLockableAttributeSet();
        copy.addAttributes(this);
        return copy;
    }

}
