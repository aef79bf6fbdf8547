/*
 * Builds and renders expression sequence dags, type 29, whose children line-print infix. Children
 * are separated by ", ", or by a single space when the options ask for no commas. Layout hands
 * each child, with a fresh notation box of kind 14, to BinaryOperationTemplate inside one inline
 * container. Long sequences are cut to a left and right sample around a box that counts the
 * skipped terms.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.template.BinaryOperationTemplate;

/**
 * This class is responsible for creating 'expseq' nodes in the dag tree.
 *
 */
public class ExpseqDagFactory extends AbstractBinopDagFactory
{

    /**
     * The dag is created flat, so when no constructor is registered, non-null kids give an
     * attributed branch dag.
     */
    public static Dag createExpseqDag(Dag[] kids)
    {
        return Dag.createDag(29, kids, null, true);
    }

    public int getType() 
    {
        return 29;
    }
    

    public String getStringOperator(WmiLPrintOptions options)
    {
        String separator = ", ";
        if (options.isNoCommasInExpression()) separator = " ";
        return separator;        
    }

    
    public NotationLayoutBox createNotationBox(LayoutFormatter formatter)
    {
        return NotationLayoutBox.createNotationBox(formatter, 14);
    }   
    
   
    public boolean isVariableLength()
    {
	return true;
    }


    public LayoutBox createLayout(LayoutFormatter formatter, Dag dag)
    {
        int exprSeqLength = dag.getLength();
        LayoutBox container = new ExpSeqLayoutBox(exprSeqLength*2);
        NotationLayoutBox notationBox;
	if (exprSeqLength > 0) {
	    int thisLength = exprSeqLength;
	    for (int i = 0; i < thisLength; i++) {
		// if the array is too long, then we need to stub out some display
		if(thisLength > elideThreshold && i == leftSample && thisLength > leftSample + rightSample) {
		    // With 100 terms and samples of 5 and 5, the box reads "[...90 terms...]".
		    NotationLayoutBox ellipsis = NotationLayoutBox.createCustomBox(formatter, "[..." + (thisLength - leftSample - rightSample) + " terms...]");
		    //add a comma
		    container.addChild(createNotationBox(formatter));
		    container.addChild(ellipsis);
		    // skip ahead to the right-hand sample
		    i = thisLength - rightSample;
		    // With rightSample zero, the jump lands past the last child, so return before reading
		    // it. Otherwise child i is laid out below, and the loop covers the last rightSample
		    // children.
		    if (i == thisLength) {
			return container;
		    }
		}
		notationBox = createNotationBox(formatter);
		// calls add child.
		BinaryOperationTemplate.apply(formatter, container, notationBox, dag.getChild(i), getPrecedence());
	    }
	}
	
	return container; 
    }
    
    
    static class ExpSeqLayoutBox extends InlineLayoutBox {
        /**
         * All instances share one breaker, because setLineBreaker discards its argument.
         */
        static private LineBreaker lb = LineBreakerFactory.newLineBreaker(2);

        public ExpSeqLayoutBox(String data, int children) {
            super(data, children);
        }

        public ExpSeqLayoutBox(int children) {
            super(children);
        }

        public void setLineBreaker(LineBreaker lineBreaker) {
            // Ignore this...
        }

        public LineBreaker getLineBreaker() {
            // Always return the shared breaker
            return lb;
        }
    }

    public void linePrint(StringBuffer sb, Dag dag, WmiLPrintOptions options)
    {
        infixLinePrint(sb, dag, options);        
    }

}
