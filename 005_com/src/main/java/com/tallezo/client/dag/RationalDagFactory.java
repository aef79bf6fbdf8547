package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.TTYFormatter;
import com.tallezo.client.prettyprinter.template.DivideTemplate;

/**
 * This factory creates and manipulates rational or "quotient" Dags.
 */
public class RationalDagFactory extends AbstractBinopDagFactory {

    /**
     * Returns the type tag for the expression.
     */
    public int getType() {
        return 3;
    }

    /**
     * Indicates whether the nodes of this type of expression may have variable length.
     */
    public boolean isVariableLength() {
        return false;
    }

    /**
     * Returns the string operator.
     */
    public String getStringOperator(WmiLPrintOptions options) {
        return "/";
    }

    public int getPrecedence() {
        return 4;
    }

    /*
     * Gets the precedence level for this Dag.
     */
    public int getPrecedence(Dag target) {
        // A negative rational ranks 8 instead of 4, so it is bracketed in contexts where a
        // positive one is not.
        int result = 4;
        if (DagUtil.isNegative(target))
            result = 8;
        return result;
    }

    /**
     * Converts this fraction a/b into the product a*b^(-1).
     */
    public Dag toProduct(Dag target) {
        // a/b becomes [a, 1, b, -1]; for example, 3/4 becomes 3*4^(-1).
        Dag num = target.getChild(0);
        Dag den = target.getChild(1);
        Dag[] prodTerms = new Dag[4];
        prodTerms[0] = num;
        prodTerms[1] = DagConstants.ONE;
        prodTerms[2] = den;
        prodTerms[3] = DagConstants.MINUS_ONE;
        return Dag.createDag(14, prodTerms, null, false);
    }

    public LayoutBox createLayout(LayoutFormatter formatter, Dag target) {
        LayoutBox layoutBox = null;
        // Inline when the formatter asks for it or inside a procedure; otherwise a vertical
        // fraction is built below.
        if (formatter.useInLine(target) || formatter.isInProc()) {
            layoutBox = super.createLayout(formatter, target);
        } else if (formatter instanceof TTYFormatter &&
                        formatter.isInSuperscript()) {
            // If we are rendering in TTY and the expression is a superscript
            // then use in line rendering.
            layoutBox = super.createLayout(formatter, target);
        } else {

            Dag num = target.getChild(0);
            Dag den = target.getChild(1);            
            double xBoarder = formatter.getSafeBreakWidth();
            InlineLayoutBox top = new InlineLayoutBox(1);
            InlineLayoutBox bottom = new InlineLayoutBox(1);
            top.addChild(DagBuilder.createLayout(formatter, num));
            bottom.addChild(DagBuilder.createLayout(formatter, den));
            top.applyLayout();
            bottom.applyLayout();
            // Either part reaching the safe break width (>=, not >) selects style 1.
            if (top.getWidth() >= xBoarder || bottom.getWidth() >= xBoarder) {
                layoutBox = DivideTemplate.apply(formatter, top, bottom, 1);
            } else {
                layoutBox = DivideTemplate.apply(formatter, top, bottom, 0);
            }
        }
        return layoutBox;
    }

    public NotationLayoutBox createNotationBox(LayoutFormatter formatter) {
        return NotationLayoutBox.createNotationBox(formatter, 19);
    }

    /*
     * Converts the rational expression to a string representation in quotient form.
     */
    public void linePrint(StringBuffer result, Dag target, WmiLPrintOptions options) {
        Dag num = target.getChild(0);
        // The sign is printed once in front and the fraction is printed positive, so -3/4 prints
        // "-" then 3/4. The change is made on a copy, so the target keeps its negative numerator.
        if (DagUtil.isNegative(num)) {
            target = target.copy();
            target.setChild(0, DagUtil.negate(num));
            result.append("-");
        }
        super.linePrint(result, target, options);
    }

    public boolean addBrackets(Dag target, WmiLPrintOptions options) {
        boolean result = false;
        int precedence = DagBuilder.getPrecedence(target, options);
        // Operands at precedence 4 or more, such as products and other rationals, are bracketed.
        if (precedence >= getPrecedence()) {
            result = true;
        }
        return result;
    }

}
