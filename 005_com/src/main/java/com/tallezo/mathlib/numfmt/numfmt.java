/*
 * Formats a number as text using a caller-supplied DecimalFormat pattern.
 */
package com.tallezo.mathlib.numfmt;

import java.text.DecimalFormat;

public class numfmt {

	static String NumFmt(String argument, double value) {
		DecimalFormat df = new DecimalFormat(argument);
		return df.format(value);
	}

}
