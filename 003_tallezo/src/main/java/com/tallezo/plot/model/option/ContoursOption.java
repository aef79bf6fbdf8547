/*
 * Holds the number of contour lines and, once known, their z levels for one plot element. The
 * levels come either from the constructor or from computeContourValues, which spaces count values
 * evenly inside the z range of a Range after pulling both ends inward. toDag writes only the count
 * as CONTOURS(count), and update never changes this option.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.util.Range;

import java.util.Vector;

public class ContoursOption extends PlotLocalOption {

    private int count;
    private double[] values = null;
    /**
     * Set only in the constructor, and true only when levels were supplied there;
     * computeContourValues never sets it.
     */
    private boolean valuesComputed = false;
    
    
    public ContoursOption() {
        this(false);
    }

    public ContoursOption(boolean bool) {
        this(10, bool);
    }

    public ContoursOption(int i) {
        this(i, false);
    }

    public ContoursOption(int i, boolean bool) {
        this(i, null, bool);
    }

    public ContoursOption(int i, double[] v, boolean bool) {
        super(AttributeKeyEnum.CONTOURS, bool);
        count = i;
        values = v;
        valuesComputed = (values != null);
    }
    
    
    public Object clone() {
        try {
            // The superclass clone supplies the copy, then values is replaced by its own copy so
            // the two options do not share one levels array.
            ContoursOption option = (ContoursOption) super.clone();
            if (values != null) {
                option.values = values.clone();
            }
            return option;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void computeContourValues(Range range) {
        // Supplied levels are kept. Levels computed here leave valuesComputed false, so a later
        // call recomputes them from the range it is given.
        if (valuesComputed && values != null) {
            return;
        }
        // axis 2 is the z axis
        double min = range.getMin(2);
        double max = range.getMax(2);
        // The z range is trimmed at each end by one 52nd of its delta, and by twice that when the
        // axis is padded. For example, min 0, max 10.4 and delta 10.4, unpadded, give a trim of
        // 0.2, so the levels span 0.2 to 10.2. A count of 5 then yields 0.2, 2.7, 5.2, 7.7 and
        // 10.2.
        double zDelta = range.getDelta(2) / 52.0;
        if (range.getIsPadded(2)) {
            zDelta = zDelta * 2;
        }
        
        min = min + zDelta;
        max = max - zDelta;
        
        double delta = (max - min) / (count - 1);
        values = new double[count];
        // A single contour sits at the midpoint of the trimmed range, 5.2 in the example, and does
        // not use the spacing computed from count - 1.
        if (count == 1) {
            double value = min + (max-min) / 2 ;
            values[0] = value;
        } else {
            for (int i = 0; i < values.length; i++) {
                values[i] = min + (delta * i) ;
            }
        }
    }
    
    public double[] get() {
        return values;
    }
    
    /**
     * Returns a copy, unlike get(), so callers may change it freely; returns null before any
     * levels exist.
     */
    public double[] getDoubles() {
        if (values == null) {
            return null;
        }
        double[] doubles = new double[values.length];
        System.arraycopy(values, 0, doubles, 0, values.length);
        return doubles;
    }

    public Dag toDag(PlotDataNode root, int width, int height) {
        if (isImplicitDefault()) {
            return null;
        }
        Vector dagVec = new Vector();
        dagVec.add(DagUtil.createIntDag(count));
        return DagUtil.createFunctionDag("CONTOURS", (Dag[])dagVec.toArray(new Dag[1]));
    }

    public String toString(String indt) {
        String ret = "CONTOURS: " + count;
        if(values == null) {
            ret += " values not calculated.";
        } else {
            for (int i = 0; i < count; i++) {
                ret += " " + values[i];
            }
        }
        return ret;
    }


    public boolean update(PlotOption other) {
        return false;
    }
    
    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
}
