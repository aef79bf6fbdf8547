/*
 * Attribute set holding the graphics settings that the property classes read and write: color and
 * color array, font family, style, size and weight, line and fill settings, miter limit, color
 * type and transparency. The property classes cast their set to this type and use hasFlag and
 * setFlag with their own id to record whether they apply.
 */
package com.tallezo.mathdoc.model.graphics;

public interface GraphicsAttributes extends GraphicsAttributeSet{
    public int getColor();

    public void setColor(int color);

    public int[] getColorArray();

    public void setColorArray(int[] ca);

    public String getFontFamily();

    public void setFontFamily(String name);

    public String getFontStyle();

    public void setFontStyle(String name);

    public int getFontSize();

    public void setFontWeight(int weight);

    public int getFontWeight();

    public void setLineWidth(int width);

    public int getLineWidth();

    public void setLineStyle(int style);

    public void setFillStyle(int style);

    public int getLineStyle();

    public void setLineCap(int cap);

    public int getFillStyle();

    public void setLineJoin(int join);

    public int getLineCap();

    public void setColorType(int type);

    public int getColorType();

    public int getLineJoin();

    public void setMiterLimit(int limit);

    public int getMiterLimit();

    public void setFontSize(int fs);

    public int getTransparency();

    public void setTransparency(int transparency);

    public boolean hasFlag(int flag);

    public void setFlag(int flag, boolean set);
}
