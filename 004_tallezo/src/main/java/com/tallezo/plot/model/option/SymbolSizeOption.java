/*
 * Stores a symbol size as a per-node option, defaulting to 10 when no size is given. It has no
 * serialized form, since toDag returns null.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;

public class SymbolSizeOption extends PlotLocalOption
{
    private int size;

    public SymbolSizeOption()
    {
        this(false);
    }

    public SymbolSizeOption(boolean isDefault)
    {
        this(10, isDefault);
    }

    public SymbolSizeOption(int size)
    {
        this(size, false);
    }

    public SymbolSizeOption(int size, boolean isDefault)
    {
        super(AttributeKeyEnum.SYMBOL_SIZE, isDefault);
        this.size = size;
    }

    public Object clone()
    {
        return new SymbolSizeOption(size, this.isImplicitDefault());
    }

    public int get()
    {
        return size;
    }

    public Dag toDag(PlotDataNode children, int version, int level)
    {
        return null;
    }

    /**
     * The indent argument is not used.
     */
    public String toString(String indent)
    {
        return "SYMBOL_SIZE: "+size;
    }

    public boolean canCoalesce()
    {
        return true;
    }

    /**
     * newOption must be a SymbolSizeOption, or the cast throws. Only the size is copied, and the
     * implicit-default flag is left as it was.
     */
    public boolean update(PlotOption newOption)
    {
        boolean updated = false;

        int newSize = ((SymbolSizeOption)newOption).get();
        if (size != newSize) {
            size = newSize;
            updated = true;
        }

        return updated;
    }
}
