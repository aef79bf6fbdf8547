/*
 * Prints and lays out bracketed collections of child dags; subclasses supply the opening and
 * closing text and the padding. printLinear writes the open text, then the children joined by the
 * operator text, then the close text. layout builds a selection box of rendered children with a
 * separator shape between them, eliding the middle of very long collections. It then wraps that
 * box in delimiters and attaches a selection state to the inner box.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.CompositeBox2;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.SelectionBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionState;
import com.tallezo.client.prettyprinter.template.DelimiterWrapper;

/**
 *  One of a group of expression sequence like objects
 */
public abstract class AbstractCollectionDagFactory extends ExpseqDagFactory {
    
    public abstract String getOpenText();

    public abstract String getCloseText();

    public abstract int getLeftPadding();

    public abstract int getRightPadding();

    /**
     * Builds the dag with the same Dag.create call that readArgs uses, from a type code and a
     * child array.
     */
    public static Dag createCollection(int code, Dag[] children) {
        return Dag.create(code, children, null, true);
    }

    public void printLinear(StringBuffer buffer, Dag dag, WmiLPrintOptions options) {
        buffer.append(getOpenText());
        
        int len = dag.getChildCount();

        for (int i=0; i<len; i++){
            DagBuilder.appendDagWithOptions(buffer, dag.getChild(i), options);
            if (i<len-1)
                buffer.append(getOperatorText(options));
        }

        buffer.append(getCloseText());
    }
    
    public Node2 layout(PrintContext c, Dag dag) {

        new CompositeBox2();
        int len = dag.getChildCount();
        // The box is sized for 2*len entries because every child after the first is preceded by a
        // separator.
        Node2 sel = new SelectionBox(2*len);

	if (len > 0) {
            sel.addChild(DagBuilder.renderSubDag(c, dag.getChild(0)));
	    
	    for (int i=1; i<len; i++) {
                // elision code
                if (len > 1000 && i == 10) {
                    // With more than 1000 children, reaching index 10 adds a separator and an
                    // ellipsis, then jumps i to len - 10, so only the first ten and last ten
                    // children appear; for 1500 children this shows 0 to 9, "[...1480 terms...]",
                    // then 1490 to 1499.
                    BracketShape ellipsis = BracketShape.create(c, "[..." + (len - 10 - 10) + " terms...]");
                    sel.addChild(BracketShape.create(c, 14));
                    sel.addChild(ellipsis);
                    i = len - 10;
                }
                // end elision code
                sel.addChild(BracketShape.create(c, 14));
                sel.addChild(DagBuilder.renderSubDag(c, dag.getChild(i)));
            }
	}

        // Following is special code for selection mechanism
        sel.setDag(dag);
        sel.setLineBreaker(LineBreakerFactory.getBreaker(2));

        Node2 g = DelimiterWrapper.wrapInDelimiters(c, sel, getLeftPadding(), getRightPadding());
        
        // The selection state is built from the inner box sel, not the wrapped node g, and is
        // reset before being attached to sel.
        SelectionState state = new SelectionState(1);
        state.setFromNode(sel);
        state.reset();
        sel.setSelection(state);

        g.setLineBreaker(LineBreakerFactory.getBreaker(1));
        return g; 
    }

    /**
     * Collections report the factory's fixed priority, whatever the dag or options.
     */
    public int getPriorityWithOptions(Dag dag, WmiLPrintOptions options) {
	    return getPriority();
    }
}
