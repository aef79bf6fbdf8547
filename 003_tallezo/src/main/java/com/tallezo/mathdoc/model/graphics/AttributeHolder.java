/*
 * Attribute accessor that can also report and set whether it applies to a graphics attribute set.
 */
package com.tallezo.mathdoc.model.graphics;

import com.tallezo.mathdoc.model.AttributeAccessor;

public interface AttributeHolder extends AttributeAccessor{
    public boolean isApplicable(GraphicsAttributeSet attrset);

    public void setApplicable(GraphicsAttributeSet attrset, boolean b);
}
