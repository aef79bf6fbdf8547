/*
 * Records the point being probed on a plot as a transient setting: it has no Dag form, is never an
 * implicit default, is not undoable, and may be coalesced. clone copies the point through
 * Point.clone, while update keeps the incoming point object itself when it differs by equals.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.util.Point;

public class PointProbeOption extends PlotGlobalOption {

    private Point point;

    /**
     * This option is never an implicit default.
     */
    public PointProbeOption(Point point) {
        super(AttributeKeyEnum.POINT_PROBE, false);
        this.point = point;
    }

    public Object clone() {
        return new PointProbeOption((Point)this.point.clone());
    }

    public Point get() {
        return this.point;
    }

    public Dag toDag(PlotDataNode node, int version, int flags){
        return null;
    }

    public String toString(String prefix) {
        return new StringBuffer().append("POINT_PROBE: ").append(this.point).toString();
    }

    public boolean canCoalesce(){
      return true;
    }

    public boolean update(PlotOption option) {
        boolean retVal = false;

        Point pt = ((PointProbeOption)option).get();

        // No base update call is needed here, since the implicit-default mark is always false for
        // this option.
        if (!(this.point.equals(pt))) {

            this.point = pt;
            retVal = true;

        }

        return retVal;

    }

    public boolean isUndoable() {
        return false;
    }

}
