package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;
import com.tallezo.client.prettyprinter.template.FloatTemplate;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

public class FloatDagFactory extends AbstractDagFactory {
	
	public static final String TEN_STRING = "10";
	public static final int SCIENTIFIC_NOTATION_THRESHOLD = 6;
	private static final SelectionData noHelpSD;
	
	static{
		noHelpSD = new StandardSelectionData(2);
		noHelpSD.setContextHelpAvailable(false);
	}

	public Dag readDotm(final ByteArrayInputStream buffer)
			 throws IOException{
		return readDotm(buffer, 4, 3);
	}

	public void writeDotm(StringBuffer buff, Dag dag){
		writeDotm(buff, dag, 4, false);
	}

	public int getPrecedence(){
		return 2;
	}
	
	/**
	 * negative floats are treated like unary negations, so their precedence
	 * is 5.
	 */
	public int getPrecedence(final Dag dag){
		return DagUtil.isNegative(dag) ? 5 : 2;
	}
	
	public void updateContext(final DagRenderContext context){ FloatTemplate.updateContext(context); }
	
	
	/**
	 * Prints the float in decimal form, or in the form Float(...) if the
	 * exponent is a name.
	 * 
	 * @param buff
	 * @param dag
	 */	
	public void linePrint(final StringBuffer buff, final Dag dag)
	{
		dag.getLength();
		
		// get the base and the xponent
		final Dag b = dag.getChild(0);
		final Dag xp = dag.getChild(1);

		// if the exponent is a symbol, then we should print it in Float(...) form.
		if(xp.getType() == 8)
		{
			buff.append("Float(");
			// Only an integer -1 mantissa prints a minus; any other mantissa is dropped in the
			// Float(...) form.
			if(DagUtil.isMinusOne(b))
				buff.append("-");
			DagBuilder.linePrint(buff, xp);
			buff.append(")");
		}
		else
			buff.append(processFloat(dag));

	}

	public StringBuffer processFloat(final Dag dag)
	{
		dag.getLength();
		final StringBuffer result = new StringBuffer();
		// get the base and the xponent

		final String mantissa = dag.getChild(0).getData();
		final String xp = DagBuilder.lPrint(dag.getChild(1));

		if(mantissa != null && xp != null){
			try{
				// The sign comes from the mantissa's type, not from its digits.
				if(dag.getChild(0).getType() == 1){ result.append("-"); }

				// this can fail legitimately with a NumberFormatException
				final int numZeroPlaces = FloatTemplate.calculateExponent(dag.getChild(1));

				//		If the radix point falls within the digits of the base, insert it there;
				//		otherwise write the number as 0.<base>e<exponent>.
				
				if(numZeroPlaces > 0 || numZeroPlaces < -1*mantissa.length()){
					// With mantissa 12345, exponent 1 gives 0.12345e6 and exponent -7 gives
					// 0.12345e-2. The printed exponent is exponent + 5.
					result.append("0.");
					result.append(mantissa);
					result.append('e');
					result.append(numZeroPlaces+mantissa.length());
				}
				else{
					final int newRadixPos = numZeroPlaces + mantissa.length();
					if(newRadixPos < 0){
						final byte[] zeros = new byte[2-newRadixPos];
						Arrays.fill(zeros, (byte)'0');
						zeros[1] = (byte)'.'; // prepare a pattern like: 0.####
						result.append(new String(zeros));
						result.append(mantissa);
					}else if(newRadixPos > mantissa.length()){
						final byte[] zeros = new byte[newRadixPos-mantissa.length()];
						Arrays.fill(zeros, (byte)'0');
						result.append(mantissa);
						result.append(new String(zeros));
					}else{
						// E.g. exponent -2 puts the point after 3 digits, giving 123.45. Exponent
						// 0 gives "12345." and exponent -5 gives ".12345".
						result.append(mantissa.substring(0, newRadixPos));
						result.append('.');
						result.append(mantissa.substring(newRadixPos));
					}
				}
			}catch(final Exception ex){
			}
		}
		return result;
	}
	
	
	/**
	 * Create a layout box for the float from its base and exponent.
	 * 
	 * @param formatter
	 *            a formatter used for rendering the box
	 * @param dag
	 *            a float expression
	 * @return a LayoutBox
	 */
	public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
		return FloatTemplate.apply(formatter, dag.getChild(0), dag.getChild(1));
	}
	
}
