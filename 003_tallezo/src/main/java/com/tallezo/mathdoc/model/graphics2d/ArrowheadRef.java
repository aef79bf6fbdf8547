/*
 * Pairs an arrowhead id with its arrowhead attributes, using the id alone for equality, hashing
 * and text.
 */
package com.tallezo.mathdoc.model.graphics2d;

/**
 * Reference to a registered arrowhead.
 */
public class ArrowheadRef 
{
    private final int id;
    private final G2DArrowheadAttributes style;
        
    public ArrowheadRef( int id, G2DArrowheadAttributes style )
    {
        this.id = id;
        this.style = style;
    }
    
    public G2DArrowheadAttributes getStyle()
    {
        return style;
    }

    public int getId()
    {
        return id;
    }
    
    public boolean equals( Object other )
    {
        if( other instanceof ArrowheadRef )
        {
            // The style is not compared, so refs with id 3 and different styles are equal and both
            // hash to 3.
            return id == ((ArrowheadRef) other).id;
        }
        return false;
    }
    
    public int hashCode()
    {
        return id;
    }
    
    public String toString()
    {
        // Id 7 gives "arrowhead-7".
        return new StringBuffer().append( "arrowhead-" ).append( id ).toString();
    }
}
