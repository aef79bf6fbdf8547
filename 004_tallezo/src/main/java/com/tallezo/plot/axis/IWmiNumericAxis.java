package com.tallezo.plot.axis;

import com.avs.openviz2.axis.IBinStyle;
import com.avs.openviz2.axis.ICurrencyStyle;
import com.avs.openviz2.axis.ILinearCurrencyStyle;
import com.avs.openviz2.axis.ILinearStyle;
import com.avs.openviz2.axis.ILog10CurrencyStyle;
import com.avs.openviz2.axis.ILog10Style;
import com.avs.openviz2.axis.INumericStyle;

/**
 * IWmiNumericAxis is the analog of NumericAxisGroup. It is a wrapper class for
 * NumericAxisGroup providing more Maple specific capabilities.
 * 
 */

public interface IWmiNumericAxis extends IWmiAxis {

	/**
	 * One accessor for each OpenViz numeric style interface: bin, currency, linear, log10, their
	 * currency forms, and the general numeric style.
	 */
	public IBinStyle getBinStyle();

	public ICurrencyStyle getCurrencyStyle();

	public ILinearCurrencyStyle getLinearCurrencyStyle();

	public ILinearStyle getLinearStyle();

	public ILog10CurrencyStyle getLog10CurrencyStyle();

	public ILog10Style getLog10Style();

	public INumericStyle getNumericStyle();

} // IWmiNumericAxis
