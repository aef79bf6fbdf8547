package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RationalDagFactory;
import com.tallezo.client.dag.SumDagFactory;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.graphics.GfxDimension;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.util.Arrays;

/**
 * 
 * This class handles calculating tickmark data for a plot axis.
 * 
 * It has a method to calculate and store plot model data about the positions of the main markers and the submarkers. 
 */
final class PlotTickmarkDataCalculator {
	// largest power of ten for which integer tick labels are written in normal (non-decimal) form
	public static final int MAX_LINEAR_NORMAL_FORMAT = 6;
	public static final int MAX_LOG_NORMAL_FORMAT = 3;
	/**
	 * This caps the tick count, and a specified spacing above it falls back to the spacing
	 * strategy.
	 */
	private final static int TICKNUMBER_MAX_VALUE = 250;
	private final static int SUBTICKNUMBER_MAX_VALUE = 250;
	/**
	 * This is the prefix for labels that are fractions of Pi.
	 */
	private final static Dag piDag = DagUtil.createNameDag("Pi");

	/**
	 * Main marker positions.
	 */
	private double[] markers = null;

	/**
	 * Custom marker positions.
	 */
	private double[] customMarkers = null;

	/**
	 * Labels associated with main marker positions.
	 * Either <code>Dag</code> instances or <code>String</code> instances
	 */
	private Object[] tickLabels = null;

	/**
	 * Labels associated with custom marker positions.
	 * Either <code>Dag</code> instances or <code>String</code> instances
	 */
	private Object[] customLabels = null;

	/**
	 * A boolean value determining whether to display the given tick mark with a label or not.
	 * The array should be parallel to the <code>markers</code> array.
	 * 
	 */
	private boolean importantLabels[] = null;

	/**
	 * Submarker positions.
	 * If null, it indicates that no submarkers were requested.
	 */
	private double[] submarkers = null;


	/**
	 * This is Integer.MIN_VALUE when there is no common power.
	 */
	private int minimumPower;

	private boolean isAllTenPowers;


    /**
     * Reference to a PlotMarkerModel instance, which is used to access its methods
     * for scaling labels and examining data ranges.
     */
	private PlotMarkerModel axisModel = null;


	/**
	 * Simple constructor.
     *
	 * @param axisModel Model instance, which determines the labeling on this data
	 */
	public PlotTickmarkDataCalculator(PlotMarkerModel axisModel) {
		this.axisModel = axisModel;
	}

	protected void setSubmarkers(double[] marks) {
		// The marks are copied so later changes to the caller's array do not affect them.
		submarkers = marks.clone();
	}

	private void calculateSubMarkerPositions(int gridlinesSubTicks, PlotTickmarkSpacing strategy, double min, double max) {
		submarkers = null;
		if (gridlinesSubTicks == 0 || markers == null || markers.length <= 0) {
			// sub-ticks not desired
		} else {
			// -1 takes the strategy's subtick count and -2 means none.
			if (gridlinesSubTicks == -1) {
				gridlinesSubTicks = strategy.numberOfSubticks();
			} else if (gridlinesSubTicks == -2) {
				gridlinesSubTicks = 0;
			} else if (gridlinesSubTicks > SUBTICKNUMBER_MAX_VALUE) {
				gridlinesSubTicks = SUBTICKNUMBER_MAX_VALUE;
			}
			if (gridlinesSubTicks != 0) {
				// The loop covers markers.length+2 intervals, one beyond each end. Values outside
				// [min,max] are dropped and the array is trimmed to ix.
				submarkers = new double[gridlinesSubTicks * (markers.length + 2)];
				int ix = 0;
				for (int i = -1; i < (markers.length+1); i++) {
					for (int j = 1; j <= gridlinesSubTicks; j++) {
						double val = strategy.getSubtickValue(i, j, gridlinesSubTicks);
						if (val >= min && val <= max) {
							submarkers[ix++] = val;
						}
						
					}
				}
				if (ix < submarkers.length) {
					double[] newSub = new double[ix];
					System.arraycopy(submarkers, 0, newSub, 0, ix);
					submarkers = newSub;
				}
			}
		}
		if (submarkers == null) {
			submarkers = new double[0];
		}
	}

	int getNumberOfMarkers() {
		return ((markers != null) ? markers.length : 0);
	}


