package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;

/**
 * Implementations are registered by name, for example in TaskPlaceholder.builderRegistry, which
 * looks them up by the name before any "(".
 */
public interface ElementBuilder
{

    /**
     * Builds a ModelNode from the parameters passed in.
     * @param params The parameters to be used while building a ModelNode.
     * @param model The document model for which this ModelNode is being
     * built.
     * @return The built ModelNode.
     */
    public ModelNode build( Dag[] params,
                            DocumentModel model )
            throws NoWriteAccessException;

}
