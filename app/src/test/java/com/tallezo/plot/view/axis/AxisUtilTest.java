/*
 * Passes AxisUtil.updateDiscreteAxisMap a range lying wholly below zero, along with two ticks. An
 * anonymous DiscreteAxisMap captures the coordinates it sets, and the test checks that the last of
 * them is the range maximum.
 */
package com.tallezo.plot.view.axis;

import static org.junit.Assert.assertEquals;

import com.avs.openviz2.fw.AxisEnum;
import com.avs.openviz2.layout.DiscreteAxisMap;
import com.tallezo.plot.util.Point;
import com.tallezo.plot.util.Range;
import com.tallezo.plot.util.TickLabels;

import org.junit.Test;

/** A discrete axis reaches both ends of its range. */
public class AxisUtilTest {

    /**
     * Filled by the anonymous map's setCoordinates override, so the test can read what AxisUtil
     * passed.
     */
    private float[] coordinates;

    @Test
    public void rangeMaximumIsAddedAfterNegativeTicks() {
        DiscreteAxisMap map = new DiscreteAxisMap() {
            public void setCoordinates(float[] c) {
                coordinates = c;
            }
        };
        // The x range runs from -10 to -1, and the ticks at -8 and -4 lie inside it, so -1 must
        // come after them as the last coordinate.
        Range range = new Range(new Point(-10, -10, 0), new Point(-1, -1, 0));
        AxisUtil.updateDiscreteAxisMap(map, range, AxisEnum.X,
                new TickLabels(new double[] {-8, -4}, new String[] {"a", "b"}));
        assertEquals(-1f, coordinates[coordinates.length - 1], 0f);
    }
}
