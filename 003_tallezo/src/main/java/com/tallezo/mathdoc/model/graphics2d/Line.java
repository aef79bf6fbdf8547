/*
 * Adds to the graphic style a line's start and end arrowhead references and the Positionable nodes
 * its ends are pinned to, each kept as a plain reference that copy and copyFrom share rather than
 * duplicate.
 */
package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.model.AttributeSet3;

public class Line extends GraphicBase implements LineEndpoints   
{
    private ArrowheadRef start;
    private ArrowheadRef end;    
    private Positionable startPin;
    private Positionable endPin;
    
    public void copyFrom( AttributeSet3 value )
    {
        // Endpoints come only from a LineEndpoints source, and the superclass then copies the
        // style fields whenever the source is a GraphicStyle, so a plain style source leaves the
        // endpoints as they were.
        if( value instanceof LineEndpoints )
        {
            LineEndpoints src = (LineEndpoints) value;
            setStartArrow( src.getStartArrow() );
            setEndArrow( src.getEndArrow() );            
            setStartPin( src.getStartPin() );
            setEndPin( src.getEndPin() );
        }
        super.copyFrom( value );        
    }
    
    public ArrowheadRef getEndArrow()
    {
        return end;
    }
    
    public Positionable getEndPin()
    {
        return endPin;
    }    
    
    public ArrowheadRef getStartArrow()
    {
        return start;
    }
    
    public Positionable getStartPin()
    {
        return startPin;
    }    
    
    public void setEndArrow( ArrowheadRef id )
    {
        end = id;
    }
    
    public void setEndPin( Positionable node )
    {
        endPin = node;
    }
    
    public void setStartArrow( ArrowheadRef id )
    {
        start = id;
    }
    
    public void setStartPin( Positionable node )
    {
        startPin = node;
    }    
}
