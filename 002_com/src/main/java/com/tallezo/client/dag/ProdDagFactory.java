/*
 * Builds, prints, normalizes and lays out Dags of type 14, whose children alternate as base,
 * exponent pairs. The static create overloads assemble these pair arrays, merging children when an
 * operand already has type 14. toString and linePrint sort each base into a numerator or a
 * denominator by its exponent's type, then join the two with "*" and "/", using appendBuffer for
 * bracketing. normalize rewrites every pair so its exponent is one or minus one, and caches the
 * result on the source Dag. createLayout sorts factors the same way, builds the two sides through
 * buildNumerator and buildDenominator, and picks a fraction or inline arrangement from their
 * widths.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.template.BinaryOperationTemplate;
import com.tallezo.client.prettyprinter.template.BracketTemplate;
import com.tallezo.client.prettyprinter.template.DivideTemplate;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ProdDagFactory extends AbstractDagFactory {

    /**************************************************************************************************
     * The create() methods are used to return a product of two or more operands (the Dag[]) or a
     * 'first' and signed 'second' given. A sign of 1 gives an exponent of +1, any other sign gives
     * an exponent of -1.
     *************************************************************************************************/
    public static Dag create(Dag operands[]) {
        // The array is passed on as it is, so callers must supply an even number of children in
        // base, exponent order, because every other method here reads a base at i and its exponent
        // at i+1.
        return Dag.createDag(14, operands, null, false);
    }

    public static Dag create(Dag first, int firstSign, Dag second, int secondSign) {

        Dag operands[] = new Dag[4];
        operands[0] = first;
        // Only a sign of exactly 1 gives ONE; 0, 2 or -1 all give MINUS_ONE, so create(a, 1, b,
        // -1) builds the children [a, ONE, b, MINUS_ONE].
        operands[1] = firstSign == 1 ? DagConstants.ONE : DagConstants.MINUS_ONE;
        operands[2] = second;
        operands[3] = secondSign == 1 ? DagConstants.ONE : DagConstants.MINUS_ONE;
        return Dag.createDag(14, operands, null, false);

    }

    /**************************************************************************************************
     * The create() method is used to return a product of two operands. Note that operand order is
     * important.
     *************************************************************************************************/
    public static Dag create(Dag operand1, Dag operand2) {

        int q, b;
        int n1 = operand1.getLength();
        int n2 = operand2.getLength();
        Dag operands[] = null;

        // The second operand is tested first, so when operand2 is not type 14, operand1 becomes a
        // single factor even if it is type 14 itself, and it is nested rather than flattened.
        if (operand2.getType() != 14) {
            // Not a product as second operand
            operands = new Dag[4];
            operands[0] = operand1;
            operands[2] = operand2;
            operands[1] = operands[3] = DagConstants.ONE;
        } else if (operand1.getType() != 14) {
            // Not a product as first operand, but is as second.
            operands = new Dag[n2 + 2];
            operands[0] = operand1;
            operands[1] = DagConstants.ONE;
            for (b = 2, q = 0; q < n2; q++) {
                operands[b++] = operand2.getChild(q);
            }
        } else {
            // Both operands are products.
            operands = new Dag[n1 + n2];
            for (b = 0, q = 0; q < n1; q++) {
                operands[b++] = operand1.getChild(q);
            }
            for (q = 0; q < n2; q++) {
                operands[b++] = operand2.getChild(q);
            }
        }

        return Dag.createDag(14, operands, null, false);

    }

    public Dag readDotm(ByteArrayInputStream idi) throws IOException {
        // The child count is read from the stream as a short integer before the shared reader
        // consumes the children.
        return readDotm(idi, 14, DagBuilder.parseShortInteger(idi));

    }

    public void writeDotm(StringBuffer buf, Dag dag) {
        writeDotm(buf, dag, 14, true);
    }

    @Override
    public int getPrecedence() {
        // Bases whose precedence is above this value of 4 are bracketed by appendBuffer, and
        // createLayout uses 4 as the starting precedence for each side.
        return 4;
    }


    public StringBuffer toString(Dag node) {
        StringBuffer num = new StringBuffer();
        StringBuffer den = new StringBuffer();
        int numCount = 0;
        int denCount = 0;
        Dag base;
        Dag exp;

        int n = node.getLength();
        for (int i = 0; i < n; i += 2) {

            base = node.getChild(i);
            exp = node.getChild(i + 1);

            // A base of type 2 with data "1" is skipped, so unit factors never appear in the text,
            // and a product made only of them prints as an empty buffer.
            if (base.getType() == 2
                    && base.getData().equals("1")) {
                continue;
            }
            // Exponents of type 2 put the base in the numerator, and every other exponent type
            // puts it in the denominator; the exponent itself is never printed.
            if (exp.getType() == 2) {
                appendBuffer(num, base, numCount);
                numCount++;
            } else {
                appendBuffer(den, base, denCount);
                denCount++;
            }
        }

        StringBuffer buf = null;
        if (denCount == 0) {
            buf = num;
        } else {
            // Without numerator factors the text begins "1/"; two or more denominator factors are
            // bracketed, so a with denominators b and c prints a/(b*c), while a single b prints
            // a/b.
            if (numCount == 0) {
                buf = new StringBuffer("1/");
            } else {
                buf = num;
                buf.append("/");
            }

            if (denCount > 1) {
                buf.append("(");
                buf.append(den);
                buf.append(")");
            } else {
                buf.append(den);
            }
        }
        return buf;
    }

    /**
     * Works like toString but appends to the caller's buffer, and it can also rewrite that
     * buffer's last character.
     */
    public void linePrint(StringBuffer buf, Dag node) {

        StringBuffer num = new StringBuffer();
        StringBuffer den = new StringBuffer();
        int numCount = 0;
        int denCount = 0;
        Dag base;
        Dag exp;
        boolean compoundDenominator = false;

        int n = node.getLength();
        for (int i = 0; i < n; i += 2) {

            base = node.getChild(i);
            exp = node.getChild(i + 1);

            if (base.getType() == 2
                    && base.getData().equals("1")) {
                continue;
            }
            if (exp.getType() == 2) {
                appendBuffer(num, base, numCount);
                numCount++;
            } else {
                appendBuffer(den, base, denCount);
                // A single denominator base that is itself type 14 also forces brackets, so its
                // inner "*" factors stay grouped under the division.
                if (base.getType() == 14) {
                	compoundDenominator = true;
                }
                denCount++;
            }
        }

        if (denCount == 0) {
        	// With no denominator and a numerator that starts with '-', the last character already
        	// in buf is removed before the numerator is appended, so the leading minus takes its
        	// place.
        	if (num.length() > 0 && num.charAt(0) == '-' && buf.length() > 0) {
        		buf.setLength(buf.length() - 1);
        	}
            buf.append(num);
        } else {
            if (numCount == 0) {
                buf.append("1/");
            } else {
                buf.append(num);
                buf.append("/");
            }
            if (denCount > 1 || compoundDenominator) {
                buf.append("(");
                buf.append(den);
                buf.append(")");
            } else {
                buf.append(den);
            }
        }
    }

    /**
     * Factors after the first (count > 0) are preceded by "*"; a base is bracketed only when its
     * precedence is above 4, so precedence 5 gets brackets and 4 does not.
     */
    protected void appendBuffer(StringBuffer buf, Dag base, int count) {
        if (count > 0) {
            buf.append("*");
        }
        
        boolean paren = DagBuilder.getPrecedence(base) > 4;
        
        if (paren) {
            buf.append("(");
        }
        DagBuilder.linePrint(buf, base);
        if (paren) {
            buf.append(")");
        }
    }


    public Dag normalize(Dag curr) {
        Dag normalized = null;
        if (curr == null) {
            return null;
        } else if (curr.isNormalized()) {
            return curr.getNormalized();
        } else {
            // The copy keeps the source's length, and each of its pairs is overwritten in place
            // below.
            normalized = curr.copy();
        }

        Dag base;
        Dag exp;
        boolean positive = true;
        int n = curr.getLength();
        for (int i = 0; i < n; i += 2) {
            base = curr.getChild(i);
            exp = curr.getChild(i + 1);
            // For a base of type 16 that has exponent one, two children and a negative second
            // child, the base is negated and the overall sign flips; an odd number of flips wraps
            // the result in a new type 16 Dag whose second child is MINUS_ONE.
            if (base.getType() == 16 && DagUtil.isOne(exp)) {
                if (base.getLength() == 2 && DagUtil.isNegative(base.getChild(1))) {
                    positive = !positive;
                    base = DagUtil.negate(base);
                }
            }
            // Every pair ends with exponent ONE or MINUS_ONE: (x, -3) becomes (x^3, MINUS_ONE),
            // (x, 2) becomes (x^2, ONE), and (x, -1) or (x, 1) are kept as they are.
            if (DagUtil.isNegative(exp)) {
                if (DagUtil.isMinusOne(exp)) {
                    normalized.setChild(i, base);
                    normalized.setChild(i + 1, exp);
                } else {
                    normalized.setChild(i, PowerDagFactory.create(base, DagUtil.negate(exp)));
                    normalized.setChild(i + 1, DagConstants.MINUS_ONE);
                }
            } else if (DagUtil.isOne(exp)) {
                normalized.setChild(i, base);
                normalized.setChild(i + 1, exp);
            } else {
                normalized.setChild(i, PowerDagFactory.create(base, exp));
                normalized.setChild(i + 1, DagConstants.ONE);
            }
        }
        if (!positive) {
            Dag temp[] = new Dag[2];
            temp[0] = normalized;
            temp[1] = DagConstants.MINUS_ONE;
            normalized = Dag.createDag(16, temp, null, false);
        }
        curr.setNormalized(normalized);
        return normalized;
    }

    public LayoutBox createLayout(LayoutFormatter lf, Dag d) {
        String tag = DagBuilder.ELEMENT_NAME[14];

        int n = d.getLength();
        LayoutBox container = new ProdLayoutBox(tag, 3);

        // start indexes the first exponent that is read; starting at 3 assumes the type 3
        // coefficient (the type RationalDagFactory reports) fills children 0 and 1.
        int start = 1;

        // skip a leading rational coefficient
        if (d.getChild(0).getType() == 3) {
            start = 3;
        }

        ArrayList<Dag> numerator = new ArrayList<Dag>();
        ArrayList<Dag> denominator = new ArrayList<Dag>();
        int numPrec = 4;
        int denPrec = 4;

        // i steps over exponents, so the base of each pair is at i - 1.
        for (int i = start; i < n; i += 2) {
            Dag base = d.getChild(i - 1);
            Dag exp = d.getChild(i);

            int basePrecedence = DagBuilder.getPrecedence(base, lf);

            // An exponent of type 2 keeps its pair in the numerator; any other exponent moves its
            // base to the denominator with ONE, so (y, MINUS_ONE) is drawn as y under the bar.
            // Each side tracks its highest base precedence, which never falls below 4.
            if (exp.getType() == 2) {
                numerator.add(base);
                numerator.add(exp);
                numPrec = Math.max(basePrecedence, numPrec);
            } else {
                denominator.add(base);
                denominator.add(DagConstants.ONE);
                denPrec = Math.max(basePrecedence, denPrec);
            }
        }

        // The coefficient is split only when a denominator exists: its first child is placed at
        // the front of the numerator unless it is one, and its second child at the front of the
        // denominator. start then resets to 1, so no separate coefficient box is drawn.
        if (denominator.size() > 0 && d.getChild(0).getType() == 3) {
            Dag temp = d.getChild(0);
            Dag exponent = temp.getChild(0);
            if (!DagUtil.isOne(exponent)) {
                numerator.add(0, exponent);
                numerator.add(1, DagConstants.ONE);
            }

            denominator.add(0, temp.getChild(1));
            denominator.add(1, DagConstants.ONE);

            start = 1;
        }

        Dag numeratorDag = null;
        Dag denominatorDag = null;

        if (numerator.size() > 0) {
            numeratorDag = create(numerator.toArray(new Dag[0]));
        }

        if (denominator.size() > 0) {
            denominatorDag = create(denominator.toArray(new Dag[0]));
        }

        LayoutBox numLayout = null;
        LayoutBox denLayout = null;

        // The joining notation depends on lf.isInProc(), and the same value is reused for the
        // coefficient box further down.
        int notation = lf.isInProc() ? 75 : 76;
        // When only a denominator exists, this returns a box that holds the constant one, so there
        // is always something above the bar.
        numLayout = (buildNumerator(lf, numeratorDag, denominatorDag, numPrec, notation));

        denLayout = buildDenominator(lf, denominatorDag, denPrec, notation);

        LayoutBox result = null;

        if (denLayout == null) {
            result = numLayout;
        } else {
            // getLayoutMode contributes bit 2 for a numerator that needs brackets and bit 4 for a
            // denominator that needs them; bit 1 may be added below.
            int denMode = getLayoutMode(lf, numerator, true) | getLayoutMode(lf, denominator, false);

            double columnWidth = lf.getSafeBreakWidth();
            // Both sides are laid out before their widths are read and compared with the safe
            // break width.
            numLayout.applyLayout();
            denLayout.applyLayout();

            // A denominator wider than the column, or proc mode, sets bit 1 and leaves the final
            // divide template to handle it.
            if (denLayout.getWidth() > columnWidth || lf.isInProc()) {
                denMode |= 1;
            } else if (numLayout.getWidth() > columnWidth) {

                LayoutBox oneLayout = new ProdLayoutBox("numereator", 1);
                oneLayout.addChild(DagBuilder.createLayout(lf, DagConstants.ONE));

                LayoutBox num = DivideTemplate.apply(lf, oneLayout, denLayout, 0);
                result = (LayoutBox) new InlineLayoutBox();

                result.addChild(num);

                LayoutBox product = NotationLayoutBox.createNotationBox(lf, 76);
                result.addChild(product);

                if ((denMode & 2) != 0) {
                    numLayout = BracketTemplate.apply(lf, numLayout, 91, 92);
                }

                result.addChild(numLayout);
            } else {
                denMode |= 0;
            }

            if (result == null) {
                // In every other case, the divide template draws the numerator over the
                // denominator using the collected mode bits.
                result = DivideTemplate.apply(lf, numLayout, denLayout, denMode);
            }

            if (start != 1) {
                result = BracketTemplate.apply(lf, result);

                result.setLineBreaker(LineBreakerFactory.newLineBreaker(1));
            }
        }


        // start is still 3 only when a type 3 coefficient led and there was no denominator; then
        // the coefficient, a notation box and the numerator layout sit side by side.
        if (start != 1) {
            container.addChild(DagBuilder.createLayout(lf, d.getChild(0)));
            container.addChild(NotationLayoutBox.createNotationBox(lf, notation));

            container.addChild(result);
        } else {
            // Otherwise the container made at the top is dropped and result is returned directly.
            container = result;
        }


        return container;
    }

    /**
     * Brackets are required when a side holds anything other than exactly one pair (an empty list
     * included), or when its only base has precedence 5 or more. For example, [x, ONE, y, ONE] as
     * the numerator gives 2, and [x, ONE] with x at precedence 4 gives 0.
     */
    private int getLayoutMode(LayoutFormatter lf, ArrayList children, boolean numerator) {
        int retVal = 0;
        boolean required = false;
        if (children.size() == 2) {
            Dag power = (Dag) children.get(0);
            if (DagBuilder.getPrecedence(power, lf) >= 5) {
                required = true;
            }
        } else {
            required = true;
        }

        if (required) {
            retVal = numerator ? 2 : 4;
        }
        return retVal;
    }

    /**
     * Returns null when both sides are empty, a one-child box holding the constant one when only a
     * denominator exists, and otherwise a box sized to the number of pairs.
     */
    private LayoutBox buildNumerator(LayoutFormatter lf,
                                     Dag numeratorDag, Dag denominatorDag, int numPrec, int notation) {
        LayoutBox lb = null;


        LayoutBox numLayout = null;
        if (numeratorDag != null) {
            int n = numeratorDag.getLength();
            numLayout = new ProdLayoutBox("numerator", n / 2);
            numLayout.setDag(numeratorDag);
            ((ProdLayoutBox) numLayout).setPrecedence(numPrec);

            // n counts children, so n == 2 means a single factor, which is laid out without a
            // notation box; only bases at even indices are drawn, and exponents never are.
            if (n != 2) {
                // there are multiple children, so join them with the product notation
                for (int i = 0; i < n; i += 2) {
                    BinaryOperationTemplate.apply(lf, numLayout,
                            NotationLayoutBox.createNotationBox(lf, notation),
                            numeratorDag.getChild(i), 4);
                }
                lb = numLayout;
            } else {
                numLayout.addChild(DagBuilder.createLayout(lf, numeratorDag.getChild(0)));
                lb = numLayout;
            }
        } else if (denominatorDag != null) {
            numLayout = new ProdLayoutBox("numerator", 1);
            numLayout.addChild(DagBuilder.createLayout(lf, DagConstants.ONE));

            lb = numLayout;

        }
        return lb;
    }

    private LayoutBox buildDenominator(LayoutFormatter lf, Dag denominatorDag,
                                       int denPrec, int notation) {
        // Mirrors buildNumerator but returns null when there is no denominator; its exponents, all
        // set to ONE by createLayout, are not drawn.
        LayoutBox denLayout = null;

        if (denominatorDag != null) {
            int n = denominatorDag.getLength();
            denLayout = new ProdLayoutBox("denominator", n / 2);
            denLayout.setDag(denominatorDag);
            ((ProdLayoutBox) denLayout).setPrecedence(denPrec);

            if (n != 2) {
                // there are multiple children, so join them with the product notation
                for (int i = 0; i < n; i += 2) {
                    BinaryOperationTemplate.apply(lf, denLayout,
                            NotationLayoutBox.createNotationBox(lf, notation),
                            denominatorDag.getChild(i), 4);
                }
            } else {
                denLayout.addChild(DagBuilder.createLayout(lf, denominatorDag.getChild(0)));
            }
        }

        return denLayout;
    }

    /**
     * Tests whether a product Dag is a quotient, i.e. whether it starts with a
     * rational factor or has a factor whose exponent is of type 1.
     *
     * @param node the Dag being tested.
     * @return true if this Dag is a quotient, false otherwise.
     */
    public static boolean isQuotient(Dag node) {
        if (node.getType() == 14) {

            final int len = node.getLength();
            // A type 14 Dag with no children is not a quotient, and neither is any Dag of another
            // type.
            if (len > 0) {
                Dag child = node.getChild(0);

                // deal with immediates
                if (child.getType() != 3) {
                    // deal with kernels
                    for (int i = 1; i < len; i += 2) {
                        if (node.getChild(i).getType() == 1) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }

        return false;
    }   // isQuotient

    /**
     * An inline box that carries its own precedence (4 by default) for the product sides.
     * setLineBreaker has an empty body, so every instance reports the one static breaker made by
     * newLineBreaker(10).
     */
    public static class ProdLayoutBox extends InlineLayoutBox {
        private static LineBreaker lineBreaker = LineBreakerFactory.newLineBreaker(10);
        private int precedence = 4;

        public ProdLayoutBox(String id, int r) {
            super(id, r);
        }

        public ProdLayoutBox() {
        }

        public void setLineBreaker(LineBreaker lb) {
        }

        public LineBreaker getLineBreaker() {
            return lineBreaker;
        }

        public void setPrecedence(int i) {
            this.precedence = i;
        }

        public int getPrecedence() {
            return precedence;
        }
    }
}
