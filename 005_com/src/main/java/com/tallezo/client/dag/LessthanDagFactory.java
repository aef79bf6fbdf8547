package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

/**
 * Binary relation factory for type 23, printed with " < "; it matches LesseqDagFactory except for
 * the operator and the notation box ID.
 */
public class LessthanDagFactory
    extends AbstractBinopDagFactory
{
    

    /**
     * Returns the Dag type ID used by this Dag, <code>lessthan</code>.
     */
    public int getType()
    {
        return 23;
    }
    
    
    public String getStringOperator(WmiLPrintOptions options) {
 		return " < ";
	}

    
      /**
     * It tells its fixed length and is neither left nor right associative.
     */
    public boolean isVariableLength() {
        // Always exactly two operands.
        return false;
    }
    
    
    
    
    /**
     * Retrieves the precedence of the dag, used for calculating parentheses.
     * 
     * @return  the precedence of the current Dag.
     */
    public int getPrecedence() {
    		return 14;
    }
    
    
    public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
    	return createLayout(formatter, dag, true);
    }
    

    public NotationLayoutBox createNotationBox(LayoutFormatter formatter) {

        StandardSelectionData sd = new StandardSelectionData(4);
        NotationLayoutBox myBox = NotationLayoutBox.createNotationBox(formatter, 7);
        myBox.setSelectionData(sd);
        return myBox;
    }
    
    
    public boolean addBrackets(Dag dag, WmiLPrintOptions options)
	{
		// Operands at precedence 14 or above are bracketed, the same rule as lesseq, so chained
		// relations print with parentheses.
		if(DagBuilder.getPrecedence(dag, options) >= getPrecedence()){
			return true;
		}
		return false;
	}
}
