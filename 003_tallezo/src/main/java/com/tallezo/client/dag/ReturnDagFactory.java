/*
 * Writes a return statement in linear form as the keyword, then its first child when it has one.
 */
package com.tallezo.client.dag;

/**
 * This factory is responsible for handling the return statement.
 */
public class ReturnDagFactory extends AbstractKeyWordDagFactory {
    
    public int getKeywordCode() {
         return 50; 
    }

    public String getKeyword() {
        return "return ";
    }

    
    public void printLinear(StringBuffer saveBuf, Dag term, WmiLPrintOptions options)
    {

        saveBuf.append(getKeyword());
        // getArity always returns 2, so the child count alone decides; a childless return prints
        // just the keyword and its trailing space.
        if (getArity() > 1 && term.getChildCount() > 0) {
            DagBuilder.appendDagWithOptions(saveBuf, term.getChild(0), options);
        }
    }
    
    public int getArity() 
    {
    	return 2;
    }
}
