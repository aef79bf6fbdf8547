package com.tallezo.mathdoc.model.graphics2d;

/**
 * Style settings of an arrowhead.
 */
public class ArrowheadStyle
{
    private int flags = 0;
    private boolean visible = true;
    private float size = 0.0f;
    
    public ArrowheadStyle( int flags, boolean visible, float size )
    {
        this.flags = flags;
        this.visible = visible;
        this.size = size;
    }
    
    /**
     * True if any bit of flag is set in flags. For example, flags 5 makes hasFlagOne and
     * hasFlagFour true.
     */
    private boolean hasFlag( int flag )
    {
        return (flags & flag) != 0;
    }
    
    public boolean hasFlagOne()
    {
        return hasFlag( 1 );
    }
    
    public boolean hasFlagTwo()
    {
        return hasFlag( 2 );
    }
    
    public boolean hasFlagFour()
    {
        return hasFlag( 4 );    
    }
    
    public boolean hasFlagEight()
    {
        return hasFlag( 8 );
    }
    
    public boolean isVisible()
    {
        return visible;
    }
}
