/*
 * Extends the graphics style for a line with start and end arrowheads and a start and end pin,
 * each a positionable model, all as getter and setter pairs.
 */
package com.tallezo.mathdoc.model.graphics2d;

/**
 * Specialize graphic-style to add arrow head thing
 */
public interface G2DLineAttributeSet extends G2DAttributeSet
{
    public G2DArrowhead getStartArrowhead();    
    public void setStartArrowhead( G2DArrowhead arrowhead );
                       
    public G2DArrowhead getEndArrowhead();    
    public void setEndArrowhead( G2DArrowhead arrowhead );
    
    /**
     * Pins are typed as G2DModel, so any positionable node can be set for an end.
     */
    public G2DModel getStartPin();
    public void setStartPin( G2DModel pin );
    
    public G2DModel getEndPin();
    public void setEndPin( G2DModel pin );    
}
