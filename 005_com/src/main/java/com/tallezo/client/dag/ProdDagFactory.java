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

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Factory to create and work on product Dags
 */
public class ProdDagFactory extends AbstractDagFactory {

    /**
     * static constructor method
     */
    public static Dag create(Dag[] children) {
        // The array is used as given. It must hold factor/exponent pairs, each factor at an even
        // index with its exponent right after it, so its length is even.
        return Dag.createDag(14, children, null, false);
    }

    /*
     * Static constructor method.
     *
     * @param num     A Dag that is the numerator of the rational
     * @param numSign 1 for an exponent of 1 on the numerator, otherwise the exponent is -1
     * @param den     A Dag that is the denominator of the rational
     * @param denSign 1 for an exponent of 1 on the denominator, otherwise the exponent is -1
     *
     * @return A prod DAG built from the two factors and their exponents.
     */
    public static Dag create(Dag num, int numSign, Dag den, int denSign) {
        // Any sign other than 1 gives an exponent of -1, so 0 and -1 both yield MINUS_ONE. For
        // example, create(a, 1, b, -1) gives [a, 1, b, -1], read as a/b.
        Dag[] children = new Dag[4];
        children[0] = num;
        children[1] = (numSign == 1) ? DagConstants.ONE : DagConstants.MINUS_ONE;
        children[2] = den;
        children[3] = (denSign == 1) ? DagConstants.ONE : DagConstants.MINUS_ONE;

        return Dag.createDag(14, children, null, false);
    }

    /**
     * Creates a product of the two arguments.  It performs the following rules.
     * <ol>
     *   <li> If both <code>left</code> and <code>right</code> are products, then the children of
     *   <code>left</code> followed by the children of <code>right</code> become the children of the result.</li>
     *   <li> If <code>left</code> is not a product but <code>right</code> is, then <code>left</code> will become the
     *   first element of the result followed by <code>right.getChildren()</code></li>
     *   <li> If <code>right</code> is not a product then <code>left</code> and <code>right</code> form a two element
     *   product. </ol>
     * The given <code>left</code> and <code>right</code> are reused during construction.
     * @param left The left node.
     * @param right The right node.
     */
    public static Dag create(Dag left, Dag right) {
        Dag result;
        Dag[] children = null;
        int leftLength = left.getLength();
        int rightLength = right.getLength();
        if (right.getType() == 14) {
            if (left.getType() == 14) {
                // Both operands already hold pairs, so their lengths simply add: a 4-child and a
                // 6-child product give 10 children, still paired.
                children = new Dag[leftLength + rightLength];
                int index = 0;
                for (int i = 0; i < leftLength; i++) {
                    children[index++] = left.getChild(i);
                }
                for (int i = 0; i < rightLength; i++) {
                    children[index++] = right.getChild(i);
                }
            } else {
                // Only the non-product left operand needs an exponent, so two extra slots are
                // added. For example, x*(a*b) gives [x, 1, a, 1, b, 1].
                children = new Dag[rightLength + 2];
                children[0] = left;
                children[1] = DagConstants.ONE;
                int index = 2;
                for (int i = 0; i < rightLength; i++) {
                    children[index++] = right.getChild(i);
                }
            }
        } else {
            // The right node is not a product.
            children = new Dag[4];
            // A product on the left is not flattened here and becomes a single factor: (a*b)*c
            // gives [prod(a,b), 1, c, 1].
            children[0] = left;
            children[2] = right;
            children[1] = children[3] = DagConstants.ONE;
        }
        result = Dag.createDag(14, children, null, false);
        return result;
    }

    /**
     * Reads the dotm representation of this Dag from the input stream.
     */
    public Dag readDotm(InputStream is) throws IOException {
        return readDotm(is, 14, DagBuilder.parseShortInteger(is));
    }

    /**
     * Writes a dotm representation of the target Dag on the output stream.
     * All children must have already been written to the output stream.
     * Since we know how many we have, we can write them as an array.
     */
    public void writeDotm(StringBuffer os, Dag target) {
        writeDotm(os, target, 14, true);
    }

    public int getPrecedence() {
        return 4;
    }

