package com.tallezo.mathdoc.model.plot;

/**
 * Tick marks explicitly set equal spacing between a min and max.
 */
public class EqualSpacingTickmarks extends AxisScale implements CurveData {

    /**
     * Creates equally spaced ticks between min and max.
     */
    public EqualSpacingTickmarks(double min, double max, int number, boolean logScale){
	tickCount = number;
	if (number < 1){
	    throw new IllegalArgumentException("PlotTickmarkEqualSpacing:Must have at least 1 tick.");
	} else if (number == 1){
	    start = (min + max)/2;
	    // Snap a midpoint within a millionth of the range of zero to exactly 0: min=-1,
	    // max=1.000001 gives 0 rather than 5e-7.
	    double small = 0.000001 * (max-min);
	    if (start > -small && start < small)
		start = 0;
	    
	    step = 0.0;
	} else {
	    start = min;
	    // Ticks include both ends: min=0, max=10, number=5 gives step 2.5.
	    step = (max-min)/(number-1.0);
	}

	lastIndex = Integer.MIN_VALUE;
	lastValue = 0;
    }
    
    public int getSubdivisions(){
	return 0;
    }
}
