/*
 * Notation box for a bracket that records whether it resizes and links to its partner bracket.
 */
package com.tallezo.client.prettyprinter;

/**
 *
 * Class holding information for bracket layout boxes
 *
 *
 */
public class BracketLayoutBox extends NotationLayoutBox
{

    private boolean resize = false;
    /**
     * Null until setClose is called; the link is set on this object only.
     */
    private BracketLayoutBox close = null;
    
    public BracketLayoutBox(int maple2DMathSubtype)
    {
        super(maple2DMathSubtype);
    }

    public boolean getResize()
    {
        return resize ;
    }
    
    public void setResize(boolean r)
    {
        this.resize = r;
    }
    
    public BracketLayoutBox getClose()
    {
        return this.close;
    }
    
    public void setClose(BracketLayoutBox pair)
    {
        this.close = pair;
    }

}
