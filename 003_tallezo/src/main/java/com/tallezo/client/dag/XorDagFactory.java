/*
 * Binary operator factory for xor, with operator code 27, no count prefix, priority 17 and
 * pretty-printer shape 12.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.BracketShape;

//==================================================================================================================
//  Description:
//  The creator and interpreter of the xor DAG type.
//
//==================================================================================================================

public class XorDagFactory
    extends AbstractBinopDagFactory
{
    public int getOperatorCode() {
        return 27;
    }

    /**
     * The options argument is never consulted; the spaces around "xor" are part of the returned
     * text.
     */
    public String getOperatorText(WmiLPrintOptions options) {
        return " xor ";
    }

    public boolean hasCountPrefix() {
        return false;
    }
    public int getPriority() {
        return 17;
    }

    public BracketShape buildPrettyPrinter(PrintContext context) {
        return BracketShape.create(context, 12);
    }

}