	/*
	 * This method sets both markers and submarkers from the specified tick spacing,
	 * fixed offset and symbol value of the axis attributes.
	 */
	private void setupSpecifiedTickmarks(PlotAxisAttributeSet axisAttributeSet, boolean isLog, boolean originalLogConstraint, double min, double max) throws WmiNoReadAccessException {
		// Tickmark format 1 means fraction labels and format 2 means circumpolar.
		boolean fractionsFormat = (1 == axisAttributeSet.getTickmarkFormat());
		double tickspacing = 0;
		String sSpacing = axisAttributeSet.getTickspacing();
		if (sSpacing != null && sSpacing.length() > 0) {
			// An unparsable spacing throws NumberFormatException here. A spacing of 0 leaves all
			// marker arrays untouched.
			tickspacing = Double.parseDouble(sSpacing);
		}

		if (tickspacing != 0) {
			double tickfixedValue = 0;
			String sFixed = axisAttributeSet.getTickfixed();
			BigDecimal tickfixed = new BigDecimal(tickfixedValue); // yes, this is a zero value

			if (sFixed != null && sFixed.length() > 0) {
				try {
					tickfixedValue = Double.parseDouble(sFixed);
					tickfixed = new BigDecimal(sFixed);
				} catch (NumberFormatException e) {
					tickfixedValue = 0;  // Just in case.
					tickfixed = new BigDecimal(0.0);
				}
			}
			double magnitude = 1;
			BigDecimal mag = new BigDecimal(magnitude); // yes, this is a 1
			String sMag = axisAttributeSet.getTicksymbolvalue();
			if (sMag != null && sMag.length() > 0) {
				try {
					magnitude = Double.parseDouble(sMag);
					// A zero magnitude would divide by zero in the tick index computation below,
					// so it becomes 1.
					if (magnitude == 0) {
						magnitude = 1;
					}
					mag = new BigDecimal(sMag);
				} catch (NumberFormatException e) {
					magnitude = 1;
					mag = new BigDecimal(1.0);
				}
			}

			// This is reached only with a non-zero spacing, so sSpacing is non-null and parsable.
			BigDecimal tickspacingBD = new BigDecimal(sSpacing);

			// The quotient is scaled by 1e-4 away from zero so an endpoint that lands on a tick is
			// kept despite rounding. Example: min=-1, max=1, spacing 0.25, no offset gives
			// ceil(-4.0004)=-4 and floor(4.0004)=4, so 9 ticks.
			int min_tick_i = (int)Math.ceil((min-tickfixedValue*magnitude)*(1+1e-4)/(tickspacing*magnitude));
			int max_tick_i = (int)Math.floor((max-tickfixedValue*magnitude)*(1+1e-4)/(tickspacing*magnitude));
			int numTicks = 0;
			if (max_tick_i < min_tick_i) {
				// No grid lines in this range.
				numTicks = 0;
			} else {
				numTicks = 1 + max_tick_i - min_tick_i;
			}
			// A double cast to int saturates at Integer.MIN_VALUE or Integer.MAX_VALUE, so either
			// bound value signals a tick index that overflowed int and is treated like too many
			// ticks.
			if (numTicks > TICKNUMBER_MAX_VALUE
					|| min_tick_i == Integer.MIN_VALUE
					|| max_tick_i == Integer.MAX_VALUE) {

				// too many ticks in range: fall back to the spacing strategy without subticks
				setupNTickmarks(TICKNUMBER_MAX_VALUE, 0, isLog, originalLogConstraint, min, max);
			} else {
				Object tickspacingsymbol = axisAttributeSet.getTickspacingsymbol();
				Dag simplifiedTickspacingSymbol = null;
				if (tickspacingsymbol instanceof Dag) {
					simplifiedTickspacingSymbol = (Dag)tickspacingsymbol;
				}
				markers = new double[numTicks];
				importantLabels = new boolean[numTicks];
				tickLabels = new Object[numTicks];
				int ix = 0;
				// we will fix up the labels based on comparison with this.
				BigDecimal expectedValue;

				// The largest denominator tried for fraction labels is at least 50. Example:
				// spacing 0.1 gives 100, spacing 1 gives 50.
				int maxDenominator = (int)Math.round(Math.max(10/tickspacingBD.doubleValue(),50.));
				double tolerance = tickspacingBD.doubleValue()*1e-5;

				BigDecimal maxSimpleFormat = new BigDecimal(Long.toString((long)Math.pow(10,MAX_LINEAR_NORMAL_FORMAT)));

				for (int i = min_tick_i; i <= max_tick_i; i++) {
					expectedValue = tickspacingBD.multiply(new BigDecimal(i)).add(tickfixed);

					Dag labelValue = null;
					// Labels use the scaled value, but marker positions below use the unscaled
					// expectedValue.
					BigDecimal scaledValue = axisModel.scaleLabelValue(expectedValue);
					BigInteger bigInt = scaledValue.toBigInteger();
					// if we are outside this range, then use decimal format -- do not revert to normal form.
					if (scaledValue.abs().compareTo(maxSimpleFormat) < 0 && new BigDecimal(bigInt).compareTo(scaledValue) == 0) {
						long longValue = bigInt.longValue();
						labelValue = DagUtil.createIntDag(longValue);
						if (simplifiedTickspacingSymbol != null) {
							// A zero tick keeps the plain 0 label without the symbol.
							if (longValue != 0) {
								Dag[] parts = new Dag[2];
								parts[0] = simplifiedTickspacingSymbol;
								parts[1] = labelValue;
								labelValue = SumDagFactory.create(parts);
							}
						}
						importantLabels[ix] = true;
					} else if (fractionsFormat) {
						// The numerators tried are round(v*d), then one less, then one more. If no
						// denominator fits, the label stays null and the label is left
						// unimportant.
						mapping: {
							// the fraction won't look good if the denominator is too large.
							// in this case we will pick some nice closer value.
							for(int denominator = 2; denominator < maxDenominator; ++denominator) {
								int numerator = (int)Math.round(scaledValue.doubleValue()*denominator);
								  if (Math.abs((double)numerator/denominator-scaledValue.doubleValue()) < tolerance) {
									labelValue = createFractionDag(numerator,denominator,simplifiedTickspacingSymbol);
									break mapping;
								}
								numerator = numerator-1;
								if (Math.abs((double)numerator/denominator-scaledValue.doubleValue()) < tolerance) {
									labelValue = createFractionDag(numerator,denominator,simplifiedTickspacingSymbol);
									break mapping;
								}
								numerator = numerator+2;
								if (Math.abs((double)numerator/denominator-scaledValue.doubleValue()) < tolerance) {
									labelValue = createFractionDag(numerator,denominator,simplifiedTickspacingSymbol);
									break mapping;
								}
								  //try another loop and see if we get something nicer.
							}
						}
					} else {
						if (simplifiedTickspacingSymbol == null) {
							labelValue = DagUtil.createDoubleDag(scaledValue.doubleValue());
						} else if (scaledValue.doubleValue() == 1) {
							labelValue = simplifiedTickspacingSymbol;
						} else {
							Dag[] parts = new Dag[2];
							parts[0] = simplifiedTickspacingSymbol;
							parts[1] = DagUtil.createDoubleDag(scaledValue.doubleValue());
							labelValue = SumDagFactory.create(parts);
						}
						importantLabels[ix] = false;
					}
					// the values are still in the original range, so with a tick symbol
					// we need to multiply by the symbol value
					if (simplifiedTickspacingSymbol != null) {
						// Positions are in units of the symbol, so they are multiplied by its
						// value. The loop bounds above already used tickspacing*magnitude.
						expectedValue = expectedValue.multiply(mag);
					}
					markers[ix] = expectedValue.doubleValue();
					tickLabels[ix] = labelValue;
					ix++;
				}

				// Specified ticks have no common power.
				this.minimumPower = Integer.MIN_VALUE;
				this.isAllTenPowers = false;

				// calculate sub markers
				int gridlinesSubTicks = PlotAxisAttributeSet.GRIDLINESSUBTICKS_KEY.getIntValue(axisAttributeSet);
				submarkers = null;
				if (gridlinesSubTicks == 0 || markers == null || markers.length <= 0) {
					// sub-ticks not desired
				} else {
					// In the specified-spacing path, both -1 and -2 mean no subticks. In
					// calculateSubMarkerPositions, -1 means the strategy's own count.
					if (gridlinesSubTicks == -1 || gridlinesSubTicks == -2) {
						gridlinesSubTicks = 0;
					} else if (gridlinesSubTicks > SUBTICKNUMBER_MAX_VALUE) {
						gridlinesSubTicks = SUBTICKNUMBER_MAX_VALUE;
					}
					if (gridlinesSubTicks != 0) {
						submarkers = new double[gridlinesSubTicks * (markers.length + 2)];
						ix = 0;
						double firstValue = markers[0];
						for (int i = -1; i < markers.length; i++) {
							for (int j = 1; j <= gridlinesSubTicks; j++) {
								// for specified ticks we don't want them to exceed the user specified range.
								double val = firstValue+(i+((double)j/(gridlinesSubTicks+1)))*(tickspacing*magnitude);
								if (val >= min && val <= max) {
									submarkers[ix++] = val;
								}
							}
						}
						if (ix < submarkers.length) {
							double[] newSub = new double[ix];
							System.arraycopy(submarkers, 0, newSub, 0, ix);
							submarkers = newSub;
						}
					}
				}
				if (submarkers == null) {
					submarkers = new double[0];
				}
			}
		}
	}


