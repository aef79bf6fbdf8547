package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.model.AttributeSet3;

import java.awt.geom.AffineTransform;

/**
 * Modifiable graphics style for graphics models
 */
public interface GraphicStyle extends AttributeSet3
{
    /**
     * GraphicBase.copyFrom treats a null spatial state as "use getTransform() instead".
     */
    public Transform2D getSpatialState();
    public void setSpatialState( Transform2D state );
    
    /**
     * Get the transform of this style    
     */
    public AffineTransform getTransform();
        
    public PaintValue getFill();
    public void setFill( PaintValue value );
    
    public PaintValue getOutline();
    public void setOutline( PaintValue value );
    
    /**
     * There is no setter here, but copyFrom still reads this value from any GraphicStyle source.
     */
    public int getLayerIndex(); 
    
    public float getLineThickness();
    public void setLineThickness( float value );
}
