package com.tallezo.mathdoc.model.plot;

/*
 * This class provides tickmark spacing based on the range of the axis.
 * This method gets the tickmark count and axis range as given by the user.
 * From this, it searches for the best human readable format for the data, trying
 *  up to 100 multiples of the base spacing.
 */

public class PlotTickmarkBottomUpSpacing extends AbstractPlotTickmarkLinearSpacing implements PlotTickmarkSpacing
{
	//The number of subticks to place between each important tickmark.
	int subticks = 0;

	/**
	 * Creates a tickmark spacing for the given range and requested number of ticks.
	 */
	public PlotTickmarkBottomUpSpacing(double lowend, double highend, int nTicks) 
	{
		// An empty or reversed range is rejected before any spacing work.
		if (highend <= lowend)
			throw new IllegalArgumentException("PlotTickmarkBottomUpSpacing range max is less than min");
			
		// At least two ticks are needed to define a spacing.
		if (nTicks<2)
			throw new IllegalArgumentException("PlotTickmarkBottomUpSpacing cannot work with less than 2 ticks.");
		
		// Widens the range by 0.02% on each side, so ticks that lie on the ends are not lost to
		// rounding. For example, 0..10 becomes -0.002..10.002.
		double pad = 0.0002;
		
		//prepare the high and low ends for this chart
		double paddedlowend = lowend - pad*((highend - lowend));
		double paddedhighend = highend + pad*((highend - lowend));
			
		//start from the power of 10 just below the requested spacing
		int power = powerBelow( (highend-lowend)/(double) nTicks);
		
		//we are searching for the largest power of 10 that gives enough ticks
		boolean found = false;
		long best_c0 = 0, best_c1 = 0;
		
		double current_spacing = Math.pow(10, power);
		// Each pass drops one power of ten. A smaller spacing can only raise the tick count, so
		// the loop stops once the count reaches nTicks.
		while (!found)
		{
			//determine the number of ticks that would result
			double n = Math.ceil((paddedhighend-paddedlowend)/current_spacing)+1;
			
			if (n >= nTicks){
				found = true;
			} else {
				//not enough ticks, so go one order of magnitude smaller
				power--;
				current_spacing = Math.pow(10, power);
			}
		}
		
		
		long bestc = 1;
        
        if ( best_c0 <= 0 && best_c1 >= 0 )
        {
            bestc = 0;
        }
        else
        {
            //set the boundaries of the search for the base tick
            long c0    =  - (int)( Math.ceil( paddedlowend
                         / current_spacing ) );
            long c1    = (int)( Math.floor( paddedhighend
                        / current_spacing ) );
            
            //find the most readable base tick, the one with the most powers of ten
            int divisormax = 0;
            for ( long c = c0; c <= c1; ++c )
            {
                int divisor = 0;
                long tmp = c;
                while( (tmp%10) == 0 )
                {
                    tmp = tmp/10;
                    ++divisor;
                }
                if ( divisor > divisormax )
                {
                    divisormax = divisor;
                    bestc = c;
                }
            }
        }
        
    	double best_tick0 = current_spacing*bestc; 
  
        //start trying some reasonable numbers of subtick spacings.
        int i, imax = 100;
        
        TickMetrics [] variousSubtickSpacings = new TickMetrics[imax] ;
        
        // Candidate i uses (i+1) times the base spacing. Over 2*nTicks ticks drops only that
        // candidate. Under nTicks/3 ends the search, since larger multiples give even fewer ticks.
        for (i=0; i < imax; i++) {
        	//find more sensible spacings.  this follows a numeric ordering, starting at smallest.
            variousSubtickSpacings[i] = getTickMetrics(best_tick0 , current_spacing*(i+1) , paddedlowend, paddedhighend);
            
            //this can be used as the marker for when to stop and not use later data
            if (variousSubtickSpacings[i].nTicks > 2*nTicks) {
            	variousSubtickSpacings[i] = null;
            } else if (variousSubtickSpacings[i].nTicks < nTicks/3) {
            	for (int k=i; k<imax; k++) {
            		variousSubtickSpacings[k]=null;
            	}
            	break;
            }
        }
        
        
        // we need to select the best subtickspacing now.
        int dist2n = nTicks;
        int bestSpacing = -1;
        

		// The first pass finds the smallest gap between any candidate's tick count and nTicks.
		for (int ii=0; ii<imax; ii++) {
			if (variousSubtickSpacings[ii] != null) {
				if (Math.abs(variousSubtickSpacings[ii].nTicks-nTicks) < dist2n) { 
					dist2n = Math.abs(variousSubtickSpacings[ii].nTicks-nTicks);
				} 
			}
		}
		
		// Scanning from the end means ties go to the largest multiple, which is the widest
		// spacing.
		for (int ii=imax-1; ii>=0; ii--) {
			if (variousSubtickSpacings[ii] != null && Math.abs(variousSubtickSpacings[ii].nTicks-nTicks)==dist2n) {
					bestSpacing = ii;
					break;
			}
		} 
        
		// No candidate survived, so only a single tick at lowend is produced.
		if (bestSpacing < 0)
		{
			//We've not identified a nice tickmark strategy, so just fall back to one tick.
			this.lowestTick = lowend;
			this.tickNumber = 1;
			this.commonPower = Integer.MIN_VALUE;
		}
		else
		{		
		    this.tickSpacing = current_spacing * (bestSpacing+1);
		
		    //set the subticks outsized
		    this.lowestTick = best_tick0;
		    this.commonPower = power + ((bestSpacing+1) / 10); 
		    this.subticks = bestSpacing;
		
	        int importantsIndex = (int) Math.floor((this.lowestTick-paddedlowend)/this.tickSpacing);
		    this.importantTick = importantsIndex;
		
		    // importantSpacing is the number of ticks that make up 10 or 100 base steps. Multiple
		    // 2 gives 5, multiple 4 gives 25, and multiple 3 gives 0.
		    int smaller = 10/(bestSpacing+1);
		    int bigger = 100/(bestSpacing+1);
		    if (smaller*(bestSpacing+1) == 10 ) {
		    	this.importantSpacing = smaller;
		    }
		    else if (bigger*(bestSpacing+1) == 100) {
		    	this.importantSpacing = bigger;
		    }
		    else{
		    	this.importantSpacing = 0;
		    }
		    	
		    //re-established this as the lowest rendered tick
		    this.lowestTick = this.lowestTick - this.tickSpacing*importantsIndex;
		    // Counts the ticks from there up to the padded high end, including both ends.
		    this.tickNumber = (int) Math.floor((paddedhighend - this.lowestTick)/this.tickSpacing)+1;
		    this.commonPower = power;
		}
	
		//set the end space
		calculateEndspace(lowend, highend); 
	}
	

	/*
	 * (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.plot.PlotTickmarkLinearSpacing#numberOfSubticks()
	 */
	@Override
	public int numberOfSubticks()
	{
		return this.subticks;
	}

	
}
