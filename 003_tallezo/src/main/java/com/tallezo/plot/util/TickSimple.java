package com.tallezo.plot.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;

/**
 * TickSimple defines the sequence of axis number labels by specifying only the
 * number of tick marks to display on either axis.
 */
public class TickSimple extends AxisTick {

	/**
	 * The number of ticks on either axis
	 */
	protected int noTicks;
	
	/**
	 * Stores the ticks sequence generated for this configuration.
	 */
	protected double[] numbers = null;
	
	/**
	 * Construct TickSimple with default number of tick marks.
	 */
	public TickSimple() {
		// The default is 20 tick marks.
		this(20);
	}

	/**
	 * Construct TickSimple with custom number of tick marks.
	 * 
	 * @param noTicks the desired number of tick marks
	 */
	public TickSimple(int noTicks) {
		this(noTicks, null);
	}
	
	private TickSimple(int noTicks, double[] numbers) {
		this.noTicks = noTicks ;
		this.numbers = numbers; 
	}
	
	public Object clone() {
		// Copies the array so that edits through one object's getNumbers do not show in the other.
		TickSimple result = (TickSimple) super.clone();
		
		if( result != null ) {
			if( this.numbers != null ) {
				result.numbers = (double[]) numbers.clone();
			}
		}
		return result;
	}
	

	/**
	 * Creates a sequence of tick marks over a given range, which are "nice"
	 * numbers (1, 2, 5, 10, 20, ...) apart and have at most "noTicks" number of
	 * ticks, where the first and last tick are the nice ticks nearest to the
	 * ends of the range, inside it.
	 */
	public void computeTicks(double min, double max) {
		double minTick = min;
		double range = max - min;
		
		if (range > 0) {
			if (noTicks <= 0) {
				numbers = new double[0];
			} else if ( noTicks == 1 ) {
				double midTickValue = min + range/2;
				numbers = new double[1];
				numbers[0] = midTickValue;
			} else {
				// With range 0..100 and 6 ticks, delta is 20 and factor starts at 10. The loop
				// doubles it to 20, giving 0, 20, ..., 100.
				double delta = range/(noTicks-1);
			
				double factor = 1;
				double coef = Math.floor( Math.log(delta)/Math.log(10) );
				factor = Math.pow( 10, coef );
			
				boolean cont = true;
				double tentative;
			
				// Each step multiplies factor by 5 or 2 only while it stays at or below delta. The
				// step ends as 1, 2 or 5 times a power of ten.
				while (factor < delta && cont){
					tentative = factor*2;
					if (factor * 5 <=delta)	{
						factor = factor*5;
					} else if (tentative<=delta){
						factor = tentative;
					} else {
						// exit loop
						cont = false;
					}
				}
			 						
				// The first tick is the smallest multiple of factor at or above min. intValue
				// truncates the count toward zero.
				minTick = factor*Math.ceil(minTick/factor);
				int tickCount = (new Double( ((max-minTick)/factor) )).intValue()+1;
				numbers = new double[tickCount];			
				for (int i = 0; i < numbers.length; i++){
					numbers[i] = minTick+i*factor;
				}
			}
		}	
		else {
			// For an empty or reversed range with 2 or more ticks, numbers keeps its previous
			// value, which is null if nothing was computed before.
			if (noTicks <= 0) {
				numbers = new double[0];
			} else if ( noTicks == 1 ) {
				double midTickValue = min + ( (max-min)/2);
				numbers = new double[1];
				numbers[0] = midTickValue;
			} 
		}
	}
	
	public int getNoTicks(){
		return this.noTicks;
	}

	public double[] getNumbers(){
		return numbers;
	}

	/**
	 * Return the dag representation of the axis tick
	 * 
	 * @param isVertical whether the axis is vertical
	 * @return dag
	 */
	public Dag toDag(boolean  isVertical) {
		// Only the tick count is written, not the computed sequence.
		return DagUtil.fromInt(noTicks);
	}

	/**
	 * Returns a description of this config object, including the number of
	 * tick marks and the specific values in the generated sequence.
	 * 
	 * @return a description of this object
	 */
	public String toString() {
		String str = noTicks + " ticks: ";
		
		if (numbers != null)
			for (int i=0; i<numbers.length; i++)
				str = str + " " + numbers[i];
		
		return str;
	}
}