	/*
	 * This method sets the strategy-specific attributes that may be retrieved using
	 * getMarker1DPositions() and getMarkerLabels().
	 */
	private void fillTickmarkArrays(PlotTickmarkSpacing strategy) throws WmiNoReadAccessException {
		int n = strategy.numberOfTicks();
		markers = new double[n];
		importantLabels = new boolean[n];
		tickLabels = new Object[n];
		
		// get the view, if any for this axis. If there is one, then get the angular units
		int viewNumber = ((PlotAttributeSet)axisModel.getAttributesForRead()).getViewNumber();
		String angularUnits = "DEGREES";
		PlotViewModel viewModel = axisModel.findPlotModel().getCanvasModel().getView(viewNumber);
		if (viewModel != null) {
			angularUnits = ((PlotAxisAttributeSet)viewModel.getAttributesForRead()).getAngularUnit();
		}
		long tickspacing_int_part = strategy.getCommonPiFractionDenominator();
		for (int i = 0; i < n; i++) {
			double value = strategy.getTickValue(i);
			markers[i] = value;

			// now we need to construct the tick labels.
			// if the value is zero, or is not a multiple of Pi, then we leave the label null.
			if (markers[i] != 0 && tickspacing_int_part != 0) {
				if ("DEGREES".equals(angularUnits)) {
					double deg = Math.toDegrees(value);
					// if the number is within 0.01 of an integer then round to integer.
					if (Math.abs(Math.round(deg)*(1)-deg) < 1e-2) {
						tickLabels[i] = DagUtil.createIntDag((int)Math.round(deg));
					} else {
						tickLabels[i] = DagUtil.createFloatDag((float)deg);
					}
				} else {
					// A positive denominator gives labels as fractions of Pi. Example: value
					// 3*Pi/4 with denominator 4 gives numerator 3, so the label is 3*Pi/4. A
					// negative denominator truncates to whole multiples of Pi.
					if (tickspacing_int_part > 0) {
						long numerator = Math.round(value*tickspacing_int_part/Math.PI);
						tickLabels[i] = createFractionDag(numerator,tickspacing_int_part,piDag);
					} else {
						tickLabels[i] = createFractionDag((long)(value/Math.PI),1,piDag);
					}
				}
			}
			importantLabels[i] = strategy.isImportant(i);
		}
		minimumPower = strategy.getCommonPower();
		isAllTenPowers = strategy.isAllTenPowers();
	}


