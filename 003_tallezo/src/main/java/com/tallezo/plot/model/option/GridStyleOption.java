/*
 * Holds one grid style value for a plot node and turns it into a GRIDSTYLE function Dag for
 * serialization. The no-argument and flag-only constructors fall back to GridStyleEnum.DEFAULT().
 * update copies another option's style and, on a change, calls the base update so the option stops
 * being an implicit default and toDag then writes it.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.GridStyleEnum;
import com.tallezo.plot.model.PlotDataNode;

import java.util.Vector;

public class GridStyleOption extends PlotLocalOption {

    private GridStyleEnum style;

    public GridStyleOption() {
        this(false);
    }

    public GridStyleOption(boolean implicitDefault) {
        this(GridStyleEnum.DEFAULT(), implicitDefault);
    }

    public GridStyleOption(GridStyleEnum style) {
        this(style, false);
    }

    public GridStyleOption(GridStyleEnum style, boolean implicitDefault) {
        super(AttributeKeyEnum.GRID_STYLE, implicitDefault);
        this.style = style;
    }

    public Object clone() {
        return new GridStyleOption(this.style, this.isImplicitDefault());
    }

    public GridStyleEnum get() {
        return this.style;
    }

    public Dag toDag(PlotDataNode node, int version, int flags) {
        // An implicit default is left out of the output, and a null result means nothing is
        // written for this key.
        if (this.isImplicitDefault()) {
            return null;
        }

        Vector<Dag> args = new Vector<Dag>();
        args.add(DagUtil.createNameDag(style.toString()));
        return DagUtil.createFunctionDag("GRIDSTYLE", (Dag[])args.toArray(new Dag[1]));
    }

    public String toString(String prefix) {
        return new StringBuffer().append("GRIDSTYLE: ").append(this.style).toString();
    }

    public boolean update(PlotOption option) {
        boolean retVal = false;

        // The cast throws ClassCastException if a different option type is passed in.
        GridStyleEnum options = ((GridStyleOption)option).get();

        if (!this.style.equals(options)) {
            this.style = options;
            retVal = true;

            super.update();
        }

        return retVal;
    }
}
