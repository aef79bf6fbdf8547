/*
 * Holds one integer that sets where the axes are placed. toDag builds the _LOCATION(n) call on
 * first use past depth 9 and keeps it in locationDag. update adopts a differing location from
 * another location option, drops that cached structure so the next toDag rebuilds it, and clears
 * implicitDefault. Constructors that take no flag mark the option as a default, and the
 * no-argument form uses location 0.
 */
package com.tallezo.plot.model.axis.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.option.PlotOption;

/**
 * AxisLocationOption is the class representing Maple's _LOCATION plot option. This option defines the axes positioning.
 */
public class AxisLocationOption extends PlotOption {

    private int axisLocation;

    /**
     * Holds the _LOCATION structure built by the first toDag call at depth > 9. Later calls return
     * the same object until update changes the location.
     */
    private Dag locationDag = null;



    public AxisLocationOption() {
        this(0);
    }



    /**
     * Even with an explicit location, this form still marks the option as an implicit default.
     */
    public AxisLocationOption(int location) {
        this(location, true);
    }



    public AxisLocationOption(int locationVal, boolean isDefault) {

        super(AttributeKeyEnum.AXIS_LOCATION_KEY, isDefault);

        this.axisLocation = locationVal;

    }



    public int getAxisLocation() {
        return this.axisLocation;
    }



    /**
     * The cached Dag is not carried over, so the copy builds its own on first toDag.
     */
    public Object clone() {
        return new AxisLocationOption(this.axisLocation, this.implicitDefault);
    }



    public PlotDataNode getUpdateNode(PlotDataNode node) {

        if (node != null) {
            return node.getAxesNode();
        }

        return null;
    }



    public boolean update(PlotOption opt) {

        boolean updated = false;

        // instanceof also rejects null, which leaves the option unchanged and returns false.
        if (opt instanceof AxisLocationOption) {
            AxisLocationOption loc = (AxisLocationOption) opt;
            if (loc.getAxisLocation() != this.axisLocation) {
                this.axisLocation = loc.getAxisLocation();
                // Without dropping the cache, toDag would keep returning the old _LOCATION value.
                this.locationDag = null;
                this.implicitDefault = false;
                updated = true;
            }
        }

        return updated;
    }



    public Dag toDag(PlotDataNode node, int depth, int seeAll) {

        Dag result = null;

        // At depth 9 or below the result is null and the cache is neither built nor touched.
        if (depth > 9) {
            if (this.locationDag == null) {

                Dag[] args = new Dag[] { DagUtil.fromInt(this.axisLocation) };

                this.locationDag = DagUtil.makeCallWithArgs("_LOCATION", args);
            }

            result = this.locationDag;
        }

        return result;
    }



    public String toString() {
        return DagBuilder.printDag(this.toDag(null, 0, 0));
    }
}
