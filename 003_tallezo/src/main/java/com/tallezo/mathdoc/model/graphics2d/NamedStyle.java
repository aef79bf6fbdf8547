/*
 * Defines a titled style that exposes only fill, outline and line thickness by key, resolving keys
 * through its own static name table instead of PropertyKeys.lookup. copyFrom pulls those three
 * values from any attribute set, and copy keeps the name with the cloned style.
 */
package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.Titled;

import java.util.Enumeration;
import java.util.HashMap;

public class NamedStyle extends GraphicBase implements Titled
{
    private static HashMap NAMED_PROPERTIES = new HashMap();
    
    
    static 
    {
        // These are the only ones we currently support
        NAMED_PROPERTIES.put( "fill", PropertyKeys.FILL );
        NAMED_PROPERTIES.put( "outline", PropertyKeys.OUTLINE );
        NAMED_PROPERTIES.put( "line-thickness", PropertyKeys.LINE_THICKNESS );
    }
    
    /**
     * Fixes the order and count of keys used by size, keys and copyFrom.
     */
    private static AttributeAccessor[] DEFAULT_PROPERTIES = 
    {
        PropertyKeys.FILL,
        PropertyKeys.OUTLINE,
        PropertyKeys.LINE_THICKNESS,
    };
    
    private String name;
    
    public void setValue( Object key, Object value )
    {
        AttributeAccessor attr = lookupProperty( key );
        if( attr != null )
        {
            attr.setObjectValue( this, value );
        }    
    }
    
    public void copyFrom( AttributeSet3 src )
    {
        // Only non-null values are taken, so a source with no fill leaves this fill as it is;
        // layer index and spatial state are not copied.
        for( int i = 0; i < DEFAULT_PROPERTIES.length; i++ )
        {
            Object value = src.getValue( DEFAULT_PROPERTIES[i] );
            if( value != null )
            {
                setValue( DEFAULT_PROPERTIES[i], value );
            }
        }
    }
    
    public AttributeSet3 copy()
    {
        NamedStyle result = (NamedStyle) super.copy();
        result.name = name;
        return result;
    }
    
    public Object getValue( Object key )
    {
        Object value = null;
        AttributeAccessor attr = lookupProperty( key );
        if( attr != null )
        {
            value = attr.getObjectValue( this );
        }
        return value;        
    }
    
    public int size()
    {
        return DEFAULT_PROPERTIES.length;        
    }

    private AttributeAccessor lookupProperty( Object key )
    {
        // A null key becomes the text "null" and finds nothing; an accessor passed as key matches
        // only if its toString equals one of the three names.
        return (AttributeAccessor) NAMED_PROPERTIES.get( String.valueOf( key ));
    }
    
    public Enumeration keys()
    {
        // Each call returns a fresh enumeration with its own index; nextElement after the third
        // key throws ArrayIndexOutOfBoundsException.
        return new Enumeration()
        {
                int index = 0;

                public boolean hasMoreElements()
                {
                    return index < getDefaultProperties().length;
                }
                
                public Object nextElement()
                {
                    return getDefaultProperties()[index++];
                }            
        };
    }
    
    public String getTitle()
    {
        return name;
    }

    static AttributeAccessor[] getDefaultProperties()
    {
        // Returns the shared static array itself, so writing into it changes the keys of every
        // NamedStyle.
        return DEFAULT_PROPERTIES;
    }

    public void setName( String name )
    {
        this.name = name;
    }
}
