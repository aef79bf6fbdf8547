/*
 * Writes each node as an IMAGELINK group, with object attributes loaded from the node, through the
 * base class begin and end steps.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.worksheet.io.classic.attributes.ElementAttributes2;
import com.tallezo.worksheet.io.classic.attributes.ObjectAttributes;

public class PlainClassicWriter extends BaseClassicWriter {

    protected ModelType getTag(WmiModel child) {
        return ClassicTag.IMAGELINK;
    }


    protected ElementAttributes2 buildAttributes(WmiModel child) throws WmiNoReadAccessException {
        ObjectAttributes attrs = new ObjectAttributes();
        // A null node still yields an empty attribute set, so the tag is written either way.
        if (child != null) attrs.load(child);

        return attrs;
    }


    /**
     * Returns false, the opposite of ClassicWriter2.
     */
    public boolean isRecursive() {
        return false;
    }
}
