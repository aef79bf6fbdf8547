/*
 * Handles the binary || operator: reading from a byte stream and the plain print both go through
 * the binop base class with operator code 12. printLinear writes the linear form itself, and
 * buildPrettyPrinter supplies a bracket shape for the pretty printer.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;


public class CatenateDagFactory extends AbstractBinopDagFactory
{
    public Dag read(WmiByteArrayInputStream bais) throws IOException 
    {
        return this.readArgs(bais, 12, 3);
    }

    public void print(StringBuffer buffer, Dag dag)
    {
        printBody(buffer, dag, 12, false);
    }
    
    public void printLinear(StringBuffer builder, Dag dag, WmiLPrintOptions inheritedOptions)
    {
        // A node without exactly two children prints nothing, leaving the buffer unchanged.
        if (dag.getChildCount() != 2) {
            return;
        }
        
        DagBuilder.appendDagWithOptions(builder, dag.getChild(0), inheritedOptions);
        builder.append(" || ");
        
        Dag currentDag = dag.getChild(1);
        // Only the right operand is parenthesised, and only when its print width from DagBuilder
        // exceeds this factory's priority of 1. The same test guards the closing bracket, so the
        // two brackets stay paired.
        if (DagBuilder.getDagPrintWidth(currentDag, inheritedOptions) > this.getPriority()) {
            builder.append("(");
        }
        DagBuilder.appendDagWithOptions(builder, currentDag, inheritedOptions);
        if (DagBuilder.getDagPrintWidth(currentDag, inheritedOptions) > this.getPriority()) {
            builder.append(")");
        }
    }   
       
    public int getPriority()
    {
        return 1;
    }

    public boolean hasCountPrefix() {
        return false;
    }

    public BracketShape buildPrettyPrinter(PrintContext printContext)
    {
        return BracketShape.create(printContext, 29);
    }

    public String getOperatorText(WmiLPrintOptions inheritedOptions) 
    {
        return " || ";
    }

    public int getOperatorCode()
    {
        return 12;
    }

}
