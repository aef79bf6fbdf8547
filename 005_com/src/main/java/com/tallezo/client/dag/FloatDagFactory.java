package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;
import com.tallezo.client.prettyprinter.template.FloatTemplate;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.Arrays;

/**
 * This class is responsible for creating 'float' nodes in the dag tree.
 *
 */
public class FloatDagFactory extends AbstractDagFactory
{

	private static final SelectionData noHelpSD = new StandardSelectionData(2);
	static {
		noHelpSD.setContextHelpAvailable(false);
	}

    /**
     * Reads a dotm file and creates the Dag
     */

    public Dag readDotm(InputStream stream)
    throws IOException
    {
        return readDotm(stream, 4, 3);
    }
    
    
    /**
     * Writes a Dag to a dotm file buffer
     */    
    public void writeDotm(StringBuffer sb, Dag dag)
    {
        writeDotm(sb, dag, 4, false);
    }
    
    
    /**
    * Gets the precedence of the dag when line up for line printing
    * @return the precedence
    */
    public int getPrecedence()
    {
        return 2;
    }


    /**
     * Gets the precedence of the dag when line up for line printing
     * @param dag the dag we want to line up
     * @return the precedence
     */
    public int getPrecedence(Dag dag)
    {
	// A negative float reports precedence 8 instead of 2, so callers treat it like a signed
	// expression.
	if (DagUtil.isNegative(dag)) {
	    return 8;
	}
	return 2;
    }

    public void updateContext(DagRenderContext context) {
        FloatTemplate.updateContext(context);
    }
    
	public void linePrint(StringBuffer sbLinePrint, Dag dag,
                              WmiLPrintOptions options)
        {
	    dag.getLength();
	    Dag sign = dag.getChild(0);
	    Dag expr = dag.getChild(1);
	    // When the second child has type 8, the float prints as Float(...), with a leading "-"
	    // when the first child is minus one.
	    if (expr.getType() == 8) {
		sbLinePrint.append("Float(");
		if (DagUtil.isMinusOne(sign)) {
		    sbLinePrint.append("-");
		}
		DagBuilder.linePrint(sbLinePrint, expr, options);
		sbLinePrint.append(")");
	    } else {
		sbLinePrint.append(processFloat(dag, options));
	    }
	}
	
	//Converts a float dag to a plain decimal string when the exponent places the
	//decimal point within the mantissa, and to 'e' notation otherwise.
	//Errors during the conversion are ignored and yield a partial result.
	public StringBuffer processFloat(Dag floatDag, WmiLPrintOptions options) {
		floatDag.getLength();
	    StringBuffer floatStrBuffer = new StringBuffer();
	    
	    String mantissaString = floatDag.getChild(0).getData();
	    String exponentString = DagBuilder.lPrint(floatDag.getChild(1), options);
	    
	    // If either string is null, the result is empty.
	    if(mantissaString != null && exponentString != null){
	    	try{
		    	// A mantissa of type 1 is negative. Its data holds only the digits, so the sign is
		    	// added here.
		    	if(floatDag.getChild(0).getType() == 1){
		    		floatStrBuffer.append("-");		    		
		    	}
		    	
		    	BigInteger exponentAsBigInt = BigInteger.valueOf(FloatTemplate.calculateExponent(floatDag.getChild(1)));
		    	// A plain decimal is used only when -mantissaLength <= exponent <= 0, so
		    	// mantissaEndLocation lies in [0, mantissaLength].
		    	if(exponentAsBigInt.compareTo(BigInteger.ZERO) <= 0 
		    	   && exponentAsBigInt.compareTo(BigInteger.valueOf(-1 * mantissaString.length())) >= 0) {
		    		// The range test above already bounds the exponent by the mantissa length, so
		    		// the int conversion below fits.
		    		assert(exponentAsBigInt.compareTo(BigInteger.valueOf(Integer.MAX_VALUE)) < 0 && 
		    				exponentAsBigInt.compareTo(BigInteger.valueOf(Integer.MIN_VALUE)) > 0);  //Check to ensure conversion range is accurate
		    		//deal with exp < mantLength		    		
		    		int mantissaEndLocation = mantissaString.length() + exponentAsBigInt.intValue();
		    		if(mantissaEndLocation < 0){
		    			//Add 0s to front
		    			//We should only get here if exponent is negative
			    		byte[] leadingZeros = new byte[2-mantissaEndLocation]; 
			    					    			
			    		Arrays.fill(leadingZeros, (byte)'0');
			    		leadingZeros[1] = '.';
			    		floatStrBuffer.append(new String(leadingZeros));
			    		floatStrBuffer.append(mantissaString);
		    		}else if(mantissaEndLocation > mantissaString.length()){
		    			//Add 0s to back
		    			//Deal with positive exps
		    			byte[] trailingZeros = new byte[mantissaEndLocation - mantissaString.length()];
		    			
		    			Arrays.fill(trailingZeros, (byte)'0');
		    			
		    			floatStrBuffer.append(mantissaString);
		    			floatStrBuffer.append(new String(trailingZeros));
		    		}else{
		    			//Insert the decimal point inside the mantissa
		    			floatStrBuffer.append(mantissaString.substring(0, mantissaEndLocation));
		    			floatStrBuffer.append('.');
		    			floatStrBuffer.append(mantissaString.substring(mantissaEndLocation));
		    		}
		    	}else{
		    		//All the other cases use 'e' notation
		    		floatStrBuffer.append("0.");
		    		floatStrBuffer.append(mantissaString);
		    		floatStrBuffer.append("e");
		    		floatStrBuffer.append(exponentAsBigInt.add(BigInteger.valueOf(mantissaString.length())));
		    	}
	    	}catch(Exception e){
	    		//ignore and fail safely
	    	}
	    }
	    
	    return floatStrBuffer;	    
	}
    
    

    
    /**
     * Creates a LayoutBox for this fragment of Expression.
     *      
     * @param dag the dag to render
     * @returns the LayoutBox
     */
    public LayoutBox createLayout(LayoutFormatter formatter, Dag dag)
    {
	// The first child is the mantissa and the second is the exponent, as in processFloat.
	return FloatTemplate.apply(formatter, dag.getChild(0), dag.getChild(1));
    } 
    public static final int SCIENTIFIC_NOTATION_THRESHOLD = 6;
	public static final String TEN_STRING = "10";
}
