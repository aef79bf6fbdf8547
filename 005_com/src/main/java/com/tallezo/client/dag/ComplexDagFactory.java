package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;
import com.tallezo.client.prettyprinter.template.BinaryOperationTemplate;
import com.tallezo.client.prettyprinter.template.UnaryOperationTemplate;

import java.io.IOException;
import java.io.InputStream;

/**
 * ComplexDagFactory reads and writes DAGs of type AbstractDagTypes#COMPLEX.
 * These are used to represent complex expressions, such as 2+3*I. 
 *
 * ---- The value used for the type is 0x6.
*/

public class ComplexDagFactory
    extends AbstractDagFactory {

    /**
     * These are static and shared by every instance, so a change made by updateContext affects all
     * complex layout.
     */
    static Dag pureImaginary = null;
    static Dag complexUnit = null;
    static Dag unity = null;
        
    static {
        // shared dags used when normalizing and laying out complex values
        pureImaginary = Dag.createDag(6, new Dag[]{DagConstants.ONE}, null, false);
        // Marking pureImaginary as its own normalized form lets normalize return it at once
        // instead of rebuilding it.
        pureImaginary.setNormalized(pureImaginary);
        complexUnit = Dag.createDag(8, null, "I", false);
        unity = Dag.createDag(2, null, "1", false);
    }
    
    /**
     * Overrides the default implementation of {@link AbstractDagFactory#updateContext(DagRenderContext)}.
     * This class stores a distinct Dag that represents the imaginary unit that must be clearly distinct
     * from other symbols that may be named I.
     * 
     * @see AbstractDagFactory#updateContext(DagRenderContext)
     */
    public void updateContext(DagRenderContext renderContext)
    {
        Object iUnit;
        if((iUnit = renderContext.getInterfaceProperty("imaginaryunit")) != null) {
            // Without the property, the previous unit Dag stays in use.
            ComplexDagFactory.complexUnit = Dag.createDag(8, null, iUnit.toString(), false);
        }
    }

    /** 
     * Returns the precedence of a COMPLEX DAG.
     * 
     * @param dag 
     * @return 1 for I, 4 for a non-negative multiple of I, 8 otherwise.
     */
    public int getPrecedence(Dag dag)
    {
    	int parseTree;
    	
        // Negativity is tested before isOne, so -1 gets 8. For example, 1 gives 1, 3 gives 4, -3
        // gives 8, and a two-part value gives 8.
        if (dag.getLength() == 1) {
        	Dag child = dag.getChild(0);
        	if(!DagUtil.isNegative(child)){
        		if(DagUtil.isOne(child)){
        			parseTree = 1;
        		} else {
        			parseTree = 4;
        		}
        	} else {
        		parseTree = 8;
        	}
        } else {
            parseTree = 8;
        }
    	return parseTree;
    }
    
    /**
     * Reads .dotm coded Dag data and returns a Dag.
     *
     * @param dagData the .dotm data
     * @return the Dag representing dagData
     */
    public Dag readDotm(InputStream dagData)
        throws IOException {

        // Arguments are evaluated left to right, so this short integer is consumed from dagData
        // before readDotm reads anything further.
        return this.readDotm(dagData, 6, DagBuilder.parseShortInteger(dagData));
    }


    /**
     * Returns the .dotm representation of this Dag
     *
     * @param out the StringBuffer to be appended to.
     */
    public void writeDotm(StringBuffer out, Dag dag) {

        this.writeDotm(out, dag, 6, true);
    }


    /**
     * Returns the Maple string representation of this Dag
     *
     * @param out the StringBUffer to be appended to.
     */
    public void linePrint(StringBuffer out, Dag dag, WmiLPrintOptions options) {
    	
    	
    	Dag re = null;
    	Dag im = null;

        // One child means c*I; two children mean re plus im*I.
        if (dag.getLength() == 1) {
        	
        	Dag child = dag.getChild(0);
        	// With unit I, -1 prints "-I", 1 prints "I", and 3 prints "3*I".
        	if(DagUtil.isMinusOne(child)){
        		out.append("-");
        	} else if(DagUtil.isOne(child)){
        		// nothing to print before the unit
        	} else {
        		DagBuilder.linePrint(out, child, options);
        		out.append("*");
        	}
        		
        	out.append(options.getImaginaryUnit());

        } else {


            re = dag.getChild(0);
            im = dag.getChild(1);


            DagBuilder.linePrint(out, re, options);


            // For example, (2,-1) prints "2-I" and (2,3) prints "2+3*I". For a negative im other
            // than -1 no sign is appended here, so the sign comes from printing im itself.
            boolean minusOne = DagUtil.isMinusOne(im);  // Special case for -1.
            if(minusOne){
            	// Need a minus.
                out.append("-");
            } else {
            	// Need a plus.
                if(!DagUtil.isNegative(im)){
                    out.append("+");
                } 
                if(!DagUtil.isOne(im))
                {
                	// There is a string or parenthesis to be printed.
                	boolean needParens = DagBuilder.getPrecedence(im, options) > 4;
                	if(needParens){
                		out.append("(");
                	}
                	DagBuilder.linePrint(out, im, options);
                	if(needParens){
                		out.append(")");
                	}
                	out.append("*");
                }
            }

            out.append(options.getImaginaryUnit());
        }
    }
    
    
    /**
     * Returns a normalized version of this Dag. That is, all negative stuff is
     * moved into prods.
     * 
     * @param theDag
     *            The Dag to normalize.
     * @return The normalized version of the Dag.
     */
    public Dag normalize(Dag theDag)
    {
    	Dag result = null;
    	
    	// Any Dag that is not of type 6 yields null.
    	if(theDag == null || theDag.getType() != 6){
    	    return result;
    		
    	} else if(theDag.isNormalized()){
    		return theDag;
    	} else{
    		result = doNormalization(theDag);
    	}
    	return result;
    }
    
    public Dag doNormalization(Dag theDag){
        Dag result = null;
        
        // Negative values become a non-negative magnitude paired with -1. For example, c = -1
        // gives a type 16 Dag [pureImaginary, -1], and c = -3 gives [3*pureImaginary, -1].
        if(theDag.getLength() == 1){
            Dag child = theDag.getChild(0);
            Dag complexPart = null;
            if(DagUtil.isNegative(child)){
                if(DagUtil.isMinusOne(child)){
                    complexPart = ComplexDagFactory.pureImaginary;
                } else {
                    complexPart = ProdDagFactory.create(DagUtil.negate(child), 1, 
                                                        ComplexDagFactory.pureImaginary, 1);
                }
                result = Dag.createDag(16, new Dag[]{complexPart, DagConstants.MINUS_ONE}, 
                                       null, false);
            } else if(DagUtil.isOne(child)){
                result = ComplexDagFactory.pureImaginary;
            } else {
                result = ProdDagFactory.create(child, 1, ComplexDagFactory.pureImaginary, 1);
            }
            
        } else {
            // The children are laid out as value, sign, value, sign, with values non-negative and
            // signs ±1. For example, (-2, 3) gives [2, -1, 3*pureImaginary, 1].
            Dag[] children = new Dag[4];
            
            Dag child1 = theDag.getChild(0);
            if( DagUtil.isNegative(child1)){
                children[0] = DagUtil.negate(child1);
                children[1] = DagConstants.MINUS_ONE;
            }else{
                children[0] = child1;
                children[1] = DagConstants.ONE;
            }
            
            Dag child2 = theDag.getChild(1);
            if(DagUtil.isNegative(child2)){
                child2 = DagUtil.negate(child2);
                children[3] = DagConstants.MINUS_ONE;
            } else{
                children[3] = DagConstants.ONE;
            }
          
            if(DagUtil.isOne(child2)){
                children[2] = ComplexDagFactory.pureImaginary;
            } else {
                children[2] = ProdDagFactory.create(child2, 1, ComplexDagFactory.pureImaginary, 1);
            }
            result = Dag.createDag(16, children, null, false);
        } 
        
        // The result is recorded on the input Dag as its normalized form.
        theDag.setNormalized(result);
        return result;
    }

    public LayoutBox createLayout(LayoutFormatter lf, Dag theDag) 
    {
        String name = DagBuilder.ELEMENT_NAME[6];
        int length = theDag.getLength();
        // The box has two more slots than the Dag has children.
        LayoutBox parent = new ComplexLayoutBox(name, length + 2);
        if (length == 1) {
            createLayoutForPureImaginary(lf, theDag, parent);
        } else {
            createLayoutForRealAndImaginary(lf, theDag, parent);
        }
        parent.setSelectionData(new StandardSelectionData(2));
        return parent;
    }
    
    
    /**
     * getLineBreaker always returns one shared breaker, and setLineBreaker is ignored, so callers
     * cannot replace it.
     */
    static class ComplexLayoutBox extends InlineLayoutBox {
 
        ComplexLayoutBox() {
            super();
        }
         
        ComplexLayoutBox(String name, int size) {
            super(name, size);
        }
        
        
        private static LineBreaker lb = LineBreakerFactory.newLineBreaker(10);
            
        public void setLineBreaker(LineBreaker lineBreaker) {
            //do nothing
        }
        
        public LineBreaker getLineBreaker(){
            return lb;
        }
    }
    
    /**
     * Lays out a complex value that has both a real and an imaginary part
     * into the given box.
     * @param lf
     * @param theDag
     * @param parent the box the parts are added to
     */
    public void createLayoutForRealAndImaginary(LayoutFormatter lf, Dag theDag, LayoutBox parent) 
    {
        // The real part always goes in at position 1. Position becomes 2 only when im is negative.
        int position = 1;

        //take our 2-tuple apart
        Dag re = theDag.getChild(0);
        Dag im = theDag.getChild(1);
        //the real part as it is
        //add it as we build the box
        
        if (DagUtil.isNegative(re)) {
            // A negative re is rebuilt from its negation and -1, so the layout receives a
            // non-negative value paired with -1.
            re = SumDagFactory.create(new Dag[] {DagUtil.negate(re), DagUtil.createIntDag(-1)});
        }
        
        BinaryOperationTemplate.apply(
                                lf, 
                                parent, 
                                position, 
                                re, 
                                getPrecedence(theDag));
        
        //get the I(maginary part) into the correct form
        Dag imPart = null;
        // The sign of im is dropped from imPart. For example, im = -3 lays out as 3 times the unit
        // at position 2.
        if (!DagUtil.isNegative(im)) {
            if (DagUtil.isOne(im)) {
                
                imPart = ComplexDagFactory.complexUnit;
            } else {
                imPart = ProdDagFactory.create(im, ComplexDagFactory.complexUnit);
            }
        } else {
            if (DagUtil.isMinusOne(im)) {
                //dump the negative sign, it is implicit...
                imPart = ComplexDagFactory.complexUnit;
            } else {
                //dump the negative sign, as it is implicit...
                if (DagUtil.isNegative(im)) {
                    imPart = ProdDagFactory.create(DagUtil.negate(im), ComplexDagFactory.complexUnit);
                } else {
                    imPart = ProdDagFactory.create(im, ComplexDagFactory.complexUnit);
                }
            }
            position = 2;
        }
          
        // build the imaginary part into the box
        BinaryOperationTemplate.apply(
                                lf, 
                                parent, 
                                position, 
                                imPart, 
                                getPrecedence(theDag));
    }
    
    /** We handle when we are a 1-tuple. That is, c*I.
     * 
     * @param lf
     * @param theDag the Dag whose only child c forms the left-hand operand
     * for multiplication with the imaginary i.
     * @param pi the box the layout is added to
     */
    public void createLayoutForPureImaginary(LayoutFormatter lf, Dag theDag, LayoutBox pi) 
    {
        Dag c = theDag.getChild(0);
        // Zero is neither positive nor negative, so it falls through to the last branch below.
        if (DagUtil.isPositive(c)) {
        	Dag toLayout = null;
        	if(DagUtil.isOne(c)){
        		toLayout = ComplexDagFactory.complexUnit;
        	} else{
        		toLayout = ProdDagFactory.create(c, ComplexDagFactory.complexUnit);
        	}
        	BinaryOperationTemplate.apply(lf, pi, 1, toLayout, getPrecedence(theDag));
        } else {
        	// The operator code depends on whether c has type 3 or is a quotient.
        	int op = c.getType() != 3 && !ProdDagFactory.isQuotient(c) ? 24 : 111;
        	
        	if (DagUtil.isMinusOne(c)) {
        		pi.addChild(UnaryOperationTemplate.apply(lf, op, ComplexDagFactory.complexUnit, getPrecedence(theDag)));
            //get rid of minus, we add an explicit  unary minus
        	} else if (DagUtil.isNegative(c)) {
        		pi.addChild(UnaryOperationTemplate.apply(lf, op, 
        							ProdDagFactory.create(DagUtil.negate(c), ComplexDagFactory.complexUnit), getPrecedence(theDag)));
        	} else {
        		// This is reached only when c is neither positive nor negative.
        		pi.addChild(DagBuilder.createLayout(lf, ProdDagFactory.create(c, ComplexDagFactory.complexUnit)));
        	}
        }
    }
    
}// class ComplexDagFactory
