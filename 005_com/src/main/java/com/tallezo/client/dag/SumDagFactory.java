package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;
import com.tallezo.client.prettyprinter.template.BinaryOperationTemplate;
import com.tallezo.client.prettyprinter.template.UnaryOperationTemplate;

import java.io.IOException;
import java.io.InputStream;

/**
 * A class which translates between the Maple expression sum and
 * Layout Boxes as well as providing utilities for sum nodes.
 *
 */
public class SumDagFactory extends AbstractElisionDagFactory {

    /**
     * A LayoutBox for sums whose line breaker is fixed and cannot
     * be replaced.
     */
    static class SumLayoutBox extends InlineLayoutBox {

        public SumLayoutBox(String type, int size) {
            super(type, size);
        }

        public SumLayoutBox(){
            super();
        }

        /**
         * One line breaker is shared by every sum box, and setLineBreaker below ignores its
         * argument, so it can never be replaced.
         */
        private static LineBreaker lb = LineBreakerFactory.newLineBreaker(7);

        public void setLineBreaker(LineBreaker b) {}

        public LineBreaker getLineBreaker() {
            return lb;
        }
    }
    
    /**
     * Create a new sum dag for the given two terms.
     * The children are a, coefA, b, coefB where each coefficient is ONE
     * when its sign flag is 1 and MINUS_ONE otherwise.
     * Return the DAG.
     * @param a The Dag for first term of the sum.
     * @param b The Dag for second term of the sum.
     * @return The sum of a and b.
     */
    static public Dag create(Dag a, int posA, Dag b, int posB) {
    	// Children alternate term, coefficient. Any flag other than 1 gives MINUS_ONE, so posA 0
    	// produces a subtracted term.
    	Dag[] children = new Dag[4];
   		children[0] = a;
		if (posA == 1)
			children[1] = DagConstants.ONE;
		else
			children[1] = DagConstants.MINUS_ONE;
		children[2] = b;
		if (posB == 1)
			children[3] = DagConstants.ONE;
		else
			children[3] = DagConstants.MINUS_ONE;
		// Type 16 is the sum type tested throughout this class.
		return Dag.createDag(16, children, null, false);
    }

    /**
     * Mutates and returns the same sum. The term is appended before its coefficient to keep the
     * term/coefficient pair order. Any pos other than 1 subtracts.
     */
    static public Dag addTerm(Dag sum, int pos, Dag term) {
    	Dag coef = DagConstants.MINUS_ONE;
		if (pos == 1) {
			coef = DagConstants.ONE;
    	}
		sum.addChild(term);
		sum.addChild(coef);
		return sum;
    }

    /**
     * Convert an integer dag, or a sum with a single integer term, to an integer dag.
     * @param d - the dag to translate
     * @return the integer dag, or null. 
     */
    static public Dag sumDagToIntegerDag(Dag d) {
        Dag result = null;
        int type = d.getType();
        // Types 1 and 2 are the integer types, returned unchanged.
        if (type == 2 || type == 1) {
            result = d;
        } else if (type == 16) {
            // Only a single-term sum qualifies; longer sums give null.
            if (d.getLength() == 2) {
                Dag term0 = d.getChild(0);
                Dag coef0 = d.getChild(1);
                try {
                    // A term outside int range or not an integer throws and leaves null. Parsing
                    // and reprinting canonicalises the digits, e.g. "007" becomes "7".
                    int value = Integer.parseInt(term0.getData());
                    // The result takes the coefficient's type, so the sign comes from the
                    // coefficient rather than from the digits.
                    result = Dag.createDag(coef0.getType(), null, Integer.toString(value), false);
                } catch (NumberFormatException e) {}
            }
        }
        return result;
    }

    /**
     * Create a new sum dag with the given children.
     * Return the DAG.
     * @param children The terms and coefficients of the sum.
     * @return The sum.
     */
    static public Dag create(Dag[] children) {
        return Dag.createDag(16, children, null, false);
    }

