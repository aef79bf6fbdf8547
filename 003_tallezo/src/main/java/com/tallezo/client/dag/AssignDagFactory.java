/*
 * Assignment with opcode 41, printed as " := ". Without a count prefix, read takes two operands.
 * Its pretty-printer shape, created from 17, carries NoOpSelection.DEFAULT_SELECTION, and its
 * priority of 20 equals the base default.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.selection.NoOpSelection;

public class AssignDagFactory extends AbstractBinopDagFactory {

    public int getOperatorCode(){ return 41; }

    public String getOperatorText(WmiLPrintOptions options) {return " := ";}
      
    public boolean hasCountPrefix() { return false; }

    public int getPriority(){	return 20;}
    
    public BracketShape buildPrettyPrinter(PrintContext c) {
        BracketShape g = BracketShape.create(c, 17);
        g.setSelection(NoOpSelection.DEFAULT_SELECTION);
        return g;
    }
}
