/*
 * Handles complex-number nodes of type 6, which hold either one child, the imaginary coefficient
 * alone, or two, the real part followed by the imaginary coefficient. linePrint writes text such
 * as 2+3*I. normalize rewrites a node into pureImaginary, a product with it, or a type 16 node
 * whose children alternate term and ±1 coefficient, and it caches that form on the node.
 * createLayout splits into pure-imaginary and real-plus-imaginary cases that build binary or unary
 * templates around complexUnit. complexUnit is static state that updateContext replaces, so it is
 * shared by every later layout.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;
import com.tallezo.client.prettyprinter.template.BinaryOperationTemplate;
import com.tallezo.client.prettyprinter.template.UnaryOperationTemplate;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Represents all Complex objects in the client.  This construct is both an n-ary operation
 * and a constant.
 */
public class ComplexDagFactory extends AbstractDagFactory {

    /** The Dag representing a purely imaginary unit. */
    static Dag pureImaginary = null;

    static {
        // pureImaginary is marked as its own normalized form, so normalize returns it as is
        // instead of rebuilding it.
        pureImaginary = Dag.createDag(6, new Dag[]{DagConstants.ONE}, null, false);
        pureImaginary.setNormalized(pureImaginary);
    }

    /** The name representing the imaginary unit. */
    static Dag complexUnit = Dag.createDag(8, null, "I", false);
    
    static Dag unity = Dag.createDag(2, null, "1", false);

    /**
     * @see com.tallezo.client.dag.DagFactory
     * @param ctx
     */
    public void updateContext(DagRenderContext ctx) {
        Object imaginaryName = ctx.getInterfaceProperty("imaginaryunit");
        if (imaginaryName != null) {
            // complexUnit is static, so a name taken from one context changes the unit used by
            // every later layout; linePrint still writes a literal I.
            complexUnit = Dag.createDag(8, null, imaginaryName.toString(), false);
        }
    }

    /**
     * @see com.tallezo.client.dag.DagFactory
     * @param dag
     * @return
     */
    public int getPrecedence(Dag dag) {
        // 5 covers two children and a negative lone coefficient; a lone coefficient of one (plain
        // I) gives 1, and any other non-negative lone coefficient gives 4.
        int returnValue = 5;
        if (dag.getLength() == 1) {
            Dag child = dag.getChild(0);
            if (!DagUtil.isNegative(child)) {
                if (DagUtil.isOne(child)) {
                    returnValue = 1;
                } else {
                    returnValue = 4;
                }
            }
        }
        return returnValue;
    }

    /**
     * @see com.tallezo.client.dag.DagFactory
     * @see com.tallezo.client.dag.AbstractDagFactory
     * @param in
     * @return
     * @throws IOException
     */
    public Dag readDotm(ByteArrayInputStream in) throws IOException {
        // The third argument is parsed from the stream with parseShortInteger, so it consumes
        // input before the inherited reader runs.
        return readDotm(in, 6, DagBuilder.parseShortInteger(in));
    }

    /** Write the metacode representation of this <code>Dag</code>. */
    public void writeDotm(StringBuffer buffer, Dag dag) {
        writeDotm(buffer, dag, 6, true);
    }

    /** Print a cooked representation of the <code>Dag</code>. */
    public void linePrint(StringBuffer buffer, Dag dag) {
        Dag mainComponent = null;
        Dag complexComponent = null;
        // One child: -1 prints -I, 1 prints I, and 3 prints 3*I.
        if (dag.getLength() == 1) {
            // Check if it's a pure imaginary.
            Dag child = dag.getChild(0);
            if (DagUtil.isMinusOne(child)) {
                buffer.append("-");
            } else if (!DagUtil.isOne(child)) {
                DagBuilder.linePrint(buffer, child);
                buffer.append("*");
            }
            buffer.append("I");
        } else {
            Dag child0 = dag.getChild(0);
            Dag child1 = dag.getChild(1);
            DagBuilder.linePrint(buffer, child0);
            if (DagUtil.isMinusOne(child1)) {
                buffer.append("-");
            } else {
                boolean parenthesize = false;
                if (!DagUtil.isNegative(child1)) {
                    buffer.append("+");
                }
                if (!DagUtil.isOne(child1)) {
                    // A coefficient whose precedence is above 4 is wrapped in parentheses before
                    // the *I.
                    if (DagBuilder.getPrecedence(child1) > 4) {
                        parenthesize = true;
                    }
                    if (parenthesize) {
                        buffer.append("(");
                    }
                    DagBuilder.linePrint(buffer, child1);
                    if (parenthesize) {
                        buffer.append(")");
                    }
                    buffer.append("*");
                }
            }
            buffer.append("I");
        }
    }