	public Dag readDotm(InputStream stream) throws IOException {
        // The child count is read from the stream, unlike the fixed counts of other factories.
        int length = DagBuilder.parseShortInteger(stream);
        return readDotm(stream, 16, length); 
	}
    
	public void writeDotm(StringBuffer outputBuffer, Dag dag) {
		writeDotm(outputBuffer, dag, 16, true); 
	}
	
	public int getPrecedence() {
		// 8 is the precedence of binary plus; infixLinePrint compares child precedences against
		// it.
		return 8;
	}
    
    public int getPrecedence(Dag d, WmiLPrintOptions options) {
        // A single-term sum with coefficient -1 binds like a sum, with coefficient 1 like its own
        // term, and with any other coefficient gets 4. Keep this overload in step with the one
        // below.
        int minusPrecedence = 8;
        if (d.getLength() == 2) {
            Dag coef = d.getChild(1);
            if (DagUtil.isMinusOne(coef))
                minusPrecedence = 8;
            else if (DagUtil.isOne(coef))
                minusPrecedence = DagBuilder.getPrecedence(d.getChild(0),options);
            else
                minusPrecedence = 4;
        }
        return minusPrecedence;
    }
    
    public int getPrecedence(Dag d) {
        int minusPrecedence = 8;
        if (d.getLength() == 2) {
            Dag coef = d.getChild(1);
            if (DagUtil.isMinusOne(coef))
                minusPrecedence = 8;
            else if (DagUtil.isOne(coef))
                minusPrecedence = DagBuilder.getPrecedence(d.getChild(0));
            else
                minusPrecedence = 4;
        }
        return minusPrecedence;
    }

    public StringBuffer toMathML(Dag d) {
    	StringBuffer mathML = new StringBuffer();
    	return mathML;
    }
    
    private void prefixLinePrint(StringBuffer outputBuffer, Dag d, WmiLPrintOptions options) {
    	int length = d.getLength();
    	outputBuffer.append("`+`(");
    	// Steps over term/coefficient pairs, so the length must be even.
    	boolean first = true;
    	for (int i = 0; i < length; i += 2) {
    		Dag child = d.getChild(i);
    		Dag coef = d.getChild(i+1);
            if (suppressTermForDisplay(child,coef)) {
                continue;
            }
    		if (!first)
    			outputBuffer.append(", ");
    		first = false;
    		// A type-1 coefficient marks a subtracted term, e.g. a - b prints as `+`(a, `-`(b)).
    		if (coef.getType() == 1) {
    			outputBuffer.append("`-`(");
    		}
            DagBuilder.linePrint(outputBuffer, child,options);
    		if (coef.getType() == 1) {
    			outputBuffer.append(")");
    		}
    	}
    	outputBuffer.append(")");
    }

    private void infixLinePrint(StringBuffer outputBuffer, Dag d, WmiLPrintOptions options) {
    	boolean addParens;
    	int length = d.getLength();
    	// Counts printed terms, not pairs, so the first term that is actually printed never gets a
    	// leading "+" even when earlier terms were suppressed.
    	int idx = 0;
    	final int plusPrecedence = 8;

        for (int i = 0; i < length; i += 2) {
    		Dag child = d.getChild(i);
    		Dag coef = d.getChild(i+1);
            if (suppressTermForDisplay(child,coef)) {
                continue;
            }

            // Only a type-2 coefficient is positive; any other coefficient type prints "-".
            boolean positive = coef.getType() == 2;
    		if (positive) {
    		    if (idx > 0)
    		        outputBuffer.append("+");
    		} else {
    		    outputBuffer.append("-");
    		}

            int precedence = DagBuilder.getPrecedence(child, options);
            // A larger precedence number binds more loosely, so such children need parentheses.
            addParens = precedence > plusPrecedence;
            // At equal precedence, dropping the parentheses changes meaning, e.g. a - (b + c)
            // would read a-b+c.
            if (precedence == plusPrecedence){
                // Explicitly add parens around sums whose second term is negative
                if( positive && ( child.getType() == 16 )
                    && ( child.getLength() > 2 ) && DagUtil.isNegative( child.getChild( 1 ) )){
                    addParens = true;
                }
                // Explicitly add parens around expressions of the type ( -x - y )
                if( coef.getType() == 1 ){
                    addParens = true;
                }
            } 
            if( addParens ) { outputBuffer.append("(");}
            DagBuilder.linePrint(outputBuffer, child,options);
            if( addParens ){ outputBuffer.append(")");}
            idx++;
    	}

    }