	private void setupNTickmarks(int num, int gridlinesSubTicks, boolean isLog, boolean originalLogConstraint, double min, double max) throws WmiNoReadAccessException {
		// Constrain ranges
		if(num > TICKNUMBER_MAX_VALUE) {
			num = TICKNUMBER_MAX_VALUE;
		}
		// with an automatic tick number, "no subticks" becomes automatic subticks
		if (num == -1 && gridlinesSubTicks == -2) {
			gridlinesSubTicks = -1;
		}
		PlotTickmarkSpacing strategy = null;
		if (isLog) {
			strategy = AbstractPlotTickmarkLogSpacing.getLogTickMarkStrategy(min, max, num, originalLogConstraint);
		}
		if (strategy == null) {
			if (num == -1 || gridlinesSubTicks != -2) {
				strategy = axisModel.getLinearSpacingStrategy(num, min, max);
			} else {
				strategy = axisModel.getLinearSpacingStrategy(num, min, max);
				gridlinesSubTicks = 0;
			}
		}

		fillTickmarkArrays(strategy);
		calculateSubMarkerPositions(gridlinesSubTicks,strategy, min, max);
	}

	void calculateMarkerPositions(PlotAxisAttributeSet axisAttributeSet, GfxDimension dimension, double[] bounds,
			boolean isLog, boolean originalLogConstraint, double shift) throws WmiNoReadAccessException {
		// reset the ivars of this instance.
		clearNonCustomMarkerData();

		// No axes - no ticks to calculate
		if(axisAttributeSet.getAxesstyle() != 4) {
			// bounds holds a min,max pair for each dimension index.
			double min = bounds[2*dimension.getIndex()] + shift;
			double max = bounds[2*dimension.getIndex()+1] + shift;
			if (!Double.isNaN(min) && !Double.isNaN(max)) {
				boolean negativeLogRange = (isLog && min < 0 && max < 0);
				int num = axisAttributeSet.getTickNumber();
				int gridlinesSubTicks = PlotAxisAttributeSet.GRIDLINESSUBTICKS_KEY.getIntValue(axisAttributeSet);
				// Under the log constraint, a tick number of 0 becomes automatic.
				if (originalLogConstraint && num == 0) {
					num = -1;
				}
				// -3 and 0 select spacing-specified tickmarks.
				if (num == -3 || num == 0) {
					setupSpecifiedTickmarks(axisAttributeSet, isLog, negativeLogRange, min, max);
				} else if (axisAttributeSet.getTickmarkFormat() == 2) {

					// circumpolar format: the spacing between markers is a power of two times Pi,
					// chosen from the width of the range.
					double width = max-min;
					// The spacing is Pi times a power of two, three halvings below the power of
					// two nearest width/Pi. Example: width 2*Pi gives log2(2)=1, so 2^-2 and a
					// spacing of Pi/4.
					double tickspacing = Math.PI*Math.pow(2,-3+(int)Math.round(Math.log(width/Math.PI)/Math.log(2)));
					// Both ends are pushed outward to a multiple of the spacing. A min of 0
					// becomes +tickspacing, because any magnitude up to one spacing maps to one
					// spacing.
					double tickstart = getEndpoint(min,tickspacing);
					double tickend = getEndpoint(max, tickspacing);
					// Truncation gives the denominator of the spacing as a fraction of Pi, for
					// example 4 for Pi/4. A spacing above Pi truncates to 0, and -1 makes the
					// labels whole multiples of Pi.
					long numerator = (long)(1/(tickspacing/Math.PI));  // denominator of the spacing as a fraction of Pi
					// if tickspacing is larger than Pi, use -1.
					if (numerator == 0) {
						numerator = -1;
					}
					
					PlotTickmarkSpacing strategy = new PlotTickmarkCircumpolarSpacing(tickstart,tickend,tickspacing,false,numerator);
					fillTickmarkArrays(strategy);
					calculateSubMarkerPositions(-1, strategy, min, max);

				} else {
					setupNTickmarks(num, gridlinesSubTicks, isLog, negativeLogRange, min, max);
				}
				// labels are taken from the shifted values, then the markers are shifted back.
				// We no longer care what the prior value of the tick labels was.
				if (shift != 0) {
					if (markers != null) {
						for(int i = 0; i < markers.length; i++) {
							// This replaces any Pi or fraction labels with float labels of the
							// shifted values.
							tickLabels[i] = DagUtil.createFloatDag((float)markers[i]);
							markers[i] -= shift;
						}	
					}
					if (submarkers != null) {
						for(int i = 0; i < submarkers.length; i++) {
							submarkers[i] -= shift;
						}
					}
				}
			}
		}

        // This runs on every path, including axes style 4, NaN bounds and zero spacing, so callers
        // never see null arrays.
        ensureArraysInitialized();
	}