    /**
     * Converts the Dag to an infix line print form
     */
    public StringBuffer toString(Dag target) {
        // Exponent values are never written. Only the exponent's type picks the side: type 2 goes
        // to the numerator and any other type to the denominator. Each append uses fresh default
        // options.
        StringBuffer numerator = new StringBuffer();
        StringBuffer denominator = new StringBuffer();
        int productCount = 0;
        int denominatorCount = 0;
        int length = target.getLength();
        Dag value = null;
        Dag exponent = null;
        for (int i = 0; i < length; i += 2) {
            // Get the Dags describing this factor
            value = target.getChild(i);
            exponent = target.getChild(i + 1);
            // Skip ones
            if (value.getType() == 2 && value.getData().equals("1")) {
                // An integer 1 factor adds nothing. If every factor is 1, the result is an empty
                // buffer, not "1".
                continue;
            }
            // Factors with an integer exponent go in the numerator,
            // all others go in the denominator.
            if (exponent.getType() == 2) {
                infixAppendBuffer(numerator, value, productCount, new WmiLPrintOptions(), false);
                ++productCount;
            } else {
                infixAppendBuffer(denominator, value, denominatorCount, new WmiLPrintOptions(), false);
                ++denominatorCount;
            }
        }
        // Join the results if there is a denominator.
        StringBuffer result;
        if (denominatorCount == 0) {
            // No denominator, so just return the numerator.
            result = numerator;
        } else {
            if (productCount == 0) {
                // Every factor went to the denominator, so a 1 is written as the numerator, as in
                // "1/b".
                result = new StringBuffer("1/");
            } else {
                result = numerator;
                result.append("/");
            }
            // Several denominator factors need brackets, or a/b*c would read as (a/b)*c. A single
            // factor prints bare, as in a/b.
            if (denominatorCount > 1) {
                // Brackets
                result.append("(");
                result.append(denominator);
                result.append(")");
            } else {
                //No brackets
                result.append(denominator);
            }
        }
        return result;
    }

    /**
     * Converts the product to a string representation in product form.
     */
    private void infixLinePrint(StringBuffer buffer, Dag target, WmiLPrintOptions options) {
        WmiLPrintOptions printingOptions = options;
        StringBuffer numerator = new StringBuffer();
        StringBuffer denominator = new StringBuffer();
        int productCount = 0;
        int denominatorCount = 0;
        int length = target.getLength();

        boolean containsFractions = false;
        for (int i = 0; i < length; i += 2) {
            Dag base = target.getChild(i);
            Dag exp = target.getChild(i + 1);
            // Skip ones
            if (base.getType() == 2 && base.getData().equals("1")) {
                continue;
                // Flatten nested division back to i*j/k
            } else if (base.getType() == 18) {
                // A call to "/" with exactly one argument is a reciprocal, so its side is swapped:
                // a type-2 exponent sends it to the denominator. Its arguments are always
                // bracketed, so x*`/`(y) prints as x/(y).
                Dag func = base.getChild(0);
                Dag args = base.getChild(1);
                if (func.getData() != null && func.getData().equals("/") && 1 == args.getLength()) {
                    if (exp.getType() == 2) {
                        infixAppendBuffer(denominator, args, denominatorCount, printingOptions, true);
                        ++denominatorCount;
                    } else {
                        infixAppendBuffer(numerator, args, productCount, printingOptions, true);
                        if (base.getType() == 14) {
                            containsFractions = true;
                        }
                        ++productCount;
                    }
                    continue;
                }
            }
            // Factors with an integer exponent go in the numerator,
            // all others go in the denominator.
            if (exp.getType() == 2) {
                infixAppendBuffer(numerator, base, productCount, options, false);
                ++productCount;
            } else {
                infixAppendBuffer(denominator, base, denominatorCount, options, false);
                // A product in the denominator forces brackets around the whole denominator, even
                // when it is the only factor.
                if (base.getType() == 14) {
                    containsFractions = true;
                }
                ++denominatorCount;
            }
        }
        // Join the results if there is a denominator.
        if (denominatorCount == 0) {
            // A leading minus sign replaces the preceding operator character
            if (numerator.length() > 0 && numerator.charAt(0) == '-') {
                // This assumes the buffer ends in a one-character operator. For example, "a+"
                // followed by "-b*c" gives "a-b*c". An empty buffer is left alone, and this only
                // happens when there is no denominator.
                if (buffer.length() > 0) {
                    buffer.setLength(buffer.length() - 1);
                }
            }
            buffer.append(numerator);
        } else {
            if (productCount == 0) {
                buffer.append("1/");
            } else {
                buffer.append(numerator);
                buffer.append("/");
            }
            // This is the same bracket rule as toString, plus brackets whenever a product factor
            // landed in the denominator.
            if (denominatorCount > 1 || containsFractions) {
                // Brackets
                buffer.append("(");
                buffer.append(denominator);
                buffer.append(")");
            } else {
                //No brackets
                buffer.append(denominator);
            }
        }
    }

