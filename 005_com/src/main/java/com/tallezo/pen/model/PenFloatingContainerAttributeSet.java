/*
 * Polymorphic attribute set that types x, y, height and width as Integer, so string values for
 * them are parsed as a float and truncated, with "12.7" stored as 12.
 */
package com.tallezo.pen.model;

import java.util.HashMap;

@Deprecated
public class PenFloatingContainerAttributeSet extends PenPolymorphicAttributeSet {

    /**
     * Static map shared by every instance; keys absent from it map to null, so their values are
     * stored unconverted.
     */
    private static HashMap classMap = new HashMap();

    static {
        classMap.put("x",  Integer.class);
        classMap.put("y", Integer.class);
        classMap.put("height", Integer.class);
        classMap.put("width", Integer.class);
    }
    
    public PenFloatingContainerAttributeSet() {
        super();
    }
    

    protected Class getClassOfAttribute(Object key, Object value) {
        return (Class)classMap.get(key);
    }

}
