package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * Composite region whose only own state is the "Mutable" attribute. It reports itself as not
 * visible and has no tag.
 */
public class WmiLockableRegionModel extends WmiAbstractArrayCompositeModel {

    /**
     * <code>WmiLockableRegionModel</code> constructor
     *
     */
    public WmiLockableRegionModel(WmiMathDocumentModel document) {
        super(document);
    }

    /**
     * <code>WmiLockableRegionModel</code> constructor
     *
     */
    public WmiLockableRegionModel(WmiMathDocumentModel document, WmiModel[] initialChildren) throws WmiInvalidModelInitializationException {
        super(document, initialChildren);
    }

    /**
     * This method should be overridden by all subclasses to
     * provide a compatible attribute set when no current attribute
     * set exists.  Since the caller of this method should synchronize
     * on the attributes, there is usually no synchronization needed
     * at this point.
     *
     * @return WmiAttributeSet a compatible empty attribute set
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new WmiLockableAttributeSet();
    }

    /**
     * No associated tag.
     */
    public WmiModelTag getTag() {
        return null;
    }

    public boolean isVisible() throws WmiNoReadAccessException {
        // this model itself is never reported as visible
        return false;
    }

    public void setMutable(boolean mutable) throws WmiNoWriteAccessException {
        // Stored as the text "true" or "false", so isMutable compares strings rather than Boolean
        // objects.
        addAttribute("Mutable", Boolean.toString(mutable));
    }

    protected boolean isMutable() throws WmiNoReadAccessException {
        // An attribute set without a "Mutable" entry counts as mutable. A model with no attribute
        // set at all counts as not mutable (Boolean.FALSE below).
        boolean isMutable = true;
        WmiAttributeSet attribs = getAttributesForRead();

        Object mutableAttrib;
        if (attribs != null) {
            mutableAttrib = attribs.getAttribute("Mutable");
        } else {
            mutableAttrib = Boolean.FALSE;
        }

        if(mutableAttrib != null) {
            // Case is ignored, so "TRUE" counts as mutable. Any other text, such as "yes", reads
            // as not mutable.
            isMutable = Boolean.toString(true).equalsIgnoreCase(mutableAttrib.toString());
        }

        return isMutable;
    }
}