    /**
     * Line prints a product expression in prefix form using `*` and `/`.
     */
    private void prefixLinePrint(StringBuffer result, Dag target, WmiLPrintOptions options) {
        StringBuffer numerator = new StringBuffer();
        StringBuffer denominator = new StringBuffer();
        int productCount = 0;
        int denominatorCount = 0;
        int length = target.getLength();
        // Each factor opens a nested `*`( call that is closed after the loop. So a, b, c give
        // "`*`(a, `*`(b, `*`(c)))", and a single factor gives "`*`(a)".
        for (int i = 0; i < length; i += 2) {
            // Get the Dags describing this factor
            Dag value = target.getChild(i);
            Dag exponent = target.getChild(i + 1);
            // Skip ones
            if (value.getType() == 2 && value.getData().equals("1")) {
                continue;
            }
            if (exponent.getType() == 2) {
                if (productCount > 0) {
                    numerator.append(", ");
                }
                numerator.append("`*`(");
                DagBuilder.linePrint(numerator, value, options);
                ++productCount;
            } else {
                if (denominatorCount > 0) {
                    denominator.append(", ");
                }
                denominator.append("`*`(");
                DagBuilder.linePrint(denominator, value, options);
                ++denominatorCount;
            }
        }
        // One closing bracket per opened call; these counts must match the appends made in the
        // loop.
        for (int i = 0; i < productCount; i++) {
            numerator.append(")");
        }
        for (int i = 0; i < denominatorCount; i++) {
            denominator.append(")");
        }
        // Put these two parts together to return the expression
        if (denominatorCount == 0) {
            // No denominator, so just return the numerator.
            result.append(numerator);
        } else {
            if (productCount == 0) {
                // In the form`/`(1, ....)
                result.append("`/`(1, ");
                result.append(denominator);
                result.append(")");
            } else {
                // In the form `/`(a, b)
                result.append("`/`(");
                result.append(numerator);
                result.append(", ");
                result.append(denominator);
                result.append(")");
            }
        }
    }

    /**
     * Converts the Dag to a printable line form (not necessarily visually formatted)
     */
    public void linePrint(StringBuffer result, Dag target, WmiLPrintOptions options) {
        // The option chooses between infix a*b/c and the prefix `*` / `/` function form.
        if (options.isInLineIfPossible()) {
            infixLinePrint(result, target, options);
        } else {
            prefixLinePrint(result, target, options);
        }
    }

    /**
     * Appends to the buffer, appending the product sign as well.
     */
    protected void infixAppendBuffer(StringBuffer result, Dag child, int childNumber, WmiLPrintOptions options,
                                     boolean forceBrackets) {
        // The separator goes only between factors, so the first factor on each side has no leading
        // "*".
        if (childNumber > 0) {
            result.append("*");
        }
        // Any child with precedence 4 or more, including a nested product, is bracketed; a range
        // (13) prints as (a .. b). The non-short-circuit | still calls getPrecedence when brackets
        // are forced.
        boolean requiresBrackets =
                forceBrackets | DagBuilder.getPrecedence(child, options) >= 4;
        if (requiresBrackets) {
            result.append("(");
        }
        DagBuilder.linePrint(result, child, options);
        if (requiresBrackets) {
            result.append(")");
        }
    }

