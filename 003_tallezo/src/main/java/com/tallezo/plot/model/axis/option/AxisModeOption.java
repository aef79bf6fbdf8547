/*
 * Holds a mode, which must be 0 or 1, for one axis (0 to 2) or for all axes (3). The main
 * constructor checks both values and throws PlotStructureError if either is out of range.
 * getUpdateNode sends the option to that axis or to the axes node, and update merges only the
 * mode. toDag writes _MODE(n) only for a WmiAxisModel node at depth above 9.
 */
package com.tallezo.plot.model.axis.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.AxesNode;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.axis.WmiAxisModel;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.util.PlotStructureError;

public class AxisModeOption extends PlotOption {

    private int mode = 0;

    private int axis = 3;



    /**
     * Default form: mode 0 on all axes, marked as implicit default.
     */
    public AxisModeOption() {
        this(0, 3, true);
    }



    /**
     * Explicit mode on all axes, not marked as a default.
     */
    public AxisModeOption(int modeVal) {
        this(modeVal, 3, false);
    }



    public AxisModeOption(int modeVal, int axis, boolean isDefault) {

        super(AttributeKeyEnum.AXIS_MODE_KEY, isDefault);

        // Mode is checked before axis, so bad values for both report the mode. Example: modeVal 2
        // throws "invalid _MODE 2".
        if (modeVal == 0 || modeVal == 1) {
            this.mode = modeVal;
        } else {
            String errorMsg = "invalid _MODE " + modeVal;
            throw new PlotStructureError(errorMsg);
        }

        boolean axisIsValid = false;

        // Only 0 to 3 set the flag; -1 or 4 fall through and throw.
        switch (axis) {

            case 0:
            case 1:
            case 2:
            case 3:

                this.axis = axis;
                axisIsValid = true;
                break;
        }

        if (!axisIsValid) {
            throw new PlotStructureError("invalid axis specification ");
        }
    }



    /**
     * The clone runs through the checking constructor, so an axis set out of range by setAxis
     * makes clone throw.
     */
    public Object clone() {
        return new AxisModeOption(this.mode, this.axis, this.isImplicitDefault());
    }



    public PlotDataNode getUpdateNode(PlotDataNode node) {

        // A null node comes back as null.
        PlotDataNode result = node;

        if (node != null) {
            AxesNode axesNode = node.getAxesNode();

            if (this.axis != 3) {
                // The axis index is passed to the axes node to fetch that single axis.
                result = axesNode.getAxis(this.axis);
            } else {
                result = axesNode;
            }
        }

        return result;
    }



    public boolean update(PlotOption opt) {

        boolean updated = false;

        // Only the mode is merged. The other option's axis is ignored, and a changed mode clears
        // implicitDefault.
        if (opt != null) {

            if (opt instanceof AxisModeOption) {
                AxisModeOption modeOpt = (AxisModeOption) opt;

                if (modeOpt.getMode() != mode) {
                    this.mode = modeOpt.getMode();
                    updated = true;
                    this.implicitDefault = false;
                }
            }
        }

        return updated;
    }



    public Dag toDag(PlotDataNode node, int depth, int seeAll) {

        Dag result = null;

        // Any other node, or a depth of 9 or less, returns null.
        if (depth > 9 && node instanceof WmiAxisModel) {

            Dag[] children = new Dag[] { DagUtil.fromInt(this.mode) };

            result = DagUtil.makeCallWithArgs("_MODE", children);
        }

        return result;
    }



    public int getMode() {
        return this.mode;
    }



    /**
     * Skips the constructor's range check and leaves implicitDefault as it is.
     */
    public void setAxis(int axis) {
        this.axis = axis;
    }



    public int getAxis() {
        return this.axis;
    }



    /**
     * Example: mode 1 prints "_MODE( 1 )", without building a Dag.
     */
    public String toString() {
        return "_MODE" + "( " + this.mode + " )";
    }
}
