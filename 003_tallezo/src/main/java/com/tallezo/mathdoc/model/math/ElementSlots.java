package com.tallezo.mathdoc.model.math;

/**
 * A class for storing a fixed-size set of elements.
 */
public class ElementSlots
{
    /**
     * Fixed at seven slots, so indices outside 0 to 6 throw ArrayIndexOutOfBoundsException.
     */
    private AttributedMathNode[] elements = new AttributedMathNode[7];

    public AttributedMathNode getElement( int i )
    {
        return elements[ i ];
    }

    public void setElement( int i, AttributedMathNode value )
    {
        elements[ i ] = value;
    }
}
