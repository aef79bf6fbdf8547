/*
 * Keyword dags, where the subclass gives the opcode, the keyword text and the arity. read treats
 * the arity as the argument count including the tag, so arity 2 reads one child. printLinear and
 * layout show the keyword, followed by that first child only when the arity is above one and a
 * child exists.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.SelectionBox;
import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;

/**
 * Base factory for keyword dags, printed as the keyword followed
 * by its first argument when the arity is above one.
 */

public abstract class AbstractKeyWordDagFactory extends AbstractDagFactory {

    public abstract int getKeywordCode();

    public abstract String getKeyword();

    public abstract int getArity();

    public Dag read(WmiByteArrayInputStream is) throws IOException {
        return readArgs(is, getKeywordCode(), getArity());
    }

    public void print(StringBuffer buff, Dag dag) {
        printBody(buff, dag, getKeywordCode(), false);
    }

    public void printLinear(StringBuffer buff, Dag dag, WmiLPrintOptions options) {
	buff.append(getKeyword());
	if ((getArity() > 1) && (dag.getChildCount() > 0)) {
	    buff.append(" ");
	    DagBuilder.appendDagWithOptions(buff, dag.getChild(0), options);
	}
    }

    public Node2 layout(PrintContext c, Dag dag) {

	Node2 g = new SelectionBox(1);
        // The keyword is a single shape, created with the argument 2, inside a one-slot selection
        // box.
        g.addChild(BracketShape.create(c, getKeyword(), 2));
        if ((getArity() > 1) && (dag.getChildCount() > 0)) {
            g.addChild(DagBuilder.renderSubDag(c, dag.getChild(0)));
        }
        return g;
    }
}