	private void ensureArraysInitialized() {
		// Create arrays to avoid null pointer exceptions on out-of-bounds range
		if(this.markers == null) {
			this.markers = new double[0];
			// Integer.MIN_VALUE means there is no common power.
			this.minimumPower = Integer.MIN_VALUE;
		}
		
		if(this.tickLabels == null) {
			this.tickLabels = new Object[0];
		}
		
		if(this.submarkers == null) {
			this.submarkers = new double[0];
		}
		
		if (this.customMarkers == null) {
			this.customMarkers = new double[0];
		}
		
		if(this.customLabels == null) {
			this.customLabels = new Object[0];
		}
		
		if (this.importantLabels == null) {
			this.importantLabels = new boolean[0];
		}
	}

	double[] getMarker1DPositions() {
		double[] retVal = null;
		// Non-empty custom markers take priority. The stored array is returned, not a copy.
		if (customMarkers != null && customMarkers.length > 0) {
			retVal = this.customMarkers;
		} else {
			retVal = markers;
		}
		if (retVal == null) {
			retVal = new double[0];
		}
		return retVal;
	}

	/**
	 * Method to get the labels of the full markers.
	 *
	 * @return labels
	 */
	Object[] getMarkerLabels() {
		// This may return null when no tickmarks were calculated.
		if (customLabels != null && customLabels.length > 0) {
			return customLabels;
		}
		return tickLabels;
	}

