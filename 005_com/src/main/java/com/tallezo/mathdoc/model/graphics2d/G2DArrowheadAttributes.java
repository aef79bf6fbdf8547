package com.tallezo.mathdoc.model.graphics2d;

/**
 * Style settings of an arrowhead.
 */
public class G2DArrowheadAttributes
{
    private int flags = 0;
    private boolean rotate = true;
    private float size = 0.0f;
    
    public G2DArrowheadAttributes( int flags, boolean rotate, float size )
    {
        this.flags = flags;
        this.rotate = rotate;
        this.size = size;
    }
    
    /**
     * True if any bit of flag is set in flags. For example, flags 5 makes shouldFill and
     * shouldOutline true.
     */
    private boolean hasFlag( int flag )
    {
        return (flags & flag) != 0;
    }
    
    public boolean shouldFill()
    {
        return hasFlag( 1 );
    }
    
    public boolean shouldFillUsingColor()
    {
        return hasFlag( 2 );
    }
    
    public boolean shouldOutline()
    {
        return hasFlag( 4 );    
    }
    
    public boolean shouldOutlineUsingColor()
    {
        return hasFlag( 8 );
    }
    
    public boolean shouldRotate()
    {
        return rotate;
    }
}
