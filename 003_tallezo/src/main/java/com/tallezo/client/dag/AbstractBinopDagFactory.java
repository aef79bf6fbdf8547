package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.SelectionBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.template.DagAppender;
import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;

/**
 * A generic factory for infix binary operations:
 * 
 *  a1 op a2 op ... op an
 */


public abstract class AbstractBinopDagFactory extends AbstractElisionDagFactory {
    public abstract int getOperatorCode();

    public abstract String getOperatorText(WmiLPrintOptions options);

    /**
     * Whether the argument count is read from the stream before the operands.
     */

    abstract boolean hasCountPrefix();

    protected String getElisionThresholdKey() {
	return "elisiontermsthreshold";
    }

    protected String getElisionAfterKey() {
	return "elisiontermsafter";
    }	

    protected String getElisionBeforeKey() {
	return "elisiontermsbefore";
    }

    protected int getDefaultElisionThreshold() {
	return 1000;
    }

    public Dag read(WmiByteArrayInputStream is) throws IOException {
        int argCount = hasCountPrefix() ? DagBuilder.readShortInteger(is) : 3; // without a count: the tag and two operands
        // readArgs reads one fewer child than argCount, so a prefix of n yields n-1 operands.
        return readArgs(is, getOperatorCode(), argCount);
    }
    public void print(StringBuffer buff, Dag dag) {
        printBody(buff, dag, getOperatorCode(), hasCountPrefix());
    }

    abstract BracketShape buildPrettyPrinter(PrintContext c);

    /**
     * This works only when the operation is associative.
     * It is wrong in the general case.
     */
    protected void appendTerms(StringBuffer buffer, Dag dag, WmiLPrintOptions options) {
        int len = dag.getChildCount();

        if (len > 0) {
            for (int i=0; i<len; i++) {
                Dag child = dag.getChild(i);

                if (needsParens(child, options)) {
                    buffer.append("(");
                    DagBuilder.appendDagWithOptions(buffer, child, options);
                    buffer.append(")");
                } else
                    DagBuilder.appendDagWithOptions(buffer, child, options);

                if (i<len-1)
                    buffer.append(getOperatorText(options));
            }
        }
    }

    /**
     * Writes the quoted operator applied to the operands, e.g. " and " gives `and`(a, b). This
     * form needs no parentheses around operands.
     */
    protected void appendFunctionForm(StringBuffer buffer, Dag dag, WmiLPrintOptions options) {
        int len = dag.getChildCount();

	/// 
	/// Remove any whitespace
	/// 
	String text = getOperatorText(options);

	if(text != null) {
	    text = text.trim();
	}

        buffer.append("`" + text + "`(");

        for (int i=0; i<len; i++) {
            if (i>0)
                buffer.append(", ");

            DagBuilder.appendDagWithOptions(buffer, dag.getChild(i), options);
        }

        buffer.append(")");
    }

    public void printLinear(StringBuffer buffer, Dag dag, WmiLPrintOptions options) {
        if (options.getVerbose())
            appendTerms(buffer, dag, options);
        else
            appendFunctionForm(buffer, dag, options);
    }

    /**
     * A dag needs parens if and only if its value from DagBuilder is larger
     * than the priority of this operator.
     */
    public boolean needsParens(Dag dag, WmiLPrintOptions options){
        // A width equal to the priority needs no parentheses.
        int dagPrintWidth = DagBuilder.getDagPrintWidth(dag, options);

		if (dagPrintWidth > getPriority()) {
			return true;
		}
		else {
			return false;
		}
	}

    public Node2 layout(PrintContext c, Dag dag) {
        return layout(c, dag, false);
    }

    // forceParens passes 0 instead of 1 as the start argument to the appender
    public Node2 layout(PrintContext c, Dag dag, boolean forceParens) {

        int start = forceParens ? 0 : 1;
        int len = dag.getChildCount();
        // Capacity is twice the operand count, leaving room for the operators.
        Node2 g = new SelectionBox(2*len);

        if (len > 0) {
            for (int i=0; i<len; i++)
		DagAppender.appendDag(c, g, buildPrettyPrinter(c), dag.getChild(i), getPriority(), start);
        }

        g.setLineBreaker(LineBreakerFactory.getBreaker(13));
        return g;
    }
}
