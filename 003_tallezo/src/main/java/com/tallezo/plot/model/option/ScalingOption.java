/*
 * Holds the scaling mode of a plot as a ScalingEnum and serializes it as a SCALING function Dag
 * whose one argument is the mode's name. Without a value the mode is ScalingEnum.DEFAULT(). update
 * takes over another ScalingOption's mode and clears the implicit-default mark only when the mode
 * differs.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.ScalingEnum;
import com.tallezo.plot.model.PlotDataNode;

import java.util.Vector;

public class ScalingOption extends PlotGlobalOption {

    private ScalingEnum scaling;

    public ScalingOption() {
        this(false);
    }

    public ScalingOption(boolean implicitDefault) {
        this(ScalingEnum.DEFAULT(), implicitDefault);
    }

    public ScalingOption(ScalingEnum scaling) {
        this(scaling, false);
    }

    public ScalingOption(ScalingEnum scaling, boolean implicitDefault) {
        super(AttributeKeyEnum.SCALING, implicitDefault);
        this.scaling = scaling;
    }

    public Object clone() {
        return new ScalingOption(this.scaling, this.isImplicitDefault());
    }

    public ScalingEnum get() {
        return this.scaling;
    }

    public Dag toDag(PlotDataNode node, int version, int flags) {
        // An option still marked as an implicit default returns null, so the default is not
        // written.
        if (this.isImplicitDefault()) {
            return null;
        }

        Vector<Dag> args = new Vector<Dag>();
        args.add(DagUtil.createNameDag(scaling.toString()));
        return DagUtil.createFunctionDag("SCALING", (Dag[])args.toArray(new Dag[1]));
    }

    public String toString(String prefix) {
        return new StringBuffer().append("SCALING: ").append(this.scaling).toString();
    }

    public boolean update(PlotOption option) {
        boolean retVal = false;

        ScalingEnum options = ((ScalingOption)option).get();

        // equals runs on the stored mode, so that mode must not be null; an unchanged mode returns
        // false and leaves the option as it was.
        if (!this.scaling.equals(options)) {
            this.scaling = options;
            retVal = true;

            super.update();
        }

        return retVal;
    }
}
