/*
 * Holds one integer axis direction under the axis-direction attribute key, and is never marked as
 * an implicit default when built. Its node lookup, merge and structure methods return null or
 * false, so this option never picks a target node, never reports a change and yields no structure
 * of its own. toString prints whatever toDag returns.
 */
package com.tallezo.plot.model.axis.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.option.PlotOption;

/**
 * Plot option holding the direction of an axis.
 */
public class AxisDirectionOption extends PlotOption {

    private int direction;

    private Dag cachedDag = null;

    public AxisDirectionOption(int direction) {
        super(AttributeKeyEnum.AXIS_DIRECTION_KEY, false);

        this.direction = direction;
    }

    public int getDirection() {
        return this.direction;
    }

    public PlotDataNode getUpdateNode(PlotDataNode node) {
        return null;
    }

    public boolean update(PlotOption opt) {
        return false;
    }

    public Dag toDag(PlotDataNode node, int depth, int scale) {
        return null;
    }

    /**
     * Builds a fresh instance instead of calling super.clone, so the implicitDefault flag has to
     * be copied by hand after the constructor resets it to false.
     */
    public Object clone() {
        AxisDirectionOption copy = new AxisDirectionOption(this.direction);
        copy.implicitDefault = this.implicitDefault;
        return copy;
    }

    public String toString() {
        return DagBuilder.printDag(this.toDag(null, 10, 10));
    }
}