    /**
     * Gets the normalized form of the Dag. Exponents other than 1 and -1 are moved into power
     * Dags, and negated factors are collected into a single negation of the whole product.
     *
     * @param target The Dag to normalize.
     *
     * @return The normalized form of the Dag, or null if the Dag is null.
     */
    public Dag normalize(Dag target) {
        // The result is cached through setNormalized, so later calls return the same object
        // without recomputing. A null target gives null.
        Dag result = null;
        if (target != null) {
            if (!target.isNormalized()) {
                result = target.copy();
                int length = target.getLength();
                boolean addParts = true;
                for (int i = 0; i < length; i += 2) {
                    Dag exp;
                    // Only a negated factor with exponent exactly 1 has its sign pulled out, and
                    // each one flips addParts. So (-a)*(-b)*c ends with no overall sign, and
                    // (-a)*b becomes -(a*b). A negated factor under any other exponent stays
                    // inside its power.
                    Dag term = target.getChild(i);
                    exp = target.getChild(i + 1);
                    // Check to see if the term is a negation
                    // and the exponent is one.
                    if (term.getType() == 16 && DagUtil.isOne(exp) &&
                        term.getLength() == 2 && DagUtil.isNegative(term.getChild(1))) {
                        // The negation is stored in the addParts variable, so change its value.
                        addParts = !addParts;
                        // The term has now been made positive.
                        term = DagUtil.negate(term);
                    }

                    // After this step every exponent is 1 or -1. For example, a^(-1) is kept,
                    // a^(-2) becomes [a^2, -1], and a^3 becomes [a^3, 1].
                    if (DagUtil.isNegative(exp)) {
                        // Don't negate the -1 exponent (i.e. a^(-1) -> 1/a)
                        if (DagUtil.isMinusOne(exp)) {
                            result.setChild(i, term);
                            result.setChild(i + 1, exp);
                        } else {
                            Dag newExp = DagUtil.negate(exp);
                            result.setChild(i, PowerDagFactory.create(term, newExp));
                            result.setChild(i + 1, DagConstants.MINUS_ONE);
                        }
                    } else if (DagUtil.isOne(exp)) {
                        // Don't do anything
                        result.setChild(i, term);
                        result.setChild(i + 1, exp);
                    } else {
                        // Wrap the exponent in a term
                        result.setChild(i, PowerDagFactory.create(term, exp));
                        result.setChild(i + 1, DagConstants.ONE);
                    }
                }
                // If addParts is false, then we must negate the product in order to create a
                // valid product in normal form.
                if (!addParts) {
                    // A type-16 node with children [expr, -1] is the same negation shape the loop
                    // recognises when pulling signs out.
                    Dag[] one_neg = new Dag[2];
                    one_neg[0] = result;
                    one_neg[1] = DagConstants.MINUS_ONE;

                    result = Dag.createDag(16, one_neg, null, false);
                }
                // Set this as the normalized form for this Dag.
                target.setNormalized(result);
            } else {
                // We've already normalized, so just return the normalized form.
                result = target.getNormalized();
            }
        }
        return result;
    }

