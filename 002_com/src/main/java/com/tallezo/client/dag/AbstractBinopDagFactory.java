/*
 * Base for infix operators. Subclasses supply the type code, operator text, precedence and
 * notation box. This class reads and writes the dotm form and prints the operands joined by the
 * operator, bracketing any operand whose precedence calls for it. It also builds an inline layout.
 * The three term-elision property names it returns are the keys the inherited updateContext looks
 * up.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.template.BinaryOperationTemplate;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public abstract class AbstractBinopDagFactory extends AbstractElisionDagFactory{


    public abstract int getType();

    public abstract String getStringOperator();

    /**
     * Sets the dotm framing: true means a length prefix is read and written, false means the fixed
     * two-operand form.
     */
    abstract boolean isVariableLength();


    protected String getElisionThresholdProperty() { return "termelisionthreshold"; }
    protected String getElisionAfterProperty() { return "elisiontermsafter";}
    protected String getElisionBeforeProperty() { return "elisiontermsbefore"; }
    protected int getDefaultElideThreshold() { return DEFAULT_TERM_ELIDETHRESHOLD; }

    public AbstractBinopDagFactory() {
        super();
    }

 	/**
 	* Static creation method to assemble a binary operation Dag.
 	*
 	* @param type The Dag type of the operation.
 	* @param firstArg The left operand.
 	* @param secondArg The right operand.
 	* @return a binary operation Dag holding the two operands.
 	*/
    public static Dag create(int type, Dag firstArg, Dag secondArg) {
		Dag[] args = new Dag[]{ firstArg, secondArg };
		return Dag.createDag(type, args, null, true);
    }


    public Dag readDotm(ByteArrayInputStream is) throws IOException {
        // The length counts one more than the operands, because the shared reader builds len - 1
        // children; the fixed 3 therefore yields exactly two operands.
        int len = isVariableLength()? DagBuilder.parseShortInteger(is) : 3;
        return readDotm(is, getType(), len);
    }

    public void writeDotm(StringBuffer sb, Dag dag){
        writeDotm(sb, dag, getType(), isVariableLength());
    }

    abstract NotationLayoutBox createNotationBox(LayoutFormatter lf);

    public void linePrint(StringBuffer sb, Dag dag) {

        int sz = dag.getLength();

        if (sz > 0) {

            for(int i = 0; i < sz; i++) {
                Dag tmpdag =  dag.getChild(i);
                // A child whose precedence value exceeds this operator's is wrapped: under and
                // (12), a child reported at 20 prints as (a := b) and c.
                if(addBrackets(tmpdag)){
                    sb.append("(");
                    DagBuilder.linePrint(sb, tmpdag);
                    sb.append(")");
                } else {
                    DagBuilder.linePrint(sb, tmpdag);
                }

                // The operator goes only between children, so a one-child dag prints with no
                // operator at all.
                if(i<sz-1) sb.append(getStringOperator());
            }
        }
    }
    public boolean addBrackets(Dag childDag){
        if(DagBuilder.getPrecedence(childDag) > getPrecedence()){
            return true;
        }
        return false;
    }

    public  LayoutBox createLayout(LayoutFormatter lf, Dag dag) {
        return createLayout(lf, dag, false);
    }


    public LayoutBox createLayout(LayoutFormatter lf, Dag dag, boolean indent) {

        // Overlap is 0 when indenting and 1 otherwise, and it is passed unchanged to the template
        // for every operand.
        int overlap = (indent) ? 0 : 1;

        int sz = dag.getLength();


        LayoutBox parent = new InlineLayoutBox(2 * sz);

        NotationLayoutBox nb;


        if (sz > 0) {

            for(int i=0; i < sz; i++) {
                // Every child, the first included, is handed to the template together with its own
                // new notation box and this operator's precedence.
                nb = AbstractBinopDagFactory.this.createNotationBox(lf);
                BinaryOperationTemplate.apply(lf, parent, nb, dag.getChild(i), getPrecedence(), overlap);
            }
        }


        parent.setLineBreaker(LineBreakerFactory.newLineBreaker(13));

        return parent;

    }
}
