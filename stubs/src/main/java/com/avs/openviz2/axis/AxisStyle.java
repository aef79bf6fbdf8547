// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the style of an axis (where its major tick marks go, how its labels are fitted), keeping the
// properties set on it.
package com.avs.openviz2.axis;

import java.util.HashMap;
import java.util.Map;

public class AxisStyle implements ILinearStyle, IDiscreteStyle, INumericStyle, IBinStyle, ICurrencyStyle,
        ILinearCurrencyStyle, ILog10CurrencyStyle, ILog10Style, IHierarchicalStyle {
    private final Map<String, Object> properties = new HashMap<String, Object>();

    public void setMajorTickMarkFirstReference(double reference) {
        properties.put("majorTickMarkFirstReference", Double.valueOf(reference));
    }

    public void setMajorTickMarkStep(double step) {
        properties.put("majorTickMarkStep", Double.valueOf(step));
    }

    public void setMajorTickMarkLayout(AxisMajorTickMarkLayoutEnum layout) {
        properties.put("majorTickMarkLayout", layout);
    }

    public void setLabelFitting(AxisLabelFittingEnum fitting) {
        properties.put("labelFitting", fitting);
    }

    public void setLabelRotation(AxisLabelRotationEnum rotation) {
        properties.put("labelRotation", rotation);
    }
}