    /**
     * Return true if the term is a call to _noncommutative with an
     * integer coefficient; such terms are left out of the
     * line-printed output.
     */
    public static boolean suppressTermForDisplay(Dag c, Dag coef){
        // A null term is never suppressed.
        return (c == null) ? false :
            ((DagUtil.isFunctionNamed(c,
            "_noncommutative")) && (DagUtil.isInt(coef)));

    }
    
    
    public void linePrint(StringBuffer outputBuffer, Dag d, WmiLPrintOptions options) {
    	if (options.isInLineIfPossible()) {
    		infixLinePrint(outputBuffer, d, options);
    	} else {
    		prefixLinePrint(outputBuffer, d, options);
    	}
    }

    public Dag normalize(Dag d) {
        Dag normalized = null;
        // Returns null for a null or non-sum dag. The result is cached on d, so later calls return
        // the stored form.
        if (d != null && d.getType() == 16) {
            if (d.isNormalized()) {
                normalized = d.getNormalized();
            } else {
                int length = d.getLength();
                // start from a copy of the sum
                normalized = d.copy();
                for (int i = 0; i < length; i += 2) {
                    Dag term = d.getChild(i);
                    Dag coef = d.getChild(i+1);
                    
                    // a term that is a negated single-term sum is replaced by its inner term with the coefficient negated
                    if (term.getType() == 16 && 
                            term.getLength() == 2 &&
                            DagUtil.isMinusOne(term.getChild(1))) {
                        // Both parts are negated, so the pair's value is unchanged, e.g. x with
                        // -(y) becomes y with -x's sign.
                        coef = DagUtil.negate(coef);
                        term = term.getChild(0);
                    }
                    
                    // a power with a negative base is negated together with its coefficient
                    if (term.getType() == 14) {
                        Dag base = term.getChild(0);
                        if (base.getType() == 6 && DagUtil.isNegative(base)) {
                            // Term and coefficient are negated together, so their product keeps
                            // its value.
                            term = DagUtil.negate(term);
                            coef = DagUtil.negate(coef);
                        }
                    }
                    
                    if (DagUtil.isNegative(coef)) {
                        if (DagUtil.isMinusOne(coef)) {
                            normalized.setChild(i, term);
                            normalized.setChild(i+1, coef);
                        } else {
                            // A non-unit magnitude is folded into a product, e.g. x with
                            // coefficient -3 becomes (3*x, MINUS_ONE).
                            normalized.setChild(i, ProdDagFactory.create(DagUtil.negate(coef), term));
                            normalized.setChild(i+1, DagConstants.MINUS_ONE);                        
                        }
                    } else if (DagUtil.isOne(coef)) {
                        if (DagUtil.isNegative(term)) {
                            // Moves the sign to the coefficient, e.g. term -5 with coefficient 1
                            // becomes (5, MINUS_ONE).
                            normalized.setChild(i, DagUtil.negate(term));
                            normalized.setChild(i+1, DagConstants.MINUS_ONE);
                        } else {
                            normalized.setChild(i, term);
                            normalized.setChild(i+1, coef);
                        }
                    } else {
                        // A positive non-unit coefficient becomes a product, e.g. x with 2 becomes
                        // (2*x, ONE).
                        normalized.setChild(i, ProdDagFactory.create(coef, term));
                        normalized.setChild(i+1, DagConstants.ONE);
                    }
                }
                d.setNormalized(normalized);
            }
        }
        return normalized;
    }

    protected String getElisionThresholdProperty() {
        return "elisiontermsthreshold";
    }

    protected String getElisionAfterProperty() {
        return "elisiontermsafter";
    }

    protected String getElisionBeforeProperty() {
        return "elisiontermsbefore";
    }

