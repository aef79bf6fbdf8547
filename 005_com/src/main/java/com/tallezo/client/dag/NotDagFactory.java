/*
 * Handles the logical negation dag. It reads and writes with fixed base-class arguments, prints
 * "not" before its single child, and lays that child out through the unary operation template.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.template.UnaryOperationTemplate;

import java.io.IOException;
import java.io.InputStream;

public class NotDagFactory extends AbstractDagFactory {
    
	    public NotDagFactory(){}
	    
	    public Dag readDotm(InputStream in) throws IOException{
	        return this.readDotm(in, 25, 2);
	    }
	    
	    public void writeDotm(StringBuffer buf, Dag dag){
	        this.writeDotm(buf, dag, 25, false);
	    }
	    
	    public int getPrecedence(){
	    	return 16;
	    }
	 
		public void linePrint(StringBuffer o, Dag dag, WmiLPrintOptions options) {
			String operator = "not ";
			Dag child = dag.getChild(0);
			o.append(operator);
	        // Parentheses are added only when the child's precedence value is larger than 16. For
	        // example, a child with precedence 18 prints as not (a or b), while one at 16 or below
	        // prints bare.
	        boolean needParens = getPrecedence() < DagBuilder.getPrecedence(child, options);
	        if (needParens) o.append("(");
	        DagBuilder.linePrint(o, child, options);
	        if (needParens) o.append(")");
		}

	    
	    
	    public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
			LayoutBox box = UnaryOperationTemplate.apply(formatter, 10, dag.getChild(0), getPrecedence());
			// Each box gets its own selection data, built from the box that was laid out, rather
			// than a shared instance.
			SelectionData sd = new SelectionData(1);
	        sd.setStandardNorthSouthArray();
	        sd.setStandardEastWestArray(box);
	        box.setSelectionData(sd);
			return box;
		}
}
