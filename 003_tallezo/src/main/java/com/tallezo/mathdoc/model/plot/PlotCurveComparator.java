package com.tallezo.mathdoc.model.plot;

import java.util.Comparator;

/**
 * Comparator for curve data, by size, then priority, then spread against the axis range.
 */
public class PlotCurveComparator implements Comparator {

    public PlotCurveComparator(int mode, boolean logScale, double minimum, double maximum){
	this.mode = mode;
	this.logScale = logScale;
	this.origin = minimum;
	this.limit = maximum;
    }

    public int compare(Object o1, Object o2){
        int diff = 0;
        if (o1 instanceof CurveData && o2 instanceof CurveData){
	    CurveData data1 = (CurveData)o1;
	    CurveData data2 = (CurveData)o2;

	    //first measure is the size (best match is 0)
	    diff = compareSize(data1, data2);
	    if (diff == 0){
		//next measure is the priority.
		diff = data2.getPriority() - data1.getPriority();
	    	if (diff == 0)
		    diff = compareSpread(data1, data2);
	    }
	}
	return diff;
    }
    /**
     * Measure how much each curve deviates from the ends of the axis range
     */
    private int compareSpread(CurveData data1, CurveData data2){
	int comp = 0;
	// A smaller total gap to both ends of the axis range sorts first. NaN totals compare as equal.
	double diff1 = leftDeviation(data1) + rightDeviation(data1);
	double diff2 = leftDeviation(data2) + rightDeviation(data2);
	if (diff1 < diff2)
	    comp = -1;
	else if (diff1 > diff2)
	    comp = 1;

        return comp;
    }

    /**
     * Measure deviation from min of axis
     */ 
    private double leftDeviation(CurveData data){
	double value = data.getValue(0);
        double diff = 0;
	if (logScale){ //just use the log
            // When both ends are negative, magnitudes are logged. Origin -100 with value -10 gives
            // ln 100 - ln 10 ≈ 2.30.
            if (limit < 0 && origin < 0)
                diff = Math.log(-origin) - Math.log(-value);
            else
                diff = Math.log(value) - Math.log(origin);
        } else
            diff = value - origin;
   
	return diff;
    }

    /**
     * Measure deviation from max of axis
     */ 
    private double rightDeviation(CurveData data){
        double value = data.getValue(data.getSize()-1);
        double diff = 0;
        if (logScale){ //just use the log
            if (limit < 0 && origin < 0)
                diff = Math.log(-value) - Math.log(-limit);
            else
                diff = Math.log(limit) - Math.log(value);
        } else
            diff = limit - value;
  
        return diff;
    }


    private int compareSize(CurveData data1, CurveData data2){
	int comp = 0;
	// Mode -1 aims at 8 samples. Sizes 6 to 10 tie only when both curves are in that range: 7 vs 9
	// gives 0, but 7 vs 12 gives -3.
	if (mode == -1){
	    int diff1 = Math.abs(data1.getSize()-8);
	    int diff2 = Math.abs(data2.getSize()-8);
	    if (diff1 <= 2 && diff2 <= 2) //sizes within 2 of 8 count as equal
		diff1 = diff2 = 0;
	    comp = diff1-diff2;
	} else 	
	    comp = Math.abs(data1.getSize() - mode) - Math.abs(data2.getSize() - mode);
	
        return comp;
    }

    private int mode;
    private boolean logScale;
    private double origin;
    private double limit;
}
