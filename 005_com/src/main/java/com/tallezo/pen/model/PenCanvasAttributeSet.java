/*
 * Tells PenPolymorphicAttributeSet which value class each canvas attribute name holds, using a
 * fixed table shared by all instances.
 */
package com.tallezo.pen.model;

import java.awt.Color;
import java.util.HashMap;

/**
 * A collection of attributes used by PenCanvas Model components.
 */
@Deprecated
public class PenCanvasAttributeSet extends PenPolymorphicAttributeSet
{
    /**
     * Stores what data type corresponds to each key.
     */
    private static HashMap<String, Class> classMap;
    /**
     * The table is filled once at class load and is never changed afterwards.
     */
    static
    {
        classMap = new HashMap<String, Class>();
        classMap.put(PenAttributeConstants.BOUNDS_HEIGHT, Integer.class);
        classMap.put(PenAttributeConstants.BOUNDS_WIDTH, Integer.class);
        classMap.put(PenAttributeConstants.CANVAS_GRID_HORIZONTAL_SPACING, Integer.class);
        classMap.put(PenAttributeConstants.CANVAS_GRID_VERTICAL_SPACING, Integer.class);
        classMap.put(PenAttributeConstants.CANVAS_BACKGROUND_COLOR, Color.class);
        classMap.put(PenAttributeConstants.CANVAS_GRID_COLOR, Color.class);
        classMap.put(PenAttributeConstants.CANVAS_SHOW_HORIZONTAL_GRID, Boolean.class);
        classMap.put(PenAttributeConstants.CANVAS_SHOW_VERTICAL_GRID, Boolean.class);
        classMap.put(PenAttributeConstants.CANVAS_OPACITY, Float.class);
    }
    
    
    @Override
    protected Class getClassOfAttribute(Object attributeName, Object value)
    {
        // The value argument is ignored and the lookup is by name only. For example,
        // "canvas-opacity" gives Float.class, while a name missing from the table gives null.
        return classMap.get(attributeName);
    }

}
