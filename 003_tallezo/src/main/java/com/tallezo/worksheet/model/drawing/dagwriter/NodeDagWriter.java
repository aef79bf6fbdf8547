package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * Converts a whole WmiModel into a Dag and is chosen by the node's type in DagWriterContext.
 */
public interface NodeDagWriter {
    
    /**
     * Write a Dag node for the supplied WmiModel.
     *
     * @param context the context in which the dag is being written
     * @param model a composite node containing the node for which a dag was sought
     * @param node the node for which a dag should be returned
     */
    public Dag write(DagWriterContext context, WmiCompositeModel model, WmiModel node) throws WmiNoReadAccessException;

}
