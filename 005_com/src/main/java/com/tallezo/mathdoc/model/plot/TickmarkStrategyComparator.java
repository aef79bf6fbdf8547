/*
 * Orders candidate tickmark spacings so that the best one sorts first. The first test is how close
 * the tick count is to the requested count, or to 8 when none is requested; ties go to the larger
 * common power, and remaining ties to the smaller total gap between the range ends and the outer
 * ticks. The gaps are measured in natural-log space on a log axis.
 */
package com.tallezo.mathdoc.model.plot;

import java.util.Comparator;

public class TickmarkStrategyComparator implements Comparator<PlotTickmarkSpacing>
{
    /**
     * Set once in the constructor; a requested count of -1 means no count was asked for.
     */
    private int requested ;
    private boolean log ;
    private double rangeMin ;
    private double rangeMax ;

    public TickmarkStrategyComparator(int ticksRequested, boolean isLog, double min, double max) {
        super();
        requested = ticksRequested;
        log = isLog;
        rangeMin = min;
        rangeMax = max;
    }

    public int compare(PlotTickmarkSpacing o1, PlotTickmarkSpacing o2) {
        int result;

        result = this.compareTicknumbers(o1, o2);
        if (result == 0) {
            // Subtracts o1 from o2, so the larger common power sorts first; powers 2 and 1 give
            // -1, placing o1 first.
            result = o2.getCommonPower() - o1.getCommonPower();
            if (result == 0) {
                result = this.compareEndspace(o1, o2);
            }
        }

        return result;
    }

    private int compareEndspace(PlotTickmarkSpacing o1, PlotTickmarkSpacing o2) {
        // Adds the gap below the first tick to the gap above the last tick.
        double space1 = this.getBottomEndspace(o1) + this.getTopEndspace(o1);
        double space2 = this.getBottomEndspace(o2) + this.getTopEndspace(o2);

        int result = 0;
        if (space1 < space2) {
            result = -1;
        }
        else if (space1 > space2) {
            result = 1;
        }

        return result;
    }

    /**
     * On a linear axis from 0 to 10 with the first tick at 2, the gap is 2; on a log axis with
     * rangeMin 1 and the first tick at 10, it is ln 10, about 2.30.
     */
    private double getBottomEndspace(PlotTickmarkSpacing strategy) {
        double topValue = strategy.getTickValue(0);

        double space = 0.0;
        if (log) {
            // log scale needs to be done away from zero; an all-negative range uses magnitudes
            if( rangeMax < 0 && rangeMin < 0 ){
                double negRangeMin = - rangeMin;
                space = Math.log(negRangeMin) - Math.log(-topValue);
            }else{
                // Math.log of zero or a negative number gives -Infinity or NaN, and a NaN sum
                // compares as equal in compareEndspace.
                space = Math.log(topValue) - Math.log(rangeMin);
            }
        }
        else {
            space = topValue - rangeMin;
        }

        return space;
    }

    private double getTopEndspace(PlotTickmarkSpacing strategy) {
        // Index of the last tick, worked out as a double and cast back to int.
        double kth = strategy.numberOfTicks() - 1;
        double topValue = strategy.getTickValue((int)kth);

        double result = 0.0;
        if (log) {
            // log scale needs to be done away from zero; an all-negative range uses magnitudes
            if( rangeMax < 0 && rangeMin < 0 ){
                double negRangeMax = - rangeMax;
                // For a range of -100 to -1 with the last tick at -2, the gap is ln 2 - ln 1,
                // about 0.69.
                result = Math.log(-topValue) - Math.log(negRangeMax);
            }else{
                result = Math.log(rangeMax) - Math.log(topValue);
            }
        }
        else {
            // On a linear axis from 0 to 10 with the last tick at 8, the gap is 2.
            result = rangeMax - topValue;
        }

        return result;
    }

    private int compareTicknumbers(PlotTickmarkSpacing o1, PlotTickmarkSpacing o2) {
        int result;
        if (requested == -1) {
            // With no requested count, counts within 2 of 8 ticks are equally good
            int dist1 = Math.abs(o1.numberOfTicks() - 8);
            int dist2 = Math.abs(o2.numberOfTicks() - 8);
            // Counts of 7 and 10 (distances 1 and 2) tie, while counts of 5 and 9 give 3 - 1 = 2,
            // so 9 sorts first.
            if (dist1 <= 2 && dist2 <= 2) {
                result = 0;
            }
            else {
                result = dist1 - dist2;
            }
        }
        else {
            // With 5 requested, counts of 4 and 7 give 1 - 2 = -1, so o1 sorts first.
            result = Math.abs(o1.numberOfTicks() - requested) - Math.abs(o2.numberOfTicks() - requested);
        }

        return result;
    }

}
