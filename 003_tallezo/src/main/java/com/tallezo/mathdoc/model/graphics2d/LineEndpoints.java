package com.tallezo.mathdoc.model.graphics2d;

/**
 * Specialize graphic-style to add arrow head thing
 */
public interface LineEndpoints extends GraphicStyle
{
    public ArrowheadRef getStartArrow();    
    public void setStartArrow( ArrowheadRef id );
                       
    public ArrowheadRef getEndArrow();    
    public void setEndArrow( ArrowheadRef id );
    
    /**
     * PropertyKeys maps the pins by name ("start-pin", "end-pin"). The arrows are reachable only
     * through their accessor objects.
     */
    public Positionable getStartPin();
    public void setStartPin( Positionable pin );
    
    public Positionable getEndPin();
    public void setEndPin( Positionable pin );    
}