    /**
     * Normalizing a complex number requires multiplying the embedded component with I if it
     * is not a Complex instance.
     * @param dag The <code>Dag</code> instance we are trying to normalize.
     * @return The normalized <code>Dag</code>.
     */
    public Dag normalize(Dag dag) {
        Dag returnValue = null;
        // Returns null for a null node or for any type other than 6; a node's cached normalized
        // form is reused.
        if (dag != null) {
            if (dag.getType() == 6) {
                if (dag.isNormalized()) {
                    returnValue = dag;
                }
                else {
                    returnValue = this.doNormalization(dag);
                }
            }
        }
        return returnValue;
    }
    
    /**
     * Convert complex numbers into a form that looks like a sum of real and imaginary.
     * @param dag
     * @return
     */
    public Dag doNormalization(Dag dag) {
        Dag result = null;

        // One child c: -1 becomes the pair (pureImaginary, -1), another negative c becomes
        // (negate(c)*pureImaginary, -1), 1 becomes pureImaginary itself, and any other c becomes
        // c*pureImaginary.
        if (dag.getLength() == 1) {
            Dag child = dag.getChild(0);
            Dag imaginaryPart;
            if (DagUtil.isNegative(child)) {
                if (DagUtil.isMinusOne(child)) {
                    imaginaryPart = pureImaginary;
                } else {
                    imaginaryPart = ProdDagFactory.create(DagUtil.negate(child), 1, pureImaginary, 1);
                }
                result = Dag.createDag(16, new Dag[] {imaginaryPart, DagConstants.MINUS_ONE}, null, false);
            }
            else if (DagUtil.isOne(child)) {
                result = pureImaginary;
            }
            else {
                result = ProdDagFactory.create(child, 1, pureImaginary, 1);
            }
        }
        else {
            // Two children become four slots, each term followed by its sign: real -2 with
            // coefficient 3 gives [2, -1, 3*pureImaginary, 1].
            Dag[] terms = new Dag[4];
            // Write out the real part.
            Dag child = dag.getChild(0);
            if (DagUtil.isNegative(child)) {
                terms[0] = DagUtil.negate(child);
                terms[1] = DagConstants.MINUS_ONE;
            }
            else {
                terms[0] = child;
                terms[1] = DagConstants.ONE;
            }
            
            child = dag.getChild(1);
            
            if (DagUtil.isNegative(child)) {
                child = DagUtil.negate(child);
                terms[3] = DagConstants.MINUS_ONE;
            }
            else {
                terms[3] = DagConstants.ONE;
            }
            if (DagUtil.isOne(child)) {
                terms[2] = pureImaginary;
            }
            else {
                terms[2] = ProdDagFactory.create(child, 1, pureImaginary, 1);
            }
            result = Dag.createDag(16, terms, null, false);
        }
        // The result is cached on the input node, so the next normalize call returns it without
        // this work.
        dag.setNormalized(result);
        return result;
    }

    /**
     * @see com.tallezo.client.dag.DagFactory
     * @param formatter
     * @param theDag
     * @return
     */
    public LayoutBox createLayout(LayoutFormatter formatter, Dag theDag) {
        String elementType = DagBuilder.ELEMENT_NAME[6];
        int len = theDag.getLength();
        // The box is given room for the child count plus two.
        LayoutBox result = new ComplexLayoutBox(elementType, len + 2);
        Dag child = null;
        if (len == 1) {
            // pure imaginary
            this.createLayoutForPureImaginary(formatter, theDag, result);
        }
        else {
            this.createLayoutForRealAndImaginary(formatter, theDag, result);
        }
        result.setSelectionData(new StandardSelectionData(2));
        return result;
    }
    
