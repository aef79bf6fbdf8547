package com.tallezo.plot.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;

/**
 * TickCustomSpacing defines ticks by specifying the reference axis scale tick
 * and the spacing between ticks.
 */
public class TickCustomSpacing extends TickSimple {

	/**
	 * Prints the tick sequences of a few sample configurations.
	 *
	 * @param args command-line args
	 */
	public static void main(String[] args) {
		// Prints the tick sequences of a few sample configurations, including negative spacing and
		// pi scaling.
		printSpacing(new TickCustomSpacing(0.1, 0.05), 0.21, 0.94);
		printSpacing(new TickCustomSpacing(-0.1, 0.05), 0.21, 0.94);
		printSpacing(new TickCustomSpacing(1.0, -111.15, true), -6.4, 4.9);
		printSpacing(new TickCustomSpacing(0.13, 2.05), 0.21, 1.94);
		printSpacing(new TickCustomSpacing(0.5, true), 0.1, 0.3);
	}
	

	/**
	 * Run a test case
	 *
	 * @param t tick configuration under test
	 * @param min of plot range
	 * @param max of plot range
	 */
	private static void printSpacing(TickCustomSpacing t, double min, double max) {
		t.computeTicks(min, max);
		double numbers[] = t.getNumbers();
		System.out.println(t + " at range " + min + " .. " + max + " gives " + numbers.length + " tickmarks");
		for (int i = 0; i < numbers.length; ++i) {
			System.out.print(numbers[i]);
			if (i < numbers.length - 1) {
				System.out.print(", ");
			}
		}
		System.out.println();
	}

	
	private double spacing;
	
	/**
	 * NaN means no reference marker was given.
	 */
	private double referenceMarker;
	
	private boolean scaledByPi;
	
	public TickCustomSpacing(double spacing, boolean scaledByPi) {
		// With no reference marker, ticks align to 0, and the marker is omitted from the dag and
		// from toString.
		this( spacing, Double.NaN, scaledByPi );
	}

	public TickCustomSpacing(double spacing, double referenceMarker) {
		this( spacing, referenceMarker, false );
	}
		
	public TickCustomSpacing(double spacing, double referenceMarker, boolean scaledByPi) {
		this.spacing = spacing;
		this.referenceMarker = referenceMarker;
		this.scaledByPi = scaledByPi;
	}
	
	protected double getReferenceMarker() {
		// If reference marker is not specified, use 0.
		double effectiveReferenceTick = this.referenceMarker;
		if( Double.isNaN(effectiveReferenceTick) ) {
			effectiveReferenceTick = 0;
		}
		// Skipping the multiply for 0 gives the same result, because pi times 0 is 0.
		if( scaledByPi && effectiveReferenceTick != 0 ) {
			effectiveReferenceTick = Math.PI * effectiveReferenceTick;
		}
		return effectiveReferenceTick;
	}
	
	protected double getSpacing() {
		double effectiveSpacing = this.spacing;
		if( scaledByPi ) {
			effectiveSpacing = Math.PI * effectiveSpacing;
		}
		// A negative spacing is used as its magnitude, so ticks always ascend.
		if( effectiveSpacing < 0 ){
			effectiveSpacing = -effectiveSpacing;
		}
		return effectiveSpacing;
	}



	/**
	 * Creates a sequence of tick marks within a given range, which are "spacing" 
	 * apart and aligned to the reference tick mark.
	 * <p>
	 * For TickCustomSpacing, the spacing is defined by desired spacing between ticks 
	 * and a reference tick mark from the axis scales.
	 */
	@Override
	public void computeTicks(double min, double max) {
	
		double spacing = getSpacing();
		
		double effectiveReferenceTick = getReferenceMarker();
		
		// First tick at or above min that is aligned to the reference tick.
		double firstTick = effectiveReferenceTick - Math.floor( (effectiveReferenceTick-min)/spacing )*spacing;
		
		// Number of ticks from the first tick up to max.
		int tickCount = 1 + (int)Math.floor( (max-firstTick)/spacing );
		
		// With spacing 0.1, reference 0.05 and range 0.21..0.94, floor(-1.6)=-2 gives first tick
		// 0.25. Then 1+floor(6.9)=7 ticks, 0.25 up to 0.85. A range with no aligned point inside
		// gives 0 ticks.
		double numbers[] = new double[tickCount];
		
		for( int idx = 0; idx < tickCount; idx++) {
			numbers[idx] = firstTick + idx*spacing;
		}
		this.numbers = numbers;
		// Keeps the inherited tick count in step with the generated sequence.
		noTicks = numbers.length;
	}

	@Override
	public Dag toDag(boolean isVertical) {
		// A NaN reference marker is not written to the dag.
		Dag[] children = new Dag[ ( referenceMarker == referenceMarker ) ? 2 : 1 ] ;
		children[0] = DagUtil.fromDouble( spacing );
		
		if( referenceMarker == referenceMarker ) {	
			children[1] = DagUtil.fromDouble( referenceMarker );
		}

		return DagUtil.makeCallWithArgs( getDagFunctionName(), children );
	}
	
	protected String getDagFunctionName() {
		// The dag stores the unscaled spacing and marker; this name tells the reader to multiply
		// them by pi.
		return scaledByPi ? "_PISPACING" : "_SPACING";		
	}
	

	/**
	 * Returns a description of this config object, including the specification
	 * spacing and reference marker values.
	 *
	 * @return a description (name, arguments) of this object
	 */
	@Override
	public String toString() {
		StringBuffer ks = new StringBuffer(getDagFunctionName());
		ks.append( '(' );
		// Prints the spacing as given, before pi scaling or sign removal.
		ks.append(spacing);
		if( referenceMarker == referenceMarker ) {
			ks.append( ", " );
			ks.append( referenceMarker );
		}
		
		ks.append( ')' );
		return ks.toString();
	}
}
