package com.tallezo.mathdoc.model.graphics;

import com.tallezo.mathdoc.model.AttributeSet;

/**
 * An attribute set that also carries a per-object stored-in flag.
 */
public interface GraphicsAttributeSet extends AttributeSet{
    public boolean isStoredIn(Object set);

    public void setStoredIn(Object set, boolean b);
}
