/*
 * Base for options that hold a Range of bounds over three axes. containsRange tests whether given
 * bounds fit inside the stored ones. updateRange fills in, from another range, only the axes the
 * stored range lacks, then adjusts zero-width spans, pads the range, and marks all three axes
 * present.
 */
package com.tallezo.plot.model.option;

import com.avs.openviz2.fw.AxisEnum;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.util.Range;

public abstract class RangeOption extends PlotGlobalOption {

    protected Range bounds = null;

    protected RangeOption(Range bounds, AttributeKeyEnum key, boolean implicitDefault) {
        super(key, implicitDefault);
        this.bounds = bounds;
    }

    public boolean containsRange(Range in) {
        boolean retVal = true;

        // A null range is never contained; otherwise, on each of the three axes the stored min
        // must be no greater than the given min and the stored max no smaller than the given max.
        if (in != null) {
            for (int i = 0; i < 3; i++) {
                if ((bounds.getMin(i) > in.getMin(i)) || (bounds.getMax(i) < in.getMax(i))) {
                    retVal = false;
                    // Setting i to 3 ends the loop at the first failing axis.
                    i = 3;
                }
            }
        } else {
            retVal = false;
        }

        return retVal;
    }

    public Range getRange() {
        return this.bounds;
    }

    public void updateRange(Range update, boolean is3d) {
        if (update != null) {
            Range current = this.getRange();
            if (!current.hasX()) {
                current.setMin(AxisEnum.X, update.getMin(AxisEnum.X));
                current.setMax(AxisEnum.X, update.getMax(AxisEnum.X));
            }

            if (!current.hasY()) {
                current.setMin(AxisEnum.Y, update.getMin(AxisEnum.Y));
                current.setMax(AxisEnum.Y, update.getMax(AxisEnum.Y));
            }

            if (is3d && !current.hasZ()) {
                current.setMin(AxisEnum.Z, update.getMin(AxisEnum.Z));
                current.setMax(AxisEnum.Z, update.getMax(AxisEnum.Z));
            }

            current.adjustZeroDeltas(is3d);
            current.padRange();

            current.setHasX(true);
            current.setHasY(true);
            current.setHasZ(true);
        }
    }
}
