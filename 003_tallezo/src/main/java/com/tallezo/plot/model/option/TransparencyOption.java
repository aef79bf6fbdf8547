/*
 * Holds a float transparency, 0.0 by default, and writes it as a TRANSPARENCY call only when the
 * version given to toDag is at least 9 and the option is explicit. A forced flag can be set only
 * through the three-argument constructor; clone keeps it and forceUpdate reports it. update adopts
 * a differing value and runs the base update hook, but never changes the forced flag.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;

import java.util.Vector;

public class TransparencyOption extends PlotLocalOption {

    private float transparency;

    private boolean forced = false;

    public TransparencyOption() {
        this(false);
    }

    public TransparencyOption(boolean implicitDefault) {
        this(0.0f, implicitDefault);
    }

    public TransparencyOption(float transparency) {
        this(transparency, false);
    }

    public TransparencyOption(float transparency_, boolean implicitDefault) {
        this(transparency_, implicitDefault, false);
    }

    public TransparencyOption(float transparency_, boolean implicitDefault, boolean forced_) {
        super(AttributeKeyEnum.transparency, implicitDefault);
        transparency = transparency_;
        forced = forced_;
    }

    /**
     * Copies the forced flag as well, so a clone gives the same forceUpdate answer as its source.
     */
    public Object clone() {
        return new TransparencyOption(transparency, isImplicitDefault(), forced);
    }

    public float get() {
        return transparency;
    }

    /**
     * The second parameter is a version here, in the slot the other options name dim. For example,
     * version 8 yields null even for an explicit transparency of 0.5.
     */
    public Dag toDag(PlotDataNode node, int version, int visibleDim) {
        // TRANSPARENCY is only emitted for version 9 and later
        if (version < 9) {
            return null;
        }
        if (isImplicitDefault()) {
            return null;
        }
        Vector args = new Vector();
        args.add(DagUtil.fromFloat(transparency));
        return DagUtil.makeCallWithArgs("TRANSPARENCY", (Dag[]) args.toArray(new Dag[1]));
    }

    @Override
    public boolean forceUpdate() {
        return forced;
    }

    public String toString(String indent) {
        return new StringBuffer().append("TRANSPARENCY: ").append(transparency).toString();
    }

    public boolean canCoalesce() {
        return true;
    }

    public boolean update(PlotOption o) {
        boolean updated = false;
        float newTransparency = ((TransparencyOption) o).get();
        // Uses float !=, so 0.0f and -0.0f count as equal, and a NaN value never equals itself,
        // which makes every update from a NaN option report true.
        if (transparency != newTransparency) {
            updated = true;
            transparency = newTransparency;
            super.update();
        }
        return updated;
    }

}
