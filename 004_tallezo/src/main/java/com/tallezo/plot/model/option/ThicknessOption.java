/*
 * Stores a line thickness as a per-node option and serializes it as THICKNESS with one integer
 * argument unless it is an implicit default. Unlike the transparency and specularity options,
 * there is no format version check.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;

import java.util.Vector;

public class ThicknessOption extends PlotLocalOption
{
    private int thickness;

    /**
     * Chains down with thickness 0, which the last constructor turns into 1, so get() on a new
     * instance returns 1.
     */
    public ThicknessOption()
    {
        this(false);
    }

    public ThicknessOption(boolean isDefault)
    {
        this(0, isDefault);
    }

    public ThicknessOption(int thickness)
    {
        this(thickness, false);
    }

    public ThicknessOption(int thickness, boolean isDefault)
    {
        super(AttributeKeyEnum.THICKNESS, isDefault);
        if(thickness==0)
        {
            // A thickness of 0 is stored as 1.
            thickness=1;
        }
        this.thickness = thickness;
    }

    public Object clone()
    {
        return new ThicknessOption(thickness, this.isImplicitDefault());
    }

    public int get()
    {
        return thickness;
    }

    public Dag toDag(PlotDataNode children, int version, int level)
    {
        if (isImplicitDefault()) {
            return null;
        }

        Vector args = new Vector();
        args.add(DagUtil.createIntDag(thickness));
        // toArray fills the single-element array, which becomes the function's argument list.
        return DagUtil.createFunctionDag("THICKNESS", (Dag[]) args.toArray(new Dag[1]));
    }

    public String toString(String indent)
    {
        return "THICKNESS: "+thickness;
    }

    public boolean canCoalesce()
    {
        return true;
    }

    public boolean update(PlotOption newOption)
    {
        boolean updated = false;
        // newOption must be a ThicknessOption, and super.update() runs only when the value
        // actually changed.
        int newThick = ((ThicknessOption)newOption).get();
        if (thickness != newThick) {
            thickness = newThick;
            updated = true;
            super.update();
        }
        return updated;
    }

}
