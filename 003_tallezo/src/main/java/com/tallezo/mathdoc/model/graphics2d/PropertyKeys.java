/*
 * Creates one shared accessor per graphic property, each built once at class load with a null
 * access token, and offers two ways to reach them: lookup, which takes an accessor or a name, and
 * enumerateAll, which walks the three accessors of ALL_PROPERTIES.
 */
package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.model.AttributeAccessor;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/**
 * Enumerates internal property keys accessible through AttributeSet3s.
 */
public final class PropertyKeys 
{
    public static final AttributeAccessor SPATIAL_STATE = new SpatialStateProperty( null );
    
    public static final AttributeAccessor OUTLINE = new OutlineProperty( null );
    public static final AttributeAccessor FILL = new FillProperty( null );
    public static final AttributeAccessor LINE_THICKNESS = new LineThicknessProperty( null );

    public static final AttributeAccessor START_ARROW = new StartArrowProperty( null );
    public static final AttributeAccessor END_ARROW = new EndArrowProperty( null );
    public static final AttributeAccessor START_PIN = new StartPinProperty( null );
    public static final AttributeAccessor END_PIN = new EndPinProperty( null );    
        
    public static final AttributeAccessor[] ALL_PROPERTIES;
    static
    {
        // Spatial state, outline and fill in that order; line thickness and the line endpoint
        // accessors are not listed.
        ALL_PROPERTIES = new AttributeAccessor[] 
            { 
                SPATIAL_STATE,                         
                OUTLINE, 
                FILL
            };
    }
    
    public static Enumeration enumerateAll()
    {
        return new Enumeration()
        {
            // Each enumeration has its own index, so separate walks do not interfere.
            int index = 0;
            
            public boolean hasMoreElements()
            {
                return index < ALL_PROPERTIES.length;
            }
            
            /**
             * Returns the next property key.
             */
            public Object nextElement()
            {
                return ALL_PROPERTIES[index++];
            }
        };
    }

    /**
     * Declared below the constants so buildLookup sees them set; moved above them, the map would
     * hold nulls.
     */
    private static Map BY_NAME = buildLookup();
    
    private static Map buildLookup()
    {
        HashMap map = new HashMap();
        map.put( "spatial-state", SPATIAL_STATE );        
        map.put( "outline", OUTLINE );
        map.put( "fill", FILL );
        map.put( "start-pin", START_PIN );
        map.put( "end-pin", END_PIN );
        return map;
    }
    
    public static AttributeAccessor lookup( Object key )
    {
        // Returns an accessor key as is; by name, "line-thickness", "start-arrow" and "end-arrow"
        // are not in the map and give null.
        return key instanceof AttributeAccessor 
            ? (AttributeAccessor) key
            : (AttributeAccessor) BY_NAME.get( key );
    }
    
    private PropertyKeys()
    {
        // No instances
    }
}
