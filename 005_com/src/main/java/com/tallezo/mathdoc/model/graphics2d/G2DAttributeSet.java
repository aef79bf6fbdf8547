package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.model.WmiAttributeSet;

import java.awt.geom.AffineTransform;

/**
 * Modifiable graphics style for graphics models
 */
public interface G2DAttributeSet extends WmiAttributeSet
{
    /**
     * A null spatial state means "use getTransform() instead".
     */
    public G2DSpatialState getSpatialState();
    public void setSpatialState( G2DSpatialState state );
    
    /**
     * Get the transform of this style    
     */
    public AffineTransform getTransform();
    public void setTransform( AffineTransform transform );
        
    public G2DPaintValue getFill();
    public void setFill( G2DPaintValue value );
    
    public G2DPaintValue getOutline();
    public void setOutline( G2DPaintValue value );
    
    public int getLineStyle();
    public void setLineStyle( int value );
    
    public float getLineThickness();
    public void setLineThickness( float value );
}
