/*
 * Declares paired getters and setters for the style attributes of a graphics element: colors,
 * font, line, symbol, shading, text alignment and transparency. It also adds inheritance flags,
 * addressed by index, to the attribute set it extends.
 */
package com.tallezo.mathdoc.model.graphics;

/**
 * This is the interface for a set of "style" attributes.
 *
 */
public interface GfxAttributeSet extends InheritedAttributeSet {

    public int getColor();
    
    public void setColor(int color);
    
    public int[] getColorArray();
    
    public void setColorArray(int[] colorArray);
    
    public String getFontfamily();

    public void setFontfamily(String fontfamily);
    
    public String getFontstyle();

    public void setFontstyle(String fontstyle);

    public int getFontsize();

    public void setFontsize(int fontsize);

    public int getLinestyle();

    public void setLinestyle(int linestyle);

    /**
     * Line thickness is the only attribute here carried as a float; sizes, styles, schemes and
     * alignments are all ints, and font family and style are strings.
     */
    public float getLinethickness();
    
    public void setLinethickness(float linethickness);
    
    public void setSymbol(int symbol);
    
    public int getSymbol();
    
    public void  setSymbolsize(int symbolsize);
    
    public int getSymbolsize();
    
    public void setShadingscheme(int shadingscheme);
    
    public int getShadingscheme();
    
    public void setColortype(int colortype);
    
    public int getColortype();
    
    public int getTextHorizontalAlignment();
    
    public void setTextHorizontalAlignment(int horizontalAlignment);
    
    public int getTextVerticalAlignment();
    
    public void setTextVerticalAlignment(int verticalAlignment);

    public int getTransparency();
    
    public void setTransparency(int a);
    
    /**
     * Inheritance is read and written by an integer index, not per named attribute; this interface
     * defines no mapping from index to attribute.
     */
    public boolean isInheritedByIndex(int index);
    
    public void setInheritedByIndex(int index, boolean inherited);
    
}