    protected int getDefaultElideThreshold() {
        // Sums with more than 1000 terms are elided unless the property overrides this.
        return 1000;
    }

    public LayoutBox createLayout(LayoutFormatter formatter, Dag d) {
        // Length counts children, two per term.
        int length = d.getLength();
        String name = DagBuilder.ELEMENT_NAME[ 16 ];
        LayoutBox result = new SumLayoutBox(name,length + 1);

        // A single-term sum shows only an optional leading minus and the term. Type-3 terms and
        // quotients get a different notation code for that minus.
        if( length == 2 ){

            // Support for negative numbers
            Dag term = d.getChild( 0 );
            Dag coef = d.getChild( 1 );
            if( coef.getType()==1 ){
                NotationLayoutBox box = ( ( term.getType() == 3 )
                                          || ProdDagFactory.isQuotient( term ) )
                    ? NotationLayoutBox.createNotationBox( formatter, 111 )
                    : NotationLayoutBox.createNotationBox( formatter, 24 );
                result.addChild( box );
            }

            // pass it off to the child
            result.addChild( DagBuilder.createLayout( formatter, term ) );
        } else {

            int elide = 0;
            int threshold = elideThreshold;
            // A negative threshold or Integer.MAX_VALUE disables elision.
            if (threshold < 0 || threshold >= Integer.MAX_VALUE) {
                elide = 0;
            } else {
                // Elision requires more terms than the threshold and more than both samples
                // together. The positivity checks reject zero or negative samples and doubled
                // values that overflowed to negative. Example: threshold 1000, leftSample 3,
                // rightSample 2, 1001 terms: 3 terms are shown, then "[...996 terms...]", then the
                // last 2.
                elide = (length > 2 * threshold &&
                         length > 2 * (leftSample + rightSample) &&
                         2 * (leftSample + rightSample) > 0 &&
                         2 * leftSample < Integer.MAX_VALUE &&
                         2 * rightSample < Integer.MAX_VALUE &&
                         2 * rightSample > 0 &&
                         2 * leftSample > 0) ? 1 : 0;
            }

            for( int i = 0 ; i < length ; i += 2 ){

                if( elide != 0 && i == leftSample * 2){
                    int nelidedTerms = length/2 - leftSample - rightSample;
                    String textElided;
                    // "term" is used in the singular when exactly one term is hidden.
                    if( nelidedTerms > 1 ){
                        textElided = "[..."+nelidedTerms+" terms...]";
                    } else {
                        textElided = "[..."+nelidedTerms+" term...]";
                    }
                    NotationLayoutBox customBox = NotationLayoutBox.createCustomBox( formatter, textElided );
                    result.addChild( NotationLayoutBox.createNotationBox( formatter, 1 ) );
                    result.addChild( customBox );

                    // Jumps to the first of the last rightSample pairs. That pair is then laid out
                    // by the code below in this same pass.
                    i = length - rightSample * 2;
                    if( i == length ){ break; }
                }

                Dag term = d.getChild( i );
                Dag coef = d.getChild( i + 1 );
                // handle negative values
                boolean positive = ( coef.getType() == 2 );
                if( positive ) {
                    // if the value is positive, just pick the right codes
                    BinaryOperationTemplate.apply( formatter, result, 1, term, getPrecedence( d ), 0 );
                } else {
                    // Only a negative first term uses unary minus; later negative terms use binary
                    // minus (2), while positive terms use binary plus (1).
                    if( result.numChildren() == 0 ) {
                        int code2 = ( ( term.getType() == 3 )
                                      || ProdDagFactory.isQuotient( term ) )
                            ? 111
                            : 24;
                        result.addChild( UnaryOperationTemplate.apply( formatter, code2, term, getPrecedence( d ), 0 ) );
                    } else {
                        // if the value is negative, use the binary minus
                        BinaryOperationTemplate.apply( formatter, result, 2, term, getPrecedence( d ), 0 );
                    }
                }
            }
        }

        result.setSelectionData(new StandardSelectionData(1));
        return result;
    }

}
