package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.FunctionDagFactory;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

/**
 * This expects the dag to have the following structure:
 * dag[0] - string with the function argument
 */
public class LowerCaseTemplate implements SpecialFunctionTemplate {
    
    public LayoutBox apply(LayoutFormatter f, Dag dag, Dag[] args) {
        // Reads the child of dag, not args. The child's data must be non-null, and toLowerCase
        // uses the default locale.
        Dag arg = dag.getChild(0);
        NotationLayoutBox fBox = NotationLayoutBox.createCustomBox(f, arg.getData().toLowerCase(), 174);
        fBox.setDag(arg);
        return FunctionDagFactory.createGenericLayout(f, fBox, dag);
    }
}
