/*
 * Renders a symbol whose text is the printed form of the whole parse Dag or of one chosen child,
 * and attaches this builder, whose toDag returns null.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;

public class IndexSelectorBuilder implements ExpressionBuilder, DagProvider {
    private int index;


    /**
     * Index -1 selects the whole parse tree rather than a child.
     */
    public IndexSelectorBuilder() {
        this(-1);
    }


    public IndexSelectorBuilder(int index) {
        this.index = index;
    }
    
    
    public MathNode build(Dag parseTree, DocumentModel model, MathContext context) throws NoReadAccessException, NoWriteAccessException {
        String extra = "";
        Dag dag = null;

        // An index at or beyond the child count leaves dag null and the symbol text empty; index 2
        // on a tree with two children gives an empty symbol.
        if (this.index < parseTree.getChildCount()) {
            if (this.index < 0) {
                dag = parseTree;
            } else {
                dag = parseTree.getChild(this.index);
            }
        }
        
        if (dag != null) {
            extra = DagBuilder.printDag(dag);
        }

        MathNode symbol = DagMathBuilder.createSymbolEntity(model, extra, context);
        symbol.setSerializer(this);

        return symbol;
    }


    public Dag toDag(MathNode group) {
        return null;
    }
}