    /**
     * Layout out a product into parsable 2D form. That is `^`(a,b) will be layed out as
     * a superscript, and `/`(num, den) as a vertical rational. <p>
     * <p/>
     * Product, and non-parsable components will be inline, where possible.
     */
    public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
        String opName = DagBuilder.ELEMENT_NAME[14];
        int length = dag.getLength();
        LayoutBox prodBox = new ProdLayoutBox(opName, 3);
        // A leading rational factor is skipped here and handled separately.
        int start = 1;
        // Type 3 is a rational. Starting at 3 skips its pair (children 0 and 1) so it can be
        // placed separately.
        if (dag.getChild(0).getType() == 3) {
            start = 3;
        }
        ArrayList numeratorTerms = new ArrayList();
        ArrayList denominatorTerms = new ArrayList();
        int topPrecedence = 4;
        int bottomPrecedence = 4;
        // Separate the factors in to the numerator and denominator terms
        for (int i = start; i < length; i += 2) {
            // i indexes the exponent and i - 1 its factor.
            Dag factor = dag.getChild(i - 1);
            Dag exponent = dag.getChild(i);
            int factorPrecedence = DagBuilder.getPrecedence(factor, formatter);
            if (exponent.getType() == 2) {
                numeratorTerms.add(factor);
                numeratorTerms.add(exponent);
                topPrecedence = Math.max(factorPrecedence, topPrecedence);
            } else {
                denominatorTerms.add(factor);
                // Denominator factors are stored with exponent 1 so the bottom product lays them
                // out as plain factors.
                denominatorTerms.add(DagConstants.ONE);
                bottomPrecedence = Math.max(factorPrecedence, bottomPrecedence);
            }
        }
        // Now process a rational in the first term if necessary.
        if (denominatorTerms.size() > 0 && dag.getChild(0).getType() == 3) {
            Dag first = dag.getChild(0);
            Dag num = first.getChild(0);
            if (!DagUtil.isOne(num)) {
                numeratorTerms.add(0, num);
                numeratorTerms.add(1, DagConstants.ONE);
            }
            denominatorTerms.add(0, first.getChild(1));
            denominatorTerms.add(1, DagConstants.ONE);
            start = 1;
        }
        Dag topDag = null;
        Dag bottomDag = null;
        if (numeratorTerms.size() > 0) {
            topDag = create((Dag[]) numeratorTerms.toArray(new Dag[0]));
        }
        if (denominatorTerms.size() > 0) {
            bottomDag = create((Dag[]) denominatorTerms.toArray(new Dag[0]));
        }
        LayoutBox topBox = null;
        LayoutBox bottomBox = null;
        int notation = formatter.isInProc() ? 75 : 76;
        int layoutStyle = 0;
        topBox = buildNumerator(formatter, topDag, bottomDag, topPrecedence, notation);
        bottomBox = buildDenominator(formatter, bottomDag, bottomPrecedence, notation);
        LayoutBox rationalLayout = null;
        if (bottomBox == null) {
            // No denominator, so just the topBox.
            rationalLayout = topBox;
        } else {
            layoutStyle = getLayoutMode(formatter, numeratorTerms, true) | getLayoutMode(formatter, denominatorTerms, false);
            double xBoarder = formatter.getSafeBreakWidth();
            // Layout must be applied before the widths are read.
            topBox.applyLayout();
            bottomBox.applyLayout();
            // This will controll the vertical rational.
            if (bottomBox.getWidth() > xBoarder || formatter.isInProc()) {
                layoutStyle |= 1;
            } else if (topBox.getWidth() > xBoarder) {
                // The numerator is too wide: lay out 1/denominator followed by the numerator.
                ProdLayoutBox one = new ProdLayoutBox("numereator", 1);
                one.addChild(DagBuilder.createLayout(formatter, DagConstants.ONE));
                LayoutBox newBottom = DivideTemplate.apply(formatter, one, bottomBox, 0);
                rationalLayout = new InlineLayoutBox();
                rationalLayout.addChild(newBottom);
                rationalLayout.addChild(NotationLayoutBox.createNotationBox(formatter, 76));

                // Bit 2 is the numerator bracket flag from getLayoutMode.
                if ((layoutStyle & 2) != 0) {
                    topBox = BracketTemplate.apply(formatter, topBox, 91, 92);
                }
                rationalLayout.addChild(topBox);
            }

            // Only the wide-numerator case builds its own layout; every other case uses a single
            // DivideTemplate.
            if (rationalLayout == null) {
                rationalLayout = DivideTemplate.apply(formatter, topBox, bottomBox, layoutStyle);
            }
            // If we've stripped off a leading rational, we now add it back in.  Using a
            // BracketTemplate and bypassing its layout method ensure that the rational does
            // not get un-necessarilty broken apart for display.
            if (start != 1) {
                rationalLayout = BracketTemplate.apply(formatter, rationalLayout);
                // Since the bracket template creates a bracket hint LayoutBox instead of a
                // regular inline box,
                // we need to set its line breaker manually so that it is known we can break within
                // it.
                rationalLayout.setLineBreaker(LineBreakerFactory.newLineBreaker(1));
            }
        }
        // Create the final box and return it.
        LayoutBox finalBox = null;
        // Without a denominator the leading rational stays in front: (2/3)*x lays out as 2/3, then
        // the product sign, then x.
        if (start != 1) {
            prodBox.addChild(DagBuilder.createLayout(formatter, dag.getChild(0)));
            prodBox.addChild(NotationLayoutBox.createNotationBox(formatter, notation));
            prodBox.addChild(rationalLayout);
            finalBox = prodBox;
        } else {
            finalBox = rationalLayout;
        }
        return finalBox;
    }

    /**
     * @return The bracket flag for the numerator (2) or denominator (4) if brackets are
     *         needed, and 0 otherwise.
     */
    private int getLayoutMode(LayoutFormatter formatter, ArrayList terms, boolean numerator) {
        int result = 0;
        boolean need_brackets = false;
        if (terms.size() == 2) {
            Dag e = (Dag) terms.get(0);
            int precedence = DagBuilder.getPrecedence(e, formatter);
            if (precedence >= 8) {
                need_brackets = true;
            }
        } else {
            need_brackets = true;
        }
        if (need_brackets) {
            result |= numerator ? 2 : 4;
        }
        return result;
    }

    private LayoutBox buildNumerator(LayoutFormatter formatter, Dag term, Dag bottomDag, int precedence, int notation) {
        LayoutBox result = null;

        // A one-factor product (length 2) is laid out with no product sign. Otherwise each factor
        // is joined through BinaryOperationTemplate at product precedence 4. The initial size is
        // the factor count, termLength / 2.
        if (term != null) {
            int termLength = term.getLength();
            result = new ProdLayoutBox("numerator", termLength / 2);
            result.setDag(term);
            ((ProdLayoutBox) result).setPrecedence(precedence);
            NotationLayoutBox prodSymbol = null;
            if (termLength == 2) {
                result.addChild(DagBuilder.createLayout(formatter, term.getChild(0)));
            } else {
                for (int i = 0; i < termLength; i += 2) {
                    prodSymbol = NotationLayoutBox.createNotationBox(formatter, notation);
                    BinaryOperationTemplate.apply(formatter, result, prodSymbol, term.getChild(i), 4);
                }
            }
        } else if (bottomDag != null) {
            // Every factor belongs to the denominator, so create a unit numerator.
            result = new ProdLayoutBox("numerator", 1);
            result.addChild(DagBuilder.createLayout(formatter, DagConstants.ONE));
        }
        // Null when there is neither a numerator nor a denominator.
        return result;
    }

    private LayoutBox buildDenominator(LayoutFormatter formatter, Dag term, int precedence, int notation) {
        LayoutBox result = null;
        // Returns null when there is no denominator, which createLayout treats as "no fraction".
        if (term != null) {
            int termLength = term.getLength();
            result = new ProdLayoutBox("denominator", termLength / 2);
            result.setDag(term);
            ((ProdLayoutBox) result).setPrecedence(precedence);
            NotationLayoutBox prodSymbol = null;
            if (termLength == 2) {
                result.addChild(DagBuilder.createLayout(formatter, term.getChild(0)));
            } else {
                for (int i = 0; i < termLength; i += 2) {
                    prodSymbol = NotationLayoutBox.createNotationBox(formatter, notation);
                    BinaryOperationTemplate.apply(formatter, result, prodSymbol, term.getChild(i), 4);
                }
            }
        }
        return result;
    }

    public static boolean isQuotient(Dag term) {
        boolean result = false;
        // True for a product led by a rational, or one with any exponent (odd index) of type 1. A
        // non-product or an empty product gives false.
        if (term.getType() == 14) {
            int length = term.getLength();
            if (length > 0) {
                if (term.getChild(0).getType() == 3) {
                    result = true;
                } else {
                    for (int i = 1; i < length; i += 2) {
                        if (term.getChild(i).getType() == 1) {
                            result = true;
                            break;
                        }
                    }
                }
            }
        }
        return result;
    }

    public static class ProdLayoutBox extends InlineLayoutBox {
        /**
         * One line breaker is shared by every ProdLayoutBox, and setLineBreaker is ignored, so it
         * cannot be replaced per box.
         */
        private static LineBreaker lb = LineBreakerFactory.newLineBreaker(10);
        /**
         * Defaults to product precedence until createLayout supplies the maximum found among the
         * factors.
         */
        private int precedence = 4;

        public ProdLayoutBox(String type, int initialSize) {
            super(type, initialSize);
        }

        public ProdLayoutBox() {
            super();
        }

        public void setLineBreaker(LineBreaker lineBreaker) {
            // line breaking ability is turned off for Prod
        }

        public LineBreaker getLineBreaker() {
            return lb;
        }

        public void setPrecedence(int precedence) {
            this.precedence = precedence;
        }

        public int getPrecedence() {
            return precedence;
        }
    }

}
