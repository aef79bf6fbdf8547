/*
 * Prints and lays out an unevaluated expression, the dag's first child, with a quote on each side.
 * The type, keyword, precedence and length methods report the fixed values this factory uses for
 * such nodes.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

/**
 * An unevaluated expression, enclosed in "'" quotes.
 */
public class UnevalDagFactory extends AbstractKeyWordDagFactory {

    @Override
    public int getType() {
        return 19;
    }

    @Override
    public String getKeyWord() {
        return "";
    }

    @Override
    public int getPrecedence() {
        return 1;
    }

    @Override
    public int getLength() {
        return 2;
    }

    @Override
    public void linePrint(StringBuffer target, Dag dag, WmiLPrintOptions options) {
        target.append("\'");
        // A dag with no children still prints a pair of quotes, "''", while createLayout returns
        // an empty box for the same dag.
        if (dag.getLength() > 0) {
            DagBuilder.linePrint(target, dag.getChild(0), options);
        }
        target.append("\'");
    }

    @Override
    public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
        // The capacity of 3 holds the opening notation box, the child's layout and the matching
        // closing box.
        LayoutBox box = new InlineLayoutBox(3);

        if (dag.getLength() > 0) {
            box.addChild(NotationLayoutBox.createNotationBox(formatter, 28));
            box.addChild(DagBuilder.createLayout(formatter, dag.getChild(0)));
            box.addChild(NotationLayoutBox.createNotationBox(formatter, 28));
        }

        return box;
    }
}
