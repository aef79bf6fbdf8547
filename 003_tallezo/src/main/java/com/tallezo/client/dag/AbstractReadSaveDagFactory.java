/*
 * Read and save dags carry the subclass's opcode and keyword and exactly one argument after the
 * tag: read passes a count of 2, and print writes no count prefix. printLinear writes the keyword,
 * a space and the first child if there is one. layout places the subclass's pretty-printer shape,
 * a space shape and every rendered child in a box named by the keyword.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.SelectionBox;
import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;

/**
 * Base factory for read and save dags: the keyword, a space and the arguments.
 */

public abstract class AbstractReadSaveDagFactory extends AbstractDagFactory {

    public abstract int getCode();

    public abstract String getKeyword();

    public Dag read(WmiByteArrayInputStream is) throws IOException {
        // The count 2 includes the tag, giving one child.
        return readArgs(is, getCode(), 2);
    }

    public void print(StringBuffer buff, Dag dag) {
        printBody(buff, dag, getCode(), false);
    }

    public abstract BracketShape buildPrettyPrinter(PrintContext c);

    public void printLinear(StringBuffer buff, Dag dag, WmiLPrintOptions options) {
        buff.append(getKeyword());
        buff.append(" ");
        if (dag.getChildCount() > 0) {
            DagBuilder.appendDagWithOptions(buff, dag.getChild(0), options);
        }
    }

    public Node2 layout(PrintContext c, Dag dag) {

        Node2 g = new SelectionBox(getKeyword(), 1);
        
        g.addChild(buildPrettyPrinter(c));
        g.addChild(BracketShape.create(c, " "));
        
        int len = dag.getChildCount();
        
        for (int i=0; i<len; i++) {
            g.addChild(DagBuilder.renderSubDag(c, dag.getChild(i)));
        }
        
        return g;
    }
}