	/**
	 * Method to get the submarker positions
	 * @return positions
	 */
	double[] getSubmarker1DPositions() {
		if (submarkers == null) {
			// This model should always return something, never null
			submarkers = new double[0];
		}
		return submarkers;
	}

	/**
	 * Method to get the minimum power.
	 * @return power
	 */
	int getMinimumPower() {
		return minimumPower;
	}

	/**
	 * Method to clone another instance into this one.
	 * @param source - source instance to clone
	 */
	void setFromSource(PlotTickmarkDataCalculator source) {
		// minimumPower, isAllTenPowers and axisModel are not copied.
		this.markers = source.markers != null ? source.markers.clone() : null;
		this.submarkers = source.submarkers != null ? source.submarkers.clone() : null;
		this.importantLabels = source.importantLabels != null ? source.importantLabels.clone() : null;
		this.customMarkers = source.customMarkers != null ? source.customMarkers.clone() : null;
		this.tickLabels = source.tickLabels != null ? source.tickLabels.clone() : null;
		this.customLabels = source.customLabels != null ? source.customLabels.clone() : null;
	}

	/**
	 * 
	 * @param index 
	 * @return true if the label at the given index is important
	 */
	boolean isLabelImportant(int index) {
		// An index out of range or a missing array yields false.
		if (importantLabels != null && index >= 0 && index < importantLabels.length) {
			return importantLabels[index];
		}
		return false;
	}

	private Dag createTickLabelDag(double value) {
		Dag result = null;

		// values close to an integer get an integer label, others a float label.
		if (Math.abs(Math.round(value)*(1)-value) < 1e-4) {
			result = DagUtil.createIntDag((int)Math.round(value));
		} else {
			result = DagUtil.createFloatDag((float)value);
		}
		return result;
	}

	void setCustomTickmarkData(double tickmarks[], Object[] tickmarklabels, double shift) {
		// A null tickmarks array clears only customMarkers. customLabels and importantLabels keep
		// their old contents.
		if (tickmarks == null) {
			this.customMarkers = null;
		} else {
			this.customMarkers = tickmarks.clone();
			if (tickmarklabels == null) {
				this.customLabels = null;
			} else {
				this.customLabels = tickmarklabels.clone();
			} 
			// we always put up the labels, even if they are to be generated.
			this.importantLabels = new boolean[customMarkers.length];
			Arrays.fill(this.importantLabels,true);
		}
		// missing labels are generated from the shifted values, then the markers are shifted back.
		if (customMarkers != null && shift != 0) {
			// Labels are generated only when a shift is given. Otherwise null labels stay null.
			if (customLabels == null) {
				// This array holds only Dags created below.
				this.customLabels = new Dag[customMarkers.length];
			}
			for(int i = 0; i < customMarkers.length; i++) {
				if (customLabels[i] == null) {
					customLabels[i] = createTickLabelDag(customMarkers[i]);
				}
				customMarkers[i] -= shift;
			}	
		}
	}

	DecimalFormat getLogFormat() {
		DecimalFormat result = null;
		// At least two markers are needed, otherwise this returns null.
		if (markers != null && markers.length > 1) {
			result = AbstractPlot2DAxisGridlineModel.getLogFormat(markers[0], markers[markers.length-1],this.isAllTenPowers);
		}
		return result;
	}


