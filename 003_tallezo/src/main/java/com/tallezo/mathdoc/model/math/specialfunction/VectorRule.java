/*
 * Rebuilds an rtable dag from a typeset vector. Entries are read from the first composite child
 * inside child 1 of the node and wrapped as rtable(id, vector(seq(...)), head). Subclasses supply
 * only headDag, and the id comes from RTableBuilder.getRTableId.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.DagProvider;
import com.tallezo.mathdoc.model.math.MathDags;
import com.tallezo.mathdoc.model.math.MathNode;

/**
 * Converts a typeset vector in an rtable context back into an rtable dag.
 * There are other rules for the conversion between rtable and matrix.
 * 
 */
public abstract class VectorRule implements DagProvider {

	 public Dag toDag(MathNode node) throws NoReadAccessException {
        Dag ret = null;
        boolean valid = true;
        if (node != null && node.isComposite()) {
            ModelNode data = ((CompositeModel)node).getChild(1);
            if (data != null && data.isComposite()) {
                CompositeModel array = (CompositeModel) data;
                Dag[] entries = new Dag[array.size2()];

                ModelNode container = array.getChild(0);
                if (container != null && container.isComposite()) {
                    // The entry array is sized from that first child, so three cells give three
                    // entries. If the child is missing or not composite, no dag is built and null
                    // goes to resolveDag.
                    entries = new Dag[((CompositeModel)container).size2()];
                    if (!RTableBuilder.collectDags(entries, (CompositeModel)container)) {
                        valid = false;
                    }
                    Dag seq = MathDags.makeSequence(entries);
                	Dag vector = MathDags.makeApplication(MathDags.vector, seq);
                	Dag idDag = Dag.create(2, null, RTableBuilder.getRTableId(node), false);
                	Dag rtable = MathDags.makeApplication(MathDags.rtable, idDag, vector, headDag());
                	ret = rtable;
                }
            }
        }
        // A cell that collectDags cannot read drops the whole vector rather than leaving a gap.
        if(!valid)
        {
            ret = null;
        }
        return MathDags.resolveDag(ret, node);
    }
    
	 protected abstract Dag headDag();
}
