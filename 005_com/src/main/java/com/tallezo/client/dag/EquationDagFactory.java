/*
 * Describes the equation dag node, type 20, to the shared binary-operator factory code. It
 * line-prints infix with " = " between operands and is not variable length. It lays out through
 * the inherited createLayout with its flag set to true.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

public class EquationDagFactory extends AbstractBinopDagFactory
{
    public int getType() 
    {
        return 20;
    }

    public String getStringOperator(WmiLPrintOptions options)
    {
        return " = ";
    }
    

    public boolean isVariableLength()
    {
        return false;
    }



    public int getPrecedence()
    {
       return 14;
    }

    public LayoutBox createLayout(LayoutFormatter formatter, Dag dag)
    {
        return createLayout(formatter, dag, true);
    }    
    
    
    /**
     * The '=' notation box is kind 5 and carries standard selection data of kind 4.
     */
    public NotationLayoutBox createNotationBox(LayoutFormatter formatter)
    {
        NotationLayoutBox box = NotationLayoutBox.createNotationBox(formatter, 5);
	box.setSelectionData(new StandardSelectionData(4));
	return box;
    } 
    
    
    /**
     * An operand is bracketed when its precedence is 14 or more, so an operand at 14 gets brackets
     * while one at 13 does not.
     */
    public boolean addBrackets(Dag dag, WmiLPrintOptions options)
    {
        int precedence = DagBuilder.getPrecedence(dag, options);
        
        if (precedence >= this.getPrecedence())
        {
            return true;
        }
        
        return false;
    }

    public void linePrint(StringBuffer sb,  Dag dag, WmiLPrintOptions options)
    {
        infixLinePrint(sb, dag, options);
    }
}
