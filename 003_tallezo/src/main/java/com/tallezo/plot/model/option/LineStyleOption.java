/*
 * Holds an integer line style for a plot node and serializes it as a LINESTYLE function Dag with
 * one integer argument. Without a value the style is 1. update adopts another LineStyleOption's
 * value and clears the implicit-default mark on a change.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;

import java.util.Vector;

public class LineStyleOption extends PlotLocalOption {

    private int lineStyle;

    public LineStyleOption() {
        this(false);
    }

    public LineStyleOption(boolean implicitDefault) {
        this(1, implicitDefault);
    }

    public LineStyleOption(int lineStyle) {
        this(lineStyle, false);
    }

    public LineStyleOption(int lineStyle, boolean implicitDefault) {
        super(AttributeKeyEnum.LINE_STYLE, implicitDefault);
        this.lineStyle = lineStyle;
    }

    public Object clone() {
        return new LineStyleOption(this.lineStyle, this.isImplicitDefault());
    }

    public int get() {
        return this.lineStyle;
    }

    public Dag toDag(PlotDataNode node, int version, int flags) {
        // An option still marked as an implicit default returns null and is left out of the
        // serialized plot.
        if (this.isImplicitDefault()) {
            return null;
        }

        Vector<Dag> args = new Vector<Dag>();
        args.add(DagUtil.createIntDag(this.lineStyle));
        return DagUtil.createFunctionDag("LINESTYLE", (Dag[])args.toArray(new Dag[1]));
    }

    public String toString(String prefix) {
        return new StringBuffer().append("LINESTYLE: ").append(this.lineStyle).toString();
    }

    public boolean update(PlotOption option) {
        boolean retVal = false;

        int options = ((LineStyleOption)option).get();

        // This is a plain int comparison: updating 1 with 1 returns false and leaves the
        // implicit-default mark as it was.
        if (this.lineStyle != options) {
            this.lineStyle = options;
            retVal = true;

            super.update();
        }

        return retVal;
    }
}
