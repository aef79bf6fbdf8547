/*
 * Holds the lighting model for a plot and serializes it as a LIGHTMODEL function Dag whose one
 * argument is the model's name. getUpdateNode routes the option to the node's lighting node.
 * update replaces the model and clears the implicit-default mark only when the new value differs.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.LightModelEnum;
import com.tallezo.plot.model.PlotDataNode;

import java.util.Vector;

public class LightModelOption extends PlotGlobalOption {

    private LightModelEnum model;

    public LightModelOption() {
        this(false);
    }

    public LightModelOption(boolean implicitDefault) {
        // Without an explicit model the option falls back to LightModelEnum.none.
        this(LightModelEnum.none, implicitDefault);
    }

    public LightModelOption(LightModelEnum model) {
        this(model, false);
    }

    public LightModelOption(LightModelEnum model, boolean implicitDefault) {
        super(AttributeKeyEnum.LIGHT_MODEL, implicitDefault);
        this.model = model;
    }

    public Object clone() {
        return new LightModelOption(this.model, this.isImplicitDefault());
    }

    public LightModelEnum get() {
        return this.model;
    }

    // Forced to be a LightingNode
    public PlotDataNode getUpdateNode(PlotDataNode node) {
        return node.getLightingNode();
    }

    public Dag toDag(PlotDataNode node, int version, int flags) {

        // A model still marked as an implicit default produces no Dag, so nothing is written until
        // update or an explicit constructor sets it.
        if (this.isImplicitDefault()) {
            return null;
        }

        Vector<Dag> args = new Vector<Dag>();
        args.add(DagUtil.createNameDag(model.toString()));
        return DagUtil.createFunctionDag("LIGHTMODEL", (Dag[])args.toArray(new Dag[1]));
    }

    public String toString(String prefix) {
        return new StringBuffer().append("LIGHT_MODEL: ").append(this.model).toString();
    }

    public boolean update(PlotOption option) {
        boolean retVal = false;

        LightModelEnum options = ((LightModelOption)option).get();

        // equals is called on the current model, so that model must not be null; the incoming
        // value may be.
        if (!this.model.equals(options)) {
            this.model = options;
            retVal = true;

            super.update();
        }

        return retVal;
    }
}
