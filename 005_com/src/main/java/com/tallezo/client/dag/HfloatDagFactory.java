/*
 * Handles type 5 dags, whose data is the 64 raw bits of a double stored as the decimal string of a
 * long. readDotm parses 16 hex digits into that long, and writeDotm writes it back as 16
 * upper-case hex digits. getDoubleValue turns the bits back into a double, which toString formats
 * for linePrint and createLayout.
 */
package com.tallezo.client.dag;

import com.tallezo.client.MapleNumbers;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;

import java.io.IOException;
import java.io.InputStream;

public class HfloatDagFactory extends AbstractDagFactory {

	public HfloatDagFactory() {
		super();
	}

	public Dag readDotm(InputStream in) throws IOException {
		// The value is 16 hex digits holding the bits of a double,
		// so it is accumulated in a long
		int dagId = DagBuilder.dagCountPlus();
		long val = 0;
		for (int i = 0; i < 16; ++i) {
			int digit = DagBuilder.getNextChar(in);
			// Characters up to '9' are decimal digits; anything else is taken as an upper-case
			// letter, so 'A' to 'F' give 10 to 15.
			if (digit <= (int) '9') {
				digit -= (int) '0';
			} else {
				digit -= 'A';
				digit += 10;
			}

			// Shifting before adding puts the first digit in the highest four bits. Example:
			// "3FF0000000000000" yields 4607182418800017408, whose bits are the double 1.0. A
			// leading digit of 8 or more sets the sign bit, so val can be negative.
			val <<= 4;
			val += digit;
		}

		Dag dag = Dag.createDag(5, null, Long.toString(val), false);
		DagBuilder.putDag(dag, dagId);
		return dag;
	}

	public void writeDotm(StringBuffer out, Dag dag) {
		int backrefId = isABackref(dag, 5);
		if (backrefId > 0) {
			writeBackref(out, backrefId);
		} else {
			out.append((char) (MapleNumbers.dotMOutputTable[5]
					+ 33 - 1));
			long val = Long.parseLong(dag.getData());
			// Long.toHexString treats the value as unsigned, so negative longs give all 16 digits.
			// Shorter results have lost their leading zeros, which the loop below puts back.
			String str = Long.toHexString(val);
			int i;
			int numZeros = 16 - str.length();
			for (i = 0; i < numZeros; ++i) {
				out.append('0');
			}
			out.append(str.toUpperCase());
		}
	}

	public static double getDoubleValue(Dag hFloat) {
		double val = 0;
		// A null dag, another type, null data or unparsable data all give 0.
		if (hFloat != null && hFloat.getType() == 5)
		{
			try
			{
				String data = hFloat.getData();
				if (data != null)
				{
					val = Double.longBitsToDouble(Long.parseLong(data));
				}
			}
			catch (NumberFormatException ex)
			{
			}
		}
		
		return val;
	}

	public void linePrint(StringBuffer out, Dag dag, WmiLPrintOptions flags) {
		// The HFloat( ) wrapper is added only when the options ask for constructors to be shown.
		if ( flags.displayConstructors() ) out.append("HFloat(");
		out.append(toString(dag));
		if ( flags.displayConstructors() ) out.append(")");
		
	}

	/**
	 * Returns the numeric value of the dag in lower case, or
	 * HFloat(infinity), HFloat(-infinity) or HFloat(undefined) for the
	 * special values.
	 */
	public static String toString(Dag dag)
	{
		double value = HfloatDagFactory.getDoubleValue(dag);
		String temp = Double.toString(value);
		if (temp.equals("Infinity")) {
			return "HFloat(infinity)";
		} else if (temp.equals("-Infinity")) {
			return "HFloat(-infinity)";
		} else if (temp.equals("NaN")) {
			return "HFloat(undefined)";
		} else {
			// Lower-casing changes only the exponent marker, e.g. "1.0E10" becomes "1.0e10".
			return temp.toLowerCase();
		}
	}

	public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
	    // the notation box is created directly so that the value can take a line break
        LayoutBox result = formatter.createNotationBox(5, DagBuilder.lPrint(dag, new WmiLPrintOptions()), 4);
        result.setLineBreaker(LineBreakerFactory.newLineBreaker(4));
        return result;
    }

	public int getPrecedence() {
		return 2;
	}
	
	public int getPrecedence(Dag dag)
	{
		// Negative values get precedence 8 instead of 2, so callers comparing precedence can treat
		// them differently.
		return DagUtil.isNegative(dag) ? 8 : 2;
	}

}
