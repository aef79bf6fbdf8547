/*
 * Holds one graphic's style (fill and outline paint, layer index, line thickness and spatial
 * transform) and offers it both through typed getters and setters and through keys resolved by
 * PropertyKeys.lookup, whose accessors cast this set and call those typed methods. copyFrom shares
 * the source's values by reference, while copy gives the clone its own Transform2D.
 */
package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.AttributeSet3;

import java.awt.geom.AffineTransform;
import java.util.Enumeration;

/**
 * Base class implementing graphics style
 */
public class GraphicBase implements GraphicStyle, Cloneable
{
    private PaintValue fill = null;
    private PaintValue outline = null;
    private int layerIndex = 0;
    private float lineThickness = 1.0f;
    /**
     * Starts as the identity: origin and translation 0, scale 1, rotation 0.
     */
    private Transform2D spatialState = new Transform2D();
    
    public PaintValue getFill()
    {
        return fill;
    }
    
    public void setFill( PaintValue value)
    {
        this.fill = value;
    }
    
    public PaintValue getOutline()
    {
        return outline;
    }
    
    public void setOutline( PaintValue value )
    {
        this.outline = value;
    }
    
    public int getLayerIndex()
    {
        return layerIndex;
    }

    public float getLineThickness()
    {
        return lineThickness;
    }
    
    public Transform2D getSpatialState()
    {
        return spatialState;
    }
    
    public AffineTransform getTransform()
    {
        return null;
    }

    public void setLayerIndex( int index )
    {
        layerIndex = index;
    }
    
    public void setLineThickness( float value )
    {
        lineThickness = value;
    }
    
    public void setSpatialState( Transform2D state )
    {
        spatialState = state;
    }
    
    
    /**
     * Does nothing.
     */
    public void applyTransform( AffineTransform transform )
    {
    }
    
    /* implements AttributeSet3 */        
    
    public void setValue( Object key, Object value )
    {
        // An unknown key is ignored without error; an accessor meant for another kind of set fails
        // on its cast with ClassCastException.
        AttributeAccessor attr = PropertyKeys.lookup( key );
        if( attr != null )
        {
            attr.setObjectValue( this, value );
        }
    }
    
    public void copyFrom( AttributeSet3 src )
    {
        if( src instanceof GraphicStyle )
        {
            GraphicStyle style = (GraphicStyle) src;
            setOutline( style.getOutline() );
            setFill( style.getFill() );
            setLayerIndex( style.getLayerIndex() );
            setLineThickness( style.getLineThickness() );
            // The source's Transform2D object itself is stored, so both sets then share one
            // instance and a change made through either is seen by both.
            Transform2D state = style.getSpatialState();
            if( state != null )
            {
                // Replace the entire state
                setSpatialState( state );
            }
            else
            {
                // Reached only when the source has no transform object; here applyTransform has an
                // empty body.
                applyTransform( style.getTransform() );
            }
        }
    }
    
    public void setValues( Object[] keys, Object[] values )
    {
        // values must be at least as long as keys, or ArrayIndexOutOfBoundsException is thrown.
        for( int i = 0; i < keys.length; i++ )
        {
            setValue( keys[i], values[i] );
        }
    }
    
    // Shallow copy except for the spatial state
    public AttributeSet3 copy()
    {
        try
        {
            GraphicBase copy = (GraphicBase) clone();
            
            // clone shares every field, so this gives the copy its own transform; a null state
            // becomes identity.
            copy.spatialState = new Transform2D( spatialState );
            
            return copy;
        }
        catch( CloneNotSupportedException err )
        {
            // This is impossible
            throw new InternalError();
        }
    }
    
    public Object getValue( Object key )
    {
        Object value = null;
        AttributeAccessor attr = PropertyKeys.lookup( key );
        if( attr != null )
        {
            // Null both for an unknown key and for a stored null value.
            value = attr.getObjectValue( this );
        }
        return value;        
    }
    
    public int size()
    {
        // Counts the three keys of ALL_PROPERTIES: spatial state, outline and fill.
        return PropertyKeys.ALL_PROPERTIES.length;
    }
    
    
    public Enumeration keys()
    {
        return PropertyKeys.enumerateAll();
    }    
}
