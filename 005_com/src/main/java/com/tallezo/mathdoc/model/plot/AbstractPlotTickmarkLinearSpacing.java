package com.tallezo.mathdoc.model.plot;

/**
 * Several tick spacing classes extend this class by adding the algorithmic
 * logic to set the protected variables.  Many of the methods from the
 * PlotTickmarkSpacing interface get default implementations in this class.
 */
public abstract class AbstractPlotTickmarkLinearSpacing implements
		PlotTickmarkSpacing {
	
	//for padding the beginning and end of a range of ticks
	protected static final double paddingFactor = 0.0002;
	
	//the three quantities at the core of this model
	protected double lowestTick;
	protected double tickSpacing;
	protected int tickNumber;
	
	//a major common factor in large or small ticks
	protected int commonPower;
    protected double endSpace; //exterior tick margin
	
	/**
	 * 1/ln(10), so that log10(x) = ln(x) * loge.
	 */
	static final double loge = 1.0/Math.log(10.0);
	
	//some ticks and spacings are more important than others
	protected int importantTick = 0;
	protected int importantSpacing = 0;

	public int numberOfTicks() {
		return tickNumber;
	}

	public double getTickValue(int n) {
		return (lowestTick + (double)n*tickSpacing);
	}

	public int getCommonPower() {
		return commonPower;
	}
	
    public double getEndspace() {
        return endSpace;
    }

	/**
	 * powerAbove(500) is 3 and powerBelow(500) is 2. Exact powers of ten may round either way. A
	 * zero argument gives Integer.MIN_VALUE, and a negative one gives 0.
	 */
	public static int powerAbove(double x) {
		return (int) Math.ceil(log10(x));
	}

	public static int powerBelow(double x) {
		return (int) Math.floor(log10(x));
	}
	
	/**
	 * log10 of {@code x}.
	 * @param x a real number.
	 * @return log10(x)
	 */
	protected static double log10(double x) {
		return Math.log(x)*loge;
	}

	/**
	 * Abstraction to count ticks, given range and spacing.
	 * @param first  the lowest tick
	 * @param spacing  the tick separation
	 * @param low   the lower end of the range of values
	 * @param high  the upper end of the range
	 * @return the tick count and the exterior space
	 */
	protected TickMetrics getTickMetrics(double first, double spacing, double low, double high){
		TickMetrics result = new TickMetrics();
		
		// A significant problem here for exact ranges is that the ratios can be
		// exactly on the boundary of two intervals, and rounding error will cause
		// these to be computed unpredictably.
		
		result.nTicks = 1; 
		// With first 0.5, spacing 1, low 0 and high 3.2: subticks is 0, superticks is 2 and nTicks
		// is 3. last is 2.5, so endSpace is 0.5 + 0.7 = 1.2.
		int subticks = (int) Math.floor((first-low)/spacing);
		result.nTicks += subticks;
		int superticks = (int) Math.floor((high-first)/spacing);
		result.nTicks += superticks;
		
		//endspace calculated from actual ranges and counts
		double last = first+superticks*spacing; //should be highest tick, but allow more rounding error
		double firstps = first-subticks*spacing; //could be lowest tick, as above

		double endPad = (high-last);
		double beginPad = (firstps - low);
		result.endSpace = beginPad + endPad;
		
		return result;
	}
	
	/**
	 * Calculate the expected endspace based on previously entered range
	 */
	protected void calculateEndspace(double min, double max) {
		// Range width minus the tickNumber - 1 spacings between the ticks. min 0, max 10, 5 ticks
		// spaced 2 gives 2.
		double endSpace = max - min - (double)(tickNumber - 1)*tickSpacing;
		this.endSpace = endSpace;
	}

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.plot.PlotTickmarkSpacing#isImportant(int)
     */
    public boolean isImportant(final int n) {
        boolean b = false;
        
        // Important ticks are importantTick and every importantSpacing-th tick from it, on both
        // sides. Tick 1 with spacing 3 gives ..., -2, 1, 4, 7. With spacing 0, only importantTick
        // is important.
        if (n == importantTick) {
            b = true;
        }
        else if (importantSpacing == 0) {
            b = false;
        }
        else if ((n - importantTick)%importantSpacing == 0) {
            b = true;
        }

        return b;
    }

    public boolean isAllTenPowers() {
        return false;
    }
    
    public double getSubtickValue(int t, int n, int m) {
        // m subticks split the gap after tick t into m + 1 parts. Lowest 0, spacing 1, t 2, n 1, m
        // 3 gives 2.25.
        return (lowestTick + tickSpacing*((double)t + ((double)n / (double)(m + 1))));
    }
    public long getCommonPiFractionDenominator() {
        return 0;
    }
    
	protected static class TickMetrics {
		
		/**
		 * The number of ticks.
		 */
		public int nTicks;
		
		/**
		 * The measure of the exterior space.  Can be positive or negative, depending
		 * on the context from which we produced these metrics.
		 */
		public double endSpace;
	}
}
