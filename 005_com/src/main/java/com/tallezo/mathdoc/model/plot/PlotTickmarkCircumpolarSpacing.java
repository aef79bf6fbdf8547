package com.tallezo.mathdoc.model.plot;

public class PlotTickmarkCircumpolarSpacing extends PlotTickmarkEqualSpacing {

    /**
     * The number of tick gaps in a full turn, as passed in by the caller.
     */
    private long commonPiFraction = 0;
    
	public PlotTickmarkCircumpolarSpacing(double lowestTick, double highestTick, double tickspace, boolean baseTickImportant, long commonPiFraction)
	{
		super(lowestTick, highestTick, tickspace, baseTickImportant);
		this.commonPiFraction = commonPiFraction;
	}

	
	/*
	 * (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.plot.PlotTickmarkEqualSpacing#numberOfSubticks()
	 */
	@Override
	public int numberOfSubticks() 
	{
		// Wider spacings get more subticks: three above π/8, one above π/16, otherwise none. For
		// example, a π/4 spacing gets subticks every π/16.
		if (this.tickSpacing > Math.PI/8.)
			return 3;
		else if (this.tickSpacing > Math.PI/16.)
			return 1;
		else
			return 0;
	}

    /**
     * Get the denominator of the inferred common spacing of the ticks in this set
     * 
     * @return The spacing denominator, such that a spacing of 1 is 1/x radians or x/Pi fraction.
     */
    @Override
    public long getCommonPiFractionDenominator(){
        return this.commonPiFraction;
    }
	

}
