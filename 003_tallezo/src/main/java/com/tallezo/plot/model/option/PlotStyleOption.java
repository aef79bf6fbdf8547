/*
 * Holds the plot style of a single plot node and serializes it as a STYLE function Dag carrying
 * the style's name, even though its key is PLOT_STYLE. update swaps in another option's style and
 * clears the implicit-default mark only on a real change.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.PlotStyleEnum;
import com.tallezo.plot.model.PlotDataNode;

import java.util.Vector;

public class PlotStyleOption extends PlotLocalOption {

    private PlotStyleEnum plotStyle;

    public PlotStyleOption() {
        this(false);
    }

    public PlotStyleOption(boolean implicitDefault) {
        // Without an explicit style the option uses PlotStyleEnum.DEFAULT().
        this(PlotStyleEnum.DEFAULT(), implicitDefault);
    }

    public PlotStyleOption(PlotStyleEnum plotStyle) {
        this(plotStyle, false);
    }

    public PlotStyleOption(PlotStyleEnum plotStyle, boolean implicitDefault) {
        super(AttributeKeyEnum.PLOT_STYLE, implicitDefault);
        this.plotStyle = plotStyle;
    }

    public Object clone() {
        return new PlotStyleOption(this.plotStyle, this.isImplicitDefault());
    }

    public PlotStyleEnum get() {
        return this.plotStyle;
    }

    public Dag toDag(PlotDataNode node, int version, int flags) {
        // An implicit default produces null and is left out of the serialized form.
        if (this.isImplicitDefault()) {
            return null;
        }

        Vector<Dag> args = new Vector<Dag>();
        args.add(DagUtil.createNameDag(plotStyle.toString()));
        return DagUtil.createFunctionDag("STYLE", (Dag[])args.toArray(new Dag[1]));
    }

    public String toString(String prefix) {
        return new StringBuffer().append("(PLOT)STYLE: ").append(this.plotStyle).toString();
    }

    public boolean update(PlotOption option) {
        boolean retVal = false;

        PlotStyleEnum options = ((PlotStyleOption)option).get();

        // The current style must be non-null because equals is called on it; a change returns
        // true.
        if (!this.plotStyle.equals(options)) {
            this.plotStyle = options;
            retVal = true;

            super.update();
        }

        return retVal;
    }
}
