/*
 * Rebuilds an rtable dag from a typeset grid of rows and cells. Subclasses supply only headDag,
 * the last argument of the rebuilt rtable. toDag reads each row's cells through
 * RTableBuilder.collectDags and takes the id from RTableBuilder.getRTableId.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.math.DagProvider;
import com.tallezo.mathdoc.model.math.MathDags;
import com.tallezo.mathdoc.model.math.MathNode;

/**
 * Converts a typeset matrix in an rtable context back into an rtable dag.
 * There are other rules for the conversion between rtable and vector.
 * 
 */
public abstract class MatrixRule implements DagProvider {

	/**
	 * For a grid with rows a b c and d e f, the result is rtable(id, matrix(seq(seq(a,b,c),
	 * seq(d,e,f))), head). The node's child 1 must be composite, or null is handed to resolveDag.
	 */
	public Dag toDag(MathNode node) throws NoReadAccessException {
        Dag ret = null;
        boolean valid = true;
        if (node != null && node.isComposite()) {
            ModelNode data = ((CompositeModel)node).getChild(1);
            if (data != null && data.isComposite()) {
            	int index = 0;
            	// skip a leading empty placeholder
            	if (MathTreeUtils.isEmptyPlaceholder(((CompositeModel)data).getChild(index))) {
            		index++;
            	}
                ModelNode array = ((CompositeModel)data).getChild(index);
                if (array != null && array.isComposite()) {
                    // The row count comes from the grid's size, and each row's entry count from
                    // that row's own size. A non-composite row or an unreadable cell marks the
                    // whole result invalid; it is not skipped.
                    Dag[] rows = new Dag[((CompositeModel)array).size2()];
                    for (int i = 0; i < rows.length; i++) {
                        ModelNode row = ((CompositeModel)array).getChild(i);
                        if (row != null && row.isComposite()) {
                        	CompositeModel container = (CompositeModel) row;
                        	Dag[] entries = new Dag[container.size2()];
                            if (!RTableBuilder.collectDags(entries, container)) {
                                valid = false;
                            }
                            rows[i] = MathDags.makeSequence(entries);
                            
                        } else {
                            valid = false;
                        }
                    }
                    Dag matrixSeq = MathDags.makeSequence(rows);
                	Dag matrix = MathDags.makeApplication(MathDags.matrix, matrixSeq);
                    Dag idDag = MathDags.makeIdentifier(RTableBuilder.getRTableId(node));
                	Dag rtable = MathDags.makeApplication(MathDags.rtable, idDag, matrix, headDag());
                	ret = MathDags.resolveDag(rtable, node);
                }
            }
        }
        // An invalid grid discards the built dag, and null is passed on to resolveDag with the
        // node.
        if(!valid)
        {
            ret = null;
        }
        return MathDags.resolveDag(ret, node);
    }
    
	protected abstract Dag headDag();
}
