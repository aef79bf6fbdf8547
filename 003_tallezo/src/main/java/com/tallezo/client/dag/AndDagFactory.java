/*
 * Binary "and" with opcode 24 and text " and ". Without a count prefix, read takes two operands.
 * Priority 15 makes the inherited appendTerms parenthesize any child whose print width exceeds 15.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.PrintContext;

public class AndDagFactory extends AbstractBinopDagFactory {

    public int getOperatorCode(){ return 24; }

    public String getOperatorText(WmiLPrintOptions options) { return " and "; }
      
    public boolean hasCountPrefix() { return false; }

    public int getPriority(){	return 15;}
    
    public BracketShape buildPrettyPrinter(PrintContext c) {
        return BracketShape.create(c, 9);
    }
}
