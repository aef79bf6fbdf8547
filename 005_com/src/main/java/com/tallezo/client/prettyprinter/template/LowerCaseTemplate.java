/*
 * Shows the lowercase command by lowercasing the text of dagObj's first child, showing it as a
 * custom notation box tied back to that child, and handing it to the generic function layout.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.FunctionDagFactory;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

/**
 * A MapleTemplate to handle the 2D representations of the lowercase command.
 */
public class LowerCaseTemplate implements SpecialFunctionTemplate {

    @Override
    public LayoutBox apply(LayoutFormatter formatter, Dag dagObj, Dag[] dagArr) {
        final Dag stringDag = dagObj.getChild(0);
        // toLowerCase() without a locale uses the default locale; no null check is made on
        // getData().
        final String contents = stringDag.getData().toLowerCase();
        final NotationLayoutBox notation = NotationLayoutBox.createCustomBox(formatter, contents, 174);
        // Linking the box to stringDag ties the rendered text to the original string node.
        notation.setDag(stringDag);

        return FunctionDagFactory.createGenericLayout(formatter, notation, dagObj);
    }
    
}
