/*
 * Reads, writes and prints if statements of dag type 43. The children alternate condition and
 * branch, and an odd child count means the last child is an else branch. hasNoElse encodes that
 * rule, and both printLinear and layout rely on it. printLinear produces one-line text, while
 * layout builds a tree of selection boxes from keyword parts, spaces, separators and a closing
 * keyword.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.SelectionBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.template.TemplateBuilder;
import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;

/**
 * IF DagFactory.
 */
public class IfDagFactory extends AbstractCommandDagFactory {

    public Dag read(WmiByteArrayInputStream is) throws IOException {
        int n = DagBuilder.readShortInteger(is);
        return readArgs(is, 43, n);
    }


    public void print(StringBuffer buf, Dag dag) {
        printBody(buf, dag, 43, true);
    }

    public void printLinear(StringBuffer sb, Dag dag, WmiLPrintOptions options) {

        int n = dag.getChildCount();
        boolean hasElse = !hasNoElse(n);

        sb.append("if ");
        DagBuilder.appendDagWithOptions(sb, dag.getChild(0), options);
        sb.append(" then ");
        DagBuilder.appendDagWithOptions(sb, dag.getChild(1), options);

        // Children from index 2 come in condition/branch pairs, and stopping before n - 1 keeps a
        // trailing else out of the loop. With five children, i is only 2 (children 2 and 3) and
        // child 4 is the else; with four children, i is also 2 and there is no else.
        for (int i = 2; i < n - 1; i += 2) {

            sb.append(" elif ");
            DagBuilder.appendDagWithOptions(sb, dag.getChild(i), options);
            sb.append(" then ");
            DagBuilder.appendDagWithOptions(sb, dag.getChild(i + 1), options);
        }

        if (hasElse) {
            sb.append(" else ");
            DagBuilder.appendDagWithOptions(sb, dag.getChild(n - 1), options);
        }
        sb.append(" end if");
    }

    /**
     * An even count means condition/branch pairs only: four children give if/then plus one elif
     * and no else.
     */
    public boolean hasNoElse(int n) {
        return ((n & 1) == 0);
    }

    /**
     * Lays out this if statement in two dimensions within the
     * prescribed <code>PrintContext</code>.
     *
     * @param context the <code>PrintContext</code> within which to lay
     *                this statement out.
     * @return the root <code>Node</code> of the sub-tree for this
     *         statement.
     */


    public Node2 layout(final PrintContext context, Dag dag) {

        int n = dag.getChildCount();
        boolean hasElse = !hasNoElse(n);

        // Figure Out how many boxes we'll need 
        Node2 ifExpr = new SelectionBox(5 + (n - 1) + (n - 1) / 2);

        // The condition goes through keywordPart with label 38, so it sits between that keyword
        // and the label-39 keyword.
        ifExpr.addChild(conditionPart(context, dag.getChild(0)));

        // Space
        ifExpr.addChild(new SelectionBox() {
            {
                addChild(BracketShape.create(context, " "));
            }
        });
        ifExpr.addChild(branchPart(context, dag.getChild(1)));

        // This uses the same pairing as printLinear; each elif part is preceded by a separator and
        // uses keywordPart with label 40.
        for (int i = 2; i < n - 1; i += 2) {
            TemplateBuilder.appendSeparator(context, ifExpr);
            ifExpr.addChild(keywordPart(context, dag.getChild(i),
                    40));
            // Space
            ifExpr.addChild(new SelectionBox() {
                {
                    addChild(BracketShape.create(context, " "));
                }
            });
            ifExpr.addChild(branchPart(context, dag.getChild(i + 1)));
        }

        if (hasElse) {
            SelectionBox elseBox = new SelectionBox(1);
            elseBox.addChild(BracketShape.create(context,
                    41));
            TemplateBuilder.appendSeparator(context, ifExpr);
            ifExpr.addChild(elseBox);
            ifExpr.addChild(new SelectionBox() {
                {
                    addChild(BracketShape.create(context, " "));
                }
            });
            ifExpr.addChild(branchPart(context, dag.getChild(n - 1)));
        }

        TemplateBuilder.appendSeparator(context, ifExpr);

        // Closing keyword depends on the inherited flag
        if (useAlternateEnd) {
            ifExpr.addChild(BracketShape.create(context, 69));
        } else {
            ifExpr.addChild(BracketShape.create(context, 42));
        }

        ifExpr.addChild(TemplateBuilder.createSpacer(context));

        // Space
        ifExpr.addChild(new SelectionBox() {
            {
                addChild(BracketShape.create(context, " "));
            }
        });

        ifExpr.setLineBreaker(LineBreakerFactory.getBreaker(16));

        return ifExpr;
    }

    private Node2 conditionPart(PrintContext context, Dag conditionDag) {
        return keywordPart(context, conditionDag, 38);
    }

    /**
     * Places the keyword, a space, the rendered sub-dag, a space and the label-39 keyword in a
     * five-slot box. The box gets its own line breaker 17, separate from the statement's breaker
     * 16.
     */
    private Node2 keywordPart(PrintContext context, Dag d, int label) {
        Node2 ifPart = new SelectionBox(5);

        ifPart.addChild(BracketShape.create(context, label));

        // Space
        ifPart.addChild(BracketShape.create(context, " "));

        ifPart.addChild(DagBuilder.renderSubDag(context, d));

        // Space
        ifPart.addChild(BracketShape.create(context, " "));

        ifPart.addChild(BracketShape.create(context, 39));

        ifPart.setLineBreaker(LineBreakerFactory.getBreaker(17));

        return ifPart;
    }

    private Node2 branchPart(PrintContext context, Dag branchDag) {
        // Branches are built by TemplateBuilder, while conditions are rendered inline through
        // keywordPart.
        return TemplateBuilder.buildSubDag(context, branchDag);
    }
}
