/*
 * Stores an integer symbol size, 10 unless one is given, that produces no output of its own: toDag
 * returns null for every input, and the glyph option reads the size when it builds its SYMBOL
 * call. The no-argument constructor marks this option explicit, unlike the glyph option's.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;

public class SymbolSizeOption extends PlotLocalOption {

    private int size;

    public SymbolSizeOption() {
        this(false);
    }

    public SymbolSizeOption(boolean implicitDefault) {
        this(10, implicitDefault);
    }

    public SymbolSizeOption(int size) {
        this(size, false);
    }

    public SymbolSizeOption(int size_, boolean implicitDefault) {
        super(AttributeKeyEnum.symbolSize, implicitDefault);
        size = size_;
    }

    public Object clone() {
        return new SymbolSizeOption(size, isImplicitDefault());
    }

    public int get() {
        return size;
    }

    /**
     * Always null; the size reaches output only as the second SYMBOL argument built by
     * SymbolGlyphOption.
     */
    public Dag toDag(PlotDataNode node, int dim, int visibleDim) {
        return null;
    }

    public String toString(String indent) {
        return new StringBuffer().append("SYMBOL_SIZE: ").append(size).toString();
    }

    public boolean canCoalesce() {
        return true;
    }

    /**
     * Copies a differing size and reports true; unlike the glyph, thickness and transparency
     * options, this update does not call super.update().
     */
    public boolean update(PlotOption o) {
        boolean updated = false;
        int newSize = ((SymbolSizeOption) o).get();
        if (size != newSize) {
            updated = true;
            size = newSize;
        }
        return updated;
    }

}
