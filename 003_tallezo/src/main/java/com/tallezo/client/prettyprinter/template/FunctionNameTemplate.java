/*
 * Renders a call whose first child holds the function name: the label, lowercased, becomes a named
 * BracketShape bound to that child dag, and FunctionDagFactory.renderNamedFunction builds the
 * whole node from it and the full dag.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.FunctionDagFactory;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;

public class FunctionNameTemplate implements DagTemplate {
    public Node2 render(PrintContext context, Dag dag, Dag[] operands) {
        Dag name = dag.getChild(0);
        String s = name.getLabel();
        BracketShape box = BracketShape.createNamed(context, s.toLowerCase(), 174);
        box.setDag(name);
        Node2 result = FunctionDagFactory.renderNamedFunction(context, box, dag);
        return result;
    }
}
