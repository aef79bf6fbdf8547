/*
 * Attribute set that can report and set whether it is stored in a given object.
 */
package com.tallezo.mathdoc.model.graphics;

import com.tallezo.mathdoc.model.WmiAttributeSet;

public interface GraphicsAttributeSet extends WmiAttributeSet{
    public boolean isStoredIn(Object set);

    public void setStoredIn(Object set, boolean b);
}
