package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;

/**
 * Converts a whole ModelNode into a Dag and is chosen by the node's type in DagWriterContext.
 */
public interface NodeDagWriter {
    
    /**
     * Write a Dag node for the supplied ModelNode.
     *
     * @param context the context in which the dag is being written
     * @param model a composite node containing the node for which a dag was sought
     * @param node the node for which a dag should be returned
     */
    public Dag write(DagWriterContext context, CompositeModel model, ModelNode node) throws NoReadAccessException;

}
