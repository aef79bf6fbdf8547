/*
 * Describes the '::' binary dag node, type 11, to the shared binary-operator factory code. It
 * line-prints infix, is not variable length, uses notation box 30, and lays out through the
 * inherited createLayout with its flag set to true.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

public class DcolonDagFactory extends AbstractBinopDagFactory
{

    public int getType() 
    {
        return 11;
    }


    public String getStringOperator(WmiLPrintOptions options)
    {
        return "::";
    }
    

    public boolean isVariableLength()
    {
        return false;
    }

    
    public int getPrecedence()
    {
        return 2;
    }

    public void linePrint(StringBuffer sb, Dag dag, WmiLPrintOptions options)
    {
        infixLinePrint(sb, dag, options);        
    }   
    

    public LayoutBox createLayout(LayoutFormatter formatter, Dag dag)
    {
        return createLayout(formatter, dag, true);
    }    
    
    
    public NotationLayoutBox createNotationBox(LayoutFormatter formatter)
    {
        return NotationLayoutBox.createNotationBox(formatter, 30);
    } 
    
    
    /**
     * An operand is bracketed when its precedence is at least 2, this operator's own precedence.
     * For example, an operand of precedence 2 gets brackets and one of precedence 1 does not.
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
}