    /**
     * Complex numbers having a non-zero real and non-zero imaginary part require
     * special treatment.
     * @param formatter
     * @param theDag
     * @param result
     */
    public void createLayoutForRealAndImaginary(LayoutFormatter formatter, Dag theDag, LayoutBox result) {
        Dag realPart = null;
        Dag imaginaryPart = null;
        Dag imaginaryMultiplier;
        Dag tmpArg;
        Dag child = theDag.getChild(0);
        // real holds the second child, which is the imaginary coefficient, not the real part.
        Dag real = theDag.getChild(1);
        int argIndex;

        // A negative real part such as -2 is laid out as SumDagFactory.create({2, -1}), its
        // magnitude with a -1 coefficient.
        if (DagUtil.isNegative(child)) {
            // Negate the real part and add it with a coefficient of -1.
            tmpArg = DagUtil.negate(child);
            realPart = SumDagFactory.create(new Dag[] {tmpArg, DagUtil.createIntDag(-1)});
            argIndex = 1;
        }
        else {
            argIndex = 1;
            realPart = child;
        }
        BinaryOperationTemplate.apply(formatter, result, argIndex, realPart, this.getPrecedence(theDag));
        if (!DagUtil.isNegative(real)) {
            if (DagUtil.isOne(real)) {
                imaginaryPart = complexUnit;
            }
            else {
                imaginaryPart = ProdDagFactory.create(real, complexUnit);
            }
            argIndex = 1;
        }
        else {
            // Negative coefficients lose their sign here, so the argIndex of 2 passed below is
            // what still tells them apart from positive ones.
            if (DagUtil.isMinusOne(real)) {
                imaginaryPart = complexUnit;
            }
            else if (DagUtil.isNegative(real)) {
                imaginaryPart = ProdDagFactory.create(DagUtil.negate(real), complexUnit);
            }
            else {
                imaginaryPart = ProdDagFactory.create(real, complexUnit);
            }
            argIndex = 2;
        }
        BinaryOperationTemplate.apply(formatter, result, argIndex, imaginaryPart, this.getPrecedence(theDag));
    }
    
    public void createLayoutForPureImaginary(LayoutFormatter formatter, Dag theDag, LayoutBox result) {
        Dag child = theDag.getChild(0);
        Dag multiplicand;
        int operatorType;
        // Positive coefficients go through the binary template with index 1, and a coefficient of
        // 1 shows just the unit.
        if (DagUtil.isPositive(child)) {
            if (DagUtil.isOne(child)) {
                multiplicand = complexUnit;
            }
            else {
                multiplicand = ProdDagFactory.create(child, complexUnit);
            }
            BinaryOperationTemplate.apply(formatter, result, 1, multiplicand, this.getPrecedence(theDag));
        }
        else {
            // The unary operator code depends only on whether the coefficient has type 3 or is a
            // quotient, and it is chosen before the -1 and negative checks.
            if (child.getType() == 3 || ProdDagFactory.isQuotient(child)) {
                operatorType = 111;
            }
            else {
                operatorType = 24;
            }
            if (DagUtil.isMinusOne(child)) {
                result.addChild(UnaryOperationTemplate.apply(formatter, operatorType, complexUnit, this.getPrecedence(theDag)));
            }
            else if (DagUtil.isNegative(child)) {
                multiplicand = ProdDagFactory.create(DagUtil.negate(child), complexUnit);
                result.addChild(UnaryOperationTemplate.apply(formatter, operatorType, multiplicand, this.getPrecedence(theDag)));
            }
            else {
                multiplicand = ProdDagFactory.create(child, complexUnit);
                result.addChild(DagBuilder.createLayout(formatter, multiplicand));
            }
        }
    }
    
    
    /**
     * Every instance reports the one static line breaker made by LineBreakerFactory, and
     * setLineBreaker ignores its argument, so no box can change it.
     */
    static class ComplexLayoutBox extends InlineLayoutBox {
        private static LineBreaker lb = LineBreakerFactory.newLineBreaker(10);

        ComplexLayoutBox(String elementType, int numChildren) {
            super(elementType, numChildren);
        }

        ComplexLayoutBox() {
            super();
        }
        
        public void setLineBreaker(LineBreaker lb) {
            // Setting the line breaker does nothing.
        }
        
        public LineBreaker getLineBreaker() {
            return lb;
        }
        
    }
}
