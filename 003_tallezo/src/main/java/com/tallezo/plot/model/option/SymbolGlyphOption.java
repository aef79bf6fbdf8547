/*
 * Holds the symbol glyph chosen for a plot element and turns it into a SYMBOL call for output,
 * adding the node's symbol size when that size was set explicitly. Every constructor ends in the
 * two-argument one. The no-argument form starts from SymbolEnum.DEFAULT and marks the option as an
 * implicit default, so toDag emits nothing until an explicit symbol is given. update copies a
 * differing symbol and runs the base update hook.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.SymbolEnum;
import com.tallezo.plot.model.PlotDataNode;

import java.util.Vector;

public class SymbolGlyphOption extends PlotLocalOption {

    private SymbolEnum symbol;

    public SymbolGlyphOption() {
        this(true);
    }

    public SymbolGlyphOption(boolean implicitDefault) {
        this(SymbolEnum.DEFAULT(true), implicitDefault);
    }

    public SymbolGlyphOption(boolean implicitDefault, boolean approximate) {
        this(SymbolEnum.DEFAULT(approximate), implicitDefault);
    }

    public SymbolGlyphOption(SymbolEnum symbol) {
        this(symbol, false);
    }

    public SymbolGlyphOption(SymbolEnum symbol_, boolean implicitDefault) {
        super(AttributeKeyEnum.SYMBOL_GLYPH, implicitDefault);
        symbol = symbol_;
    }

    public Object clone() {
        return new SymbolGlyphOption(symbol, isImplicitDefault());
    }

    public SymbolEnum get() {
        return symbol;
    }

    /**
     * Returns null for an implicit default, so no SYMBOL call is written. Otherwise the symbol
     * name is the first argument. The size is not stored here but looked up on the node, and it is
     * appended only when a SymbolSizeOption exists there and is explicit, giving SYMBOL(name, 12)
     * rather than SYMBOL(name).
     */
    public Dag toDag(PlotDataNode node, int dim, int visibleDim) {
        if (isImplicitDefault()) {
            return null;
        }
        Vector args = new Vector();
        args.add(DagUtil.createNameDag(symbol.toString()));
        SymbolSizeOption size = (SymbolSizeOption) node.getAttribute(AttributeKeyEnum.SYMBOL_SIZE);
        if ((size != null) && !size.isImplicitDefault()) {
            args.add(DagUtil.createIntDag(size.get()));
        }
        return DagUtil.createFunctionDag("SYMBOL", (Dag[]) args.toArray(new Dag[1]));
    }

    public String toString(String indent) {
        return new StringBuffer().append("SYMBOL_GLYPH: ").append(symbol).toString();
    }

    /**
     * Expects o to be a SymbolGlyphOption; the cast throws ClassCastException for any other type.
     * Returns true and runs the base update only when the symbol actually differs.
     */
    public boolean update(PlotOption o) {
        boolean updated = false;
        SymbolEnum newSymbol = ((SymbolGlyphOption) o).get();
        if (!symbol.equals(newSymbol)) {
            updated = true;
            symbol = newSymbol;
            super.update();
        }
        return updated;
    }

}
