// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a box of axes around a 3-D domain: the elements shared by all its axes and, through getThreeD,
// the groups, scales and tick lines of each direction.
package com.avs.openviz2.axis;

import com.avs.openviz2.fw.base.AxisMapSource;
import com.avs.openviz2.fw.base.ComponentSceneNode;

/**
 * The minimum font size and the three axis maps are kept in private fields that are never read, so
 * they change nothing, while OpenViz uses them to size the axis text and place the axes.
 */
public class AxisSystem extends ComponentSceneNode {
    private final AxisElement labels = new AxisElement();
    private final AxisElement text = new AxisElement();
    private final AxisElement majorTickMarks = new AxisElement();
    private final AxisElement minorTickMarks = new AxisElement();
    private final AxisSystem3D threeD = new AxisSystem3D();
    private final AxisMapSource[] maps = new AxisMapSource[3];
    private double minimumFontSize;

    public IAxisLabels getLabels() {
        return labels;
    }

    public IAxisText getText() {
        return text;
    }

    public IMajorTickMarks getMajorTickMarks() {
        return majorTickMarks;
    }

    public IMinorTickMarks getMinorTickMarks() {
        return minorTickMarks;
    }

    public I3DAxisSystem getThreeD() {
        return threeD;
    }

    public void setMinimumFontSize(double size) {
        minimumFontSize = size;
    }

    public void connectXAxisMap(AxisMapSource map) {
        maps[0] = map;
    }

    public void connectYAxisMap(AxisMapSource map) {
        maps[1] = map;
    }

    public void connectZAxisMap(AxisMapSource map) {
        maps[2] = map;
    }

    private static class Direction {
        final NumericAxisGroup numeric = new NumericAxisGroup();
        final DiscreteAxisGroup discrete = new DiscreteAxisGroup();
        final AxisElement scales = new AxisElement();
        final AxisElement tickLines = new AxisElement();
        final IAxisGroup both = new IAxisGroup() {
            public void setVisible(boolean visible) {
                numeric.setVisible(visible);
                discrete.setVisible(visible);
            }
        };
    }

    private static class AxisSystem3D implements I3DAxisSystem {
        private final Direction x = new Direction(), y = new Direction(), z = new Direction();

        public IAxisGroup getXAxisGroup() {
            return x.both;
        }

        public IAxisGroup getYAxisGroup() {
            return y.both;
        }

        public IAxisGroup getZAxisGroup() {
            return z.both;
        }

        public INumericAxisGroup getXNumericAxisGroup() {
            return x.numeric;
        }

        public INumericAxisGroup getYNumericAxisGroup() {
            return y.numeric;
        }

        public INumericAxisGroup getZNumericAxisGroup() {
            return z.numeric;
        }

        public IDiscreteAxisGroup getXDiscreteAxisGroup() {
            return x.discrete;
        }

        public IDiscreteAxisGroup getYDiscreteAxisGroup() {
            return y.discrete;
        }

        public IDiscreteAxisGroup getZDiscreteAxisGroup() {
            return z.discrete;
        }

        public IScales getXScales() {
            return x.scales;
        }

        public IScales getYScales() {
            return y.scales;
        }

        public IScales getZScales() {
            return z.scales;
        }

        public ITickLines getXTickLines() {
            return x.tickLines;
        }

        public ITickLines getYTickLines() {
            return y.tickLines;
        }

        public ITickLines getZTickLines() {
            return z.tickLines;
        }
    }
}
