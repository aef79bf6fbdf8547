/*
 * Wraps a three-axis Range as a global plot option and offers two operations on it: a test of
 * whether it contains another range, and an in-place merge that fills unset axes from a source
 * range. The Range given to the constructor is kept by reference, and getRange returns that same
 * object, so updateRange changes it for every holder.
 */
package com.tallezo.plot.model.option;

import com.avs.openviz2.fw.AxisEnum;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.util.Range;

public abstract class RangeOption extends PlotGlobalOption
{
    protected Range range = null;

    protected RangeOption(Range range, AttributeKeyEnum key, boolean implicitDefault)
    {
        super(key, implicitDefault);
        this.range = range;
    }

    /**
     * Test if this range entirely contains see.
     *
     * @param see the Range to test
     *
     * @return true - if this range contains the specified Range
     *         false - if this range does not contain the specified Range.
     */
    public boolean containsRange(Range see)
    {
        // Axes 0 to 2 are compared in turn, and setting i to 3 stops the loop at the first axis
        // that fails. Example: this X span 0..10 and see X span 2..12 give 10 < 12, so the result
        // is false. A null argument also gives false.
        boolean result = true;

        if (see != null) {
            for (int i = 0; i < 3; i++) {
                if ((range.getMin(i) > see.getMin(i)) ||
                        (range.getMax(i) < see.getMax(i))) {
                    result = false;
                    i = 3;
                }
            }
        } else {
            result = false;
        }

        return result;
    }

    public Range getRange()
    {
        return range;
    }

    public void updateRange(Range src, boolean updateZ)
    {
        if (src != null) {
            // Only axes not yet set are copied from src, and Z only when updateZ is true. Zero
            // deltas are then adjusted, the range is padded, and all three axes are marked set, Z
            // included even when updateZ is false.
            Range targetRange = this.getRange();

            if (!targetRange.hasX()) {
                targetRange.setMin(AxisEnum.X, src.getMin(AxisEnum.X));
                targetRange.setMax(AxisEnum.X, src.getMax(AxisEnum.X));
            }

            if (!targetRange.hasY()) {
                targetRange.setMin(AxisEnum.Y, src.getMin(AxisEnum.Y));
                targetRange.setMax(AxisEnum.Y, src.getMax(AxisEnum.Y));
            }

            if (updateZ && !targetRange.hasZ()) {
                targetRange.setMin(AxisEnum.Z, src.getMin(AxisEnum.Z));
                targetRange.setMax(AxisEnum.Z, src.getMax(AxisEnum.Z));
            }

            targetRange.adjustZeroDeltas(updateZ);

            targetRange.padRange();

            targetRange.setHasX(true);
            targetRange.setHasY(true);
            targetRange.setHasZ(true);
        }
    }
}