	void clearNonCustomMarkerData() {
		markers = null;
		submarkers = null;
		tickLabels = null;
		// importantLabels is kept while custom markers exist because it then describes them.
		if (customMarkers == null) {
			importantLabels = null;
		}
	}

	void splitMarkersIntoSubmarkers(int strategySubTicks) {

		if (strategySubTicks > 0 && markers != null && markers.length > 0) {
			// for these implicitly provided markers, we will populate also the submarkers.
			double[] newMarkers = new double[1 + ((markers.length - 1) / strategySubTicks)];
			boolean[] important = new boolean[1 + ((markers.length - 1) / strategySubTicks)];
			submarkers = new double[markers.length - newMarkers.length];
			int ix0 = 0;
			int ix1 = 0;
			for (int i = 0; i < markers.length; i++) {
				if ((i % strategySubTicks) == 0) {
					newMarkers[ix0] = markers[i];
					important[ix0] = importantLabels[i];
					ix0++;
				} else {
					submarkers[ix1++] = markers[i];
				}
			}
			markers = newMarkers;
			importantLabels = important;
		}
		if (submarkers == null) {
			// This model should always return something, never null
			submarkers = new double[0];
		}
	}

	private static Dag createFractionDag(long num, long den, Dag prefix) {
		Dag result = null;
		// BigInteger gcd is never negative, so a sign stays on the term that carried it. Example:
		// 2/4 reduces to 1/2, and 0/5 reduces to 0/1.
		BigInteger numBD = new BigInteger(Long.toString(num));
		BigInteger denBD = new BigInteger(Long.toString(den));
		long gcd = numBD.gcd(denBD).longValue();
		num /= gcd;
		den /= gcd;
		result = null;
		// Without a prefix only the numerator is kept. With a prefix, a numerator of 1 gives the
		// prefix alone.
		if (prefix == null) {
			result = DagUtil.createIntDag(num);
		} else if (num == 1) {
			result = prefix;
		} else if (num == 0) {
			result = DagUtil.createIntDag(0);
		} else {
			Dag[] parts = new Dag[2];
			parts[1] = DagUtil.createIntDag(num);
			parts[0] = prefix;
			result = SumDagFactory.create(parts);
		}
		Dag result2 = null;
		if (den == 1) {
			result2 = result;
		} else {
		   result2 = RationalDagFactory.create(3,result,DagUtil.createIntDag(den));
		}
		return result2;
	}

	double[] getCustomTickmarkPositions() {
		double[] ticks = null;
		if (customMarkers != null) {
			ticks = customMarkers.clone();
		}
		if (ticks == null) {
			ticks = new double[0];
		}
		return ticks;
	}

	Object[] getCustomTickmarkLabels() {
		Object[] labels = null;
		if (customLabels != null) {
			// we return the DAGs, so the caller can determine how to handle them.
			labels = customLabels.clone();
		}
		if (labels == null) {
			labels = new Object[0];
		}
		return labels;
	}


	boolean[] areTickmarksCustom() {
		boolean[] customList = null;
		// This returns null when there are neither custom nor calculated markers.
		if (customMarkers != null && customMarkers.length > 0) {
			customList = new boolean[customMarkers.length];
			Arrays.fill(customList,true);
		} else if (markers != null && markers.length > 0) {
			customList = new boolean[markers.length];
			Arrays.fill(customList, false);
		}
		return customList;
	}

	private static double getEndpoint(double dVal, double tickspacing) {
		// take the value and make it extend just beyond a multiple of tickspacing.
		double result;
		boolean isNegative = (dVal < 0); 
		dVal = Math.abs(dVal);
		if (dVal <= tickspacing) {
			 result = tickspacing;
		} else {
			// This is at least 1 here because dVal exceeds the spacing. The end is kept unless it
			// is more than 1e-4 relative past a multiple.
			long multiple = (long)(dVal/tickspacing);
			if (multiple > 0) {
				result = dVal;
				if ((dVal-multiple*tickspacing) > 1e-4*dVal) {
					result = ((double)(multiple+1))*tickspacing; // not quite exact...
				}
			} else {
				result = tickspacing;
			}
		}
		if (isNegative) {
			result = -result;
		}
		return result;
	}
}
