/*
 * Builds the layout for a limit from its dags: args[0] becomes the bracketed expression, and
 * args[1] gives the variable and point shown under "lim" with an arrow between them. An optional
 * args[2] adds a direction glyph. Null is returned when there are not two or three arguments, or
 * when args[1] has the wrong shape. The variable, point, arrow and direction are created while the
 * formatter's superscript count is raised. If the under part is at least the formatter's safe
 * break width, the built boxes are dropped and FunctionDagFactory's generic layout is returned
 * instead.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.FunctionDagFactory;
import com.tallezo.client.prettyprinter.AncestorArrayLayoutBox;
import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

public class LimitTemplate implements SpecialFunctionTemplate {
    /**
     * Shared by the "lim" glyph and any direction glyph.
     */
    private static final SelectionData limSD = new StandardSelectionData(4);

    public LayoutBox apply(LayoutFormatter f, Dag dag, Dag[] args) {
        LayoutBox result = null;
        // Ancestor paths under dag: the variable and point are children 0 and 1 of args[1], which
        // sits at {1,1}, and args[0] sits at {1,0}.
        int[] expressionPath = { 1, 1, 0 };
        int[] pointPath = { 1, 1, 1 };
        int[] argsPath = { 1, 0 };

        if (args == null || args.length < 2 || args.length > 3) {
            return result;
        }

        // The second argument must be of the form var = point.
        Dag limit = args[1];
        // args[1] must be type 20 with a child 1 of type 19 or lower. Every other shape returns
        // null before the superscript count is touched, so these exits need no decrement.
        if (limit == null || limit.getType() != 20 || limit.getChild(1).getType() > 19) {
            return result;
        }

        f.incSuperscriptCount();

        LayoutBox var = AncestorArrayLayoutBox.wrapWithAncestorData(DagBuilder.createLayout(f, limit.getChild(0)), dag,
            expressionPath);
        LayoutBox value = AncestorArrayLayoutBox.wrapWithAncestorData(DagBuilder.createLayout(f, limit.getChild(1)), dag,
            pointPath);
        f.decSuperscriptCount();

        // args[0] is laid out and passed through BracketTemplate.apply with the value 3 before it
        // is wrapped.
        LayoutBox expr = AncestorArrayLayoutBox.wrapWithAncestorData(BracketTemplate.apply(f, DagBuilder
            .createLayout(f, args[0]), args[0], 3), dag, argsPath);
        LayoutBox underStuff = null;

        LayoutBox direction = null;
        if (args.length == 3) {
            // The modifier is matched, ignoring case, against right, left, real and complex, each
            // giving a different notation box. Any other string, or null data, leaves direction
            // null and gives the under part only three children.
            String modifier = args[2].getData();
            if (modifier != null) {
                f.incSuperscriptCount();
                if (modifier.equalsIgnoreCase("right")) {
                    direction = NotationLayoutBox.createNotationBox(f, 116);
                } else if (modifier.equalsIgnoreCase("left")) {
                    direction = NotationLayoutBox.createNotationBox(f, 117);
                } else if (modifier.equalsIgnoreCase("real")) {
                    direction = NotationLayoutBox.createNotationBox(f, 118);
                } else if (modifier.equalsIgnoreCase("complex")) {
                    direction = NotationLayoutBox.createNotationBox(f, 119);
                }
                if (direction != null) {
                    direction.setSelectionData(limSD);
                }
                f.decSuperscriptCount();
            }
        }

        // The under part is assembled while the count is raised, with a notation-25 box as its
        // arrow.
        f.incSuperscriptCount();
        if (direction != null) {
            underStuff = new LimitUnderLayoutBox(var, NotationLayoutBox.createNotationBox(f, 25), value,
                direction);
        } else {
            underStuff = new LimitUnderLayoutBox(var, NotationLayoutBox.createNotationBox(f, 25), value);
        }
        underStuff.setSelectionData(new StandardSelectionData(1));
        f.decSuperscriptCount();

        // The "lim" glyph is child 0 and the under part child 1, positioned by the OVER_01 anchor.
        LayoutBox lim = new DefaultLayoutBox();
        NotationLayoutBox limGlyph = NotationLayoutBox.createCustomBox(f, "lim");
        limGlyph.setSelectionData(limSD);
        lim.addChild(limGlyph);
        lim.addChild(underStuff);
        lim.addLayoutAnchor(LayoutAnchor.OVER_01);

        // The under part is laid out here so its width can be compared. With a safe break width of
        // 200, a width of 150 keeps the lim form, and a width of 200 or more falls back to the
        // generic layout.
        underStuff.applyLayout();
        if (underStuff.getWidth() < f.getSafeBreakWidth()) {
            SelectionData selData = new SelectionData(1);
            int[] traversalPath = new int[] { 0, 1, -10 };
            selData.setStandardEastWestArray(lim);
            selData.setTraversalNorthSouth(traversalPath);
            lim.setSelectionData(selData);
            // Children are the lim box, a notation-76 box and the bracketed expression.
            result = new LimitLayoutBox(lim, NotationLayoutBox.createNotationBox(f, 76), expr);
            //since this is an EW box, and we are laying it out as if it is a generic
            //function, we need to prevent the line-breaker from watching the limit box as it will
            //look the EW box and try to line break it.
            underStuff.setLineBreaker(LineBreakerFactory.newLineBreaker(5));
        } else {
            // This limit is too big to fit regularly. Lay it out as a regular function
            result = FunctionDagFactory.createGenericLayout(f, dag);
        }
        return result;
    }

    /**
     * Custom LayoutBox for the lim command
     */
    static class LimitLayoutBox extends InlineLayoutBox {
        LimitLayoutBox(LayoutBox lim, LayoutBox openParen, LayoutBox expr) {
            super(3);
            this.addChild(lim);
            this.addChild(openParen);
            this.addChild(expr);
            setSelectionData(new StandardSelectionData(1));
        }

        /**
         * Sets only the selection data and adds no children.
         */
        LimitLayoutBox() {
            setSelectionData(new StandardSelectionData(1));
        }
    }

    /**
     * Custom LayoutBox for the arrow with the limit specification written under it
     */
    static class LimitUnderLayoutBox extends InlineLayoutBox {
        LimitUnderLayoutBox(LayoutBox expr, LayoutBox arrow, LayoutBox pt) {
            super(3);
            this.addChild(expr);
            this.addChild(arrow);
            this.addChild(pt);
            this.attachSelectionData(arrow);
        }

        LimitUnderLayoutBox(LayoutBox expr, LayoutBox arrow, LayoutBox pt, LayoutBox direction) {
            super(4);
            this.addChild(expr);
            this.addChild(arrow);
            this.addChild(pt);
            this.addChild(direction);
            this.attachSelectionData(arrow);
            this.attachSelectionData(direction);
        }

        /**
         * Gives the passed child its own four-way SelectionData with standard north-south and
         * east-west arrays; both constructors call this for the arrow, and the four-child one also
         * for the direction.
         */
        private void attachSelectionData(LayoutBox rightChild) {
            SelectionData data = new SelectionData(4);
            data.setStandardNorthSouthArray();
            data.setStandardEastWestArray(rightChild);
            rightChild.setSelectionData(data);
        }

        /**
         * Creates the box with no children.
         */
        LimitUnderLayoutBox() {
        }
    }
}
