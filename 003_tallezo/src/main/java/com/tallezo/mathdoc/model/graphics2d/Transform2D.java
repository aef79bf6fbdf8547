/*
 * Stores a 2D placement as separate origin, scale, rotation and translation values and turns them
 * into a java.awt AffineTransform on demand. Every setter clears the cached transform and
 * getTransform rebuilds it on the next call, so the fields are the true state and the
 * AffineTransform is only derived from them. Scale and rotation act about the origin point, and
 * the translation is applied last.
 */
package com.tallezo.mathdoc.model.graphics2d;

import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;

public class Transform2D 
{
    private double originX;
    private double originY;
    private double scaleX;
    private double scaleY;
    private double translateX;
    private double translateY;
    private double rotation;
    
    /**
     * Null means out of date; every change to a field must set it to null or getTransform returns
     * a stale result.
     */
    private transient AffineTransform cachedTransform;
    
    public Transform2D()
    {
        reset();
    }
    
    public Transform2D( Transform2D state )
    {
        copyFrom( state );
    }
    
    public void copyFrom( Transform2D state )
    {
        // A null source resets to identity instead of throwing, so new Transform2D(null) gives an
        // identity state.
        if( state != null )
        {
            originX = state.originX;
            originY = state.originY;
            scaleX = state.scaleX;
            scaleY = state.scaleY;
            translateX = state.translateX;
            translateY = state.translateY;
            rotation = state.rotation;
            cachedTransform = null;
        }
        else
        {
            reset();
        }
    }
    
    public void reset()
    {
        originX = 0;
        originY = 0;
        scaleX = 1;
        scaleY = 1;
        translateX = 0;
        translateY = 0;
        rotation = 0;
        cachedTransform = null;
    }
    
    /**
     * Each call appends on the right, so a point passes through the steps in reverse: shift by
     * minus origin, scale, rotate, shift back by origin, then translate. With origin (10,0), scale
     * (2,2) and nothing else, (11,0) becomes (1,0), then (2,0), then (12,0), while the origin
     * (10,0) stays fixed. Steps that would be identity are skipped, which leaves the result
     * unchanged.
     */
    private void rebuildTransform()
    {
        cachedTransform = new AffineTransform();
        if( translateX != 0 || translateY != 0 )
        {
            cachedTransform.translate( translateX, translateY );
        }
        if( originX != 0 || originY != 0 )
        {
            cachedTransform.translate( originX, originY );
        }
        if( rotation != 0 ) 
        {
            cachedTransform.rotate( rotation );
        }
        if( scaleX != 1 || scaleY != 1 ) 
        {
            cachedTransform.scale( scaleX, scaleY );
        }
        if( originX != 0 || originY != 0 )
        {
            cachedTransform.translate( -originX, -originY );
        }
    }
    
    public void setOrigin( double x, double y )
    {
        originX = x;
        originY = y;
        cachedTransform = null;
    }
    
    public Point2D getOrigin()
    {
        return new Point2D.Double( originX, originY );
    }
    
    public void setScale( double x, double y )
    {
        scaleX = x;
        scaleY = y;
        cachedTransform = null;
    }
    
    public Point2D getScale()
    {
        return new Point2D.Double( scaleX, scaleY );
    }
    
    public void setTranslation( double x, double y )
    {
        translateX = x;
        translateY = y;
        cachedTransform = null;
    }
    
    /**
     * Adds to the current translation
     */
    public void translate( double x, double y )
    {
        // With translation (3,4), translate(1,-2) gives (4,2).
        setTranslation( translateX + x, translateY + y );
    }
    
    public Point2D getTranslation()
    {
        return new Point2D.Double( translateX, translateY );
    }
    
    public void setRotation( double theta )
    {
        rotation = theta;
        cachedTransform = null;
    }
    
    /**
     * Rotate by theta radians around origin
     */
    public void rotate( double theta )
    {
        // Angles are radians and add up; with origin (1,1), rotation pi/2 sends (2,1) to about
        // (1,2).
        setRotation( rotation + theta );
    }
    
    public double getRotation()
    {
        return rotation;
    }
    
    public AffineTransform getTransform()
    {
        // The cached object itself is returned, so a caller that changes it changes what later
        // calls see until the next setter clears it.
        if( cachedTransform == null )
        {
            rebuildTransform();
        }
        return cachedTransform;
    }
    
    public Point2D transform2( Point2D src, Point2D dst )
    {
        return getTransform().transform( src, dst );
    }
    
    public Point2D inverseTransform2( Point2D src, Point2D dst ) 
        throws NoninvertibleTransformException
    {
        // Throws NoninvertibleTransformException when the matrix is singular, for example when
        // either scale value is 0.
        return getTransform().inverseTransform( src, dst );
    }
    
    public boolean equals( Object other )
    {
        if( !(other instanceof Transform2D) )
        {
            return false;
        }
        else
        {
            Transform2D m = (Transform2D) other;
            // Uses ==, so a NaN field never equals itself and 0.0 equals -0.0.
            return originX == m.originX 
                && originY == m.originY
                && scaleX == m.scaleX
                && scaleY == m.scaleY 
                && rotation == m.rotation
                && translateX == m.translateX
                && translateY == m.translateY;
        }
    }
    
    public int hashCode()
    {
        int hash = 0;
        // Packs the low four bits of each field's bit pattern into seven 4-bit slots, 28 bits in
        // all; 0.0 and 1.0 both end in zero bits, so the identity state hashes to 0.
        hash = (hash << 4) | (((int)Double.doubleToLongBits( originX )) & 0xf);
        hash = (hash << 4) | (((int)Double.doubleToLongBits( originY )) & 0xf);
        hash = (hash << 4) | (((int)Double.doubleToLongBits( scaleX )) & 0xf);
        hash = (hash << 4) | (((int)Double.doubleToLongBits( scaleY )) & 0xf);
        hash = (hash << 4) | (((int)Double.doubleToLongBits( rotation )) & 0xf);
        hash = (hash << 4) | (((int)Double.doubleToLongBits( translateX )) & 0xf);
        hash = (hash << 4) | (((int)Double.doubleToLongBits( translateY )) & 0xf);
        return hash;
    }
    
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append( "origin[x=" );
        buf.append( originX );
        buf.append( ",y=" );
        buf.append( originY );
        buf.append( "]" );
        buf.append( ", scale[x=" );
        buf.append( scaleX );
        buf.append( ",y=" );
        buf.append( scaleY );
        buf.append( "]" );
        buf.append( ", rot[rad=" );
        buf.append( rotation );
        buf.append( ",deg=" );
        buf.append( Math.toDegrees( rotation ) );
        buf.append( "]" );
        buf.append( ", trans[x=" );
        buf.append( translateX );
        buf.append( ",y=" );
        buf.append( translateY );
        buf.append( "]" );
        return buf.toString();
    }
}
