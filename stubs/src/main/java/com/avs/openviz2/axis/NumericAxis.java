// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a numeric axis and its styles.
package com.avs.openviz2.axis;

public class NumericAxis extends Axis {
    private final AxisStyle style = new AxisStyle();

    public NumericAxis(String name) {
        super(name);
    }

    public IBinStyle getBinStyle() {
        return style;
    }

    public ICurrencyStyle getCurrencyStyle() {
        return style;
    }

    public ILinearCurrencyStyle getLinearCurrencyStyle() {
        return style;
    }

    public ILinearStyle getLinearStyle() {
        return style;
    }

    public ILog10CurrencyStyle getLog10CurrencyStyle() {
        return style;
    }

    public ILog10Style getLog10Style() {
        return style;
    }

    public INumericStyle getNumericStyle() {
        return style;
    }
}
