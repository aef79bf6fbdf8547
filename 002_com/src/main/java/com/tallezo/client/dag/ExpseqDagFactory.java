/*
 * Prints an expression sequence: children are joined by ", " in line form and laid out one after
 * another in an inline box. When the sequence is long, the middle children are folded into a
 * single "[...N terms...]" box. The layout box shares one line breaker across all sequences.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.template.BinaryOperationTemplate;

public class ExpseqDagFactory
        extends AbstractBinopDagFactory
{
    /**
     * Create a new EXPSEQ with the given set of children.
     */

    public static Dag createExpseqDag(final Dag[] args){
        return Dag.createDag(29, args, null, true);
    }

    public int getType()
    {
        return 29;
    }


    /**
     * Return the string operator associated with EXPSEQ
     */

    public String getStringOperator()
    {
        return ", ";
    }


    public NotationLayoutBox createNotationBox(final LayoutFormatter formatter){
        return NotationLayoutBox.createNotationBox(formatter, 14);
    }


    /**
     * Exp seq may have arbitrary number of arguments
     */
    public boolean isVariableLength()
    {
        return true;
    }

    public LayoutBox createLayout(LayoutFormatter formatter, Dag dag)
    {
        final int length = dag.getLength();
        // The size hint allows two boxes per child, one for the separator and one for the child.
        final LayoutBox result = new ExpSeqLayoutBox(2*length);

        if(length > 0)
        {
            int last = length;
            for(int i = 0; i < last; i++)
            {

                // keep left of list
                if(last > elideThreshold
                        && i == leftSample
                        && last > leftSample + rightSample){
                    final NotationLayoutBox elision = NotationLayoutBox.createCustomBox(formatter,
                            new StringBuffer()
                                    .append("[...")
                                    .append(last - leftSample - rightSample)
                                    .append(" terms...]").toString());
                    result.addChild(createNotationBox(formatter));
                    result.addChild(elision);
                    i = last - rightSample; // keep the last rightSample elements

                    // If rightSample is 0, i already equals last here; returning at this point
                    // stops getChild(last) from being read past the end.
                    if(i == last){
                        return result;
                    }
                }

                BinaryOperationTemplate.apply(formatter, result, createNotationBox(formatter), dag.getChild(i), getPrecedence());
            }
        }
        return result;
    }


    static class ExpSeqLayoutBox extends InlineLayoutBox
    {

        public ExpSeqLayoutBox(String label, int offset)
        {
            super(label, offset);
        }


        public ExpSeqLayoutBox(int numExpectedChildren)
        {
            super(numExpectedChildren);
        }

        /**
         * The given breaker is not stored, so getLineBreaker keeps returning the shared static
         * breaker.
         */
        public void setLineBreaker(LineBreaker lineBreaker)
        {
        }

        public LineBreaker getLineBreaker()
        {
            return lb;
        }

        private static LineBreaker lb = LineBreakerFactory.newLineBreaker(2);

    }


}
