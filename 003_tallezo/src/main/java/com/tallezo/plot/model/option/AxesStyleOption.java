/*
 * Stores one axes style and writes it as AXESSTYLE(name) for the axes node, unless the option is
 * an implicit default. update replaces the style and calls the superclass update() only when the
 * other option's style is not equal.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.AxesStyleEnum;
import com.tallezo.plot.model.PlotDataNode;

import java.util.Vector;

public class AxesStyleOption extends PlotGlobalOption {


    private AxesStyleEnum style;

    /**
     * b1 selects which default style AxesStyleEnum.DEFAULT returns. b2 is the flag that clone()
     * later reads back through isImplicitDefault().
     */
    public AxesStyleOption(boolean b1, boolean b2) {
        this(AxesStyleEnum.DEFAULT(b1), b2);
    }

    public AxesStyleOption(AxesStyleEnum ase) {
        this(ase, false);
    }

    public AxesStyleOption(AxesStyleEnum ase, boolean bool) {
        super(AttributeKeyEnum.AXES_STYLE, bool);
        style = ase;
    }


    public Object clone() {
        return new AxesStyleOption(style, isImplicitDefault());
    }

    public AxesStyleEnum get() {
        return style;
    }

    public PlotDataNode getUpdateNode(PlotDataNode root) {
        return root.getAxesNode();
    }

    public Dag toDag(PlotDataNode root, int width, int height) {
        if (isImplicitDefault()) {
            return null;
        }
        Vector dagVec = new Vector();
        dagVec.add(DagUtil.createNameDag(style.toString()));
        // The vector always holds exactly one element, so toArray fills and returns the one-slot
        // array it is given.
        return DagUtil.createFunctionDag("AXESSTYLE", (Dag[])dagVec.toArray(new Dag[1]));
    }

    public String toString(String indt) {
        return "AXESSTYLE: " + style;
    }


    public boolean update(PlotOption other) {
        boolean changed = false;
        AxesStyleEnum newStyle = ((AxesStyleOption)other).get();
        if (!style.equals(newStyle)) {
            style = newStyle;
            changed = true;
            super.update();
        }
        return changed;
    }

}
