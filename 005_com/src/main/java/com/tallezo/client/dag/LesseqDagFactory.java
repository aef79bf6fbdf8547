package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

/**
 * Binary relation factory for type 22, printed with the " <= " operator.
 */
public class LesseqDagFactory
    extends AbstractBinopDagFactory
{
    

    /**
     * Returns the Dag type ID used by this Dag, <code>lesseq</code>.
     */
    public int getType()
    {
        return 22;
    }
    
    
    public String getStringOperator(WmiLPrintOptions options) {
    	return " <= ";
    }

    /**
     * It tells its fixed length and not left or right associative.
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
        // Each call builds a new box with its own selection data.
        NotationLayoutBox myBox = NotationLayoutBox.createNotationBox(formatter, 8);
        myBox.setSelectionData(sd);
        return myBox;
    }
    
    public boolean addBrackets(Dag dag, WmiLPrintOptions options)
	{
		// Operands at precedence 14 or above are bracketed, so another relation of equal rank,
		// such as < or <=, is parenthesized rather than chained.
		if(DagBuilder.getPrecedence(dag, options) >= getPrecedence()){
			return true;
		}
		return false;
	}    
}
