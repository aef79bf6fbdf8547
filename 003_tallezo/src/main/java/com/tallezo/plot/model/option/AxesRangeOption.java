/*
 * Wraps the range used for the plot's axes, ties it to the axes node and adds nothing to the Dag
 * output. update swaps in another option's range only when it differs.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.util.Range;

public class AxesRangeOption extends RangeOption {


    public AxesRangeOption(Range r) {
        this (r, false);
    }


    public AxesRangeOption(Range r, boolean bool) {
        super(r, AttributeKeyEnum.AXES_RANGE, bool);
    }


    public Object clone() {
        return new AxesRangeOption((Range) range.clone(), isImplicitDefault());
    }
    
    public PlotDataNode getUpdateNode(PlotDataNode root) {
        return root.getAxesNode();
    }

    public Dag toDag(PlotDataNode root, int width, int height) {
        return null;
    }

    public String toString(String indt) {
        return "AXES RANGE: " + range.toString();
    }


    public boolean update(PlotOption other) {
        boolean changed = false;
        // other must be an AxesRangeOption, or the cast throws ClassCastException. The other
        // option's Range object itself is adopted, not copied, and the superclass update() runs
        // only when the two ranges are unequal.
        Range newRange = ((AxesRangeOption)other).getRange();
        if (!range.equals(newRange)) {
            range = newRange;
            changed = true;
            super.update();
        }
        return changed;
    }

}
