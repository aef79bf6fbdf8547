/*
 * Holds a line thickness and writes it as a THICKNESS call unless the option is an implicit
 * default. A requested thickness of 0 is replaced by 1 at construction. The no-argument and
 * boolean constructors pass 0, so they end up with thickness 1. update replaces a differing value
 * and runs the base update hook.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;

import java.util.Vector;

public class ThicknessOption extends PlotLocalOption {

    private int thickness;

    public ThicknessOption() {
        this(false);
    }

    public ThicknessOption(boolean implicitDefault) {
        this(0, implicitDefault);
    }

    public ThicknessOption(int thickness) {
        this(thickness, false);
    }

    public ThicknessOption(int thickness_, boolean implicitDefault) {
        super(AttributeKeyEnum.thickness, implicitDefault);
        // Zero becomes 1, so ThicknessOption(0) and ThicknessOption(false) both store 1. Negative
        // values are kept as given.
        if (thickness_ == 0) {
            thickness_ = 1;
        }
        thickness = thickness_;
    }

    public Object clone() {
        return new ThicknessOption(thickness, isImplicitDefault());
    }

    public int get() {
        return thickness;
    }

    /**
     * The Vector holds exactly one element, so the length-1 array passed to toArray is filled and
     * returned as the argument array.
     */
    public Dag toDag(PlotDataNode node, int dim, int visibleDim) {
        if (isImplicitDefault()) {
            return null;
        }
        Vector args = new Vector();
        args.add(DagUtil.fromInt(thickness));
        return DagUtil.makeCallWithArgs("THICKNESS", (Dag[]) args.toArray(new Dag[1]));
    }

    public String toString(String indent) {
        return new StringBuffer().append("THICKNESS: ").append(thickness).toString();
    }

    public boolean canCoalesce() {
        return true;
    }

    public boolean update(PlotOption o) {
        boolean updated = false;
        int newThickness = ((ThicknessOption) o).get();
        if (thickness != newThickness) {
            updated = true;
            thickness = newThickness;
            super.update();
        }
        return updated;
    }

}
