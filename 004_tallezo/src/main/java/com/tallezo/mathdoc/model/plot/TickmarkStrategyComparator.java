/*
 * Orders PlotTickmarkSpacing candidates so the preferred one sorts first. The tick count closest
 * to the request wins, then the larger common power, then the smaller total gap between the range
 * ends and the outermost ticks. The range and log flag given to the constructor decide how those
 * gaps are measured. Objects that are not spacings compare as equal.
 */
package com.tallezo.mathdoc.model.plot;

import java.util.Comparator;

public class TickmarkStrategyComparator implements Comparator
{
	private int requested;
	private boolean log;
	private double rangeMin;
	private double rangeMax;
	
	public TickmarkStrategyComparator(int requested, boolean log, double min, double max) {
		this.requested = requested;
		this.log = log;
		rangeMin = min;
		rangeMax = max;
	}
	
	public int compare(Object o1, Object o2) {
		int rv = 0;
		if (o1 instanceof PlotTickmarkSpacing && o2 instanceof PlotTickmarkSpacing) {
			PlotTickmarkSpacing s1 = (PlotTickmarkSpacing)o1;
			PlotTickmarkSpacing s2 = (PlotTickmarkSpacing)o2;
			rv = compareTicknumbers(s1, s2);
			if (rv == 0) {
				// The reversed subtraction puts the larger common power first.
				rv = s2.getCommonPower() - s1.getCommonPower();
				if (rv == 0) {
					rv = compareEndspace(s1, s2);
				}
			}
		}
		return rv;
	}
	
	private int compareEndspace(PlotTickmarkSpacing s1, PlotTickmarkSpacing s2) {
		int rv = 0;
		double s1Total = getBottomEndspace(s1) + getTopEndspace(s1);
		double s2Total = getBottomEndspace(s2) + getTopEndspace(s2);
		// The totals are compared instead of subtracted, so a gap difference below 1 is not lost
		// in an int cast.
		if (s1Total < s2Total) {
			rv = -1;
		} else if (s1Total > s2Total) {
			rv = 1;
		}
		
		return rv;
	}
	
	private double getBottomEndspace(PlotTickmarkSpacing s) {
		double low = s.getTickValue(0); 
		double result = 0;
		if (log) {
			// For an all-negative range the logs are taken of the negated values; for example,
			// range -100 to -1 with first tick -10 gives ln 100 - ln 10.
			if (rangeMax < 0 && rangeMin < 0) {
				result = Math.log(-rangeMin) - Math.log(-low);
			} else {
				result = Math.log(low) - Math.log(rangeMin);
			}
		} else {
			result = low - rangeMin;
		}
		return result;
	}
	
	private double getTopEndspace(PlotTickmarkSpacing s) {
		double high = s.getTickValue(s.numberOfTicks()-1); 
		double result = 0;
		if (log) {
			if (rangeMax < 0 && rangeMin < 0) {
				result = Math.log(-high) - Math.log(-rangeMax);
			} else {
				result = Math.log(rangeMax) - Math.log(high);
			}
		} else {
			result = rangeMax - high;
		}
		return result;
	}
	
	
	private int compareTicknumbers(PlotTickmarkSpacing s1, PlotTickmarkSpacing s2) {
		int this1;
		int this2;
		// A request of -1 means counts near 8 are wanted, and 6 to 10 all tie. For example, 7 and
		// 12 ticks give 1 - 4 = -3, so 7 sorts first.
		if (requested == -1) {
			this1 = Math.abs(s1.numberOfTicks() - 8);
			this2 = Math.abs(s2.numberOfTicks() - 8);
			if (this1 <= 2 && this2 <= 2) {
				// both would be preferred
				return 0;
			}
		} else {
			this1 = Math.abs(s1.numberOfTicks() - requested);
			this2 = Math.abs(s2.numberOfTicks() - requested);
		}
		return this1-this2;
	}

}
