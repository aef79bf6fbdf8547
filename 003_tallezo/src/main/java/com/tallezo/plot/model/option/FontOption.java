/*
 * Holds the plot-wide font, MapleFont.DEFAULT unless one is given, and writes it through the
 * font's own toDag.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.util.MapleFont;

public class FontOption extends PlotGlobalOption {
    
    private MapleFont font;
    
    public FontOption() {
        this(false);
    }
    
    public FontOption(boolean bool) {
        this(MapleFont.DEFAULT, bool);
    }
    
    public FontOption(MapleFont f) {
        this(f, false);
    }
    
    public FontOption(MapleFont f, boolean bool) {
        super(AttributeKeyEnum.FONT, bool);
        font = f;
    }

    /**
     * The copy shares the same MapleFont object.
     */
    public Object clone() {
        return new FontOption(font, isImplicitDefault());
    }
    
    public MapleFont getFont() {
        return font;
    }
    
    /**
     * No implicit-default check is made, unlike most options here, so a Dag is produced in every
     * case; font must be non-null.
     */
    public Dag toDag(PlotDataNode data,int width, int height){
        return font.toDag();
    }
    
    public String toString(String indt) {
        return font.toString();
    }

    public boolean update(PlotOption other) {
        boolean changed = false;
        MapleFont newFont = ((FontOption)other).getFont();
        // Fonts are compared by reference, so an equal but distinct MapleFont still counts as a
        // change and triggers super.update().
        if (font != newFont) {
            font = newFont;
            changed = true;
            super.update();
        }
        return changed;
    }

}
