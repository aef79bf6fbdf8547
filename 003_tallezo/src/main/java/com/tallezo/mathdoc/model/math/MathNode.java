package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;

/**
 * An interface identifying all nodes of a math model
 */
public interface MathNode extends ModelNode {

    /**
     * Return a Dag that represents the MathNode
     * 
     * @return Dag equivalent of this node
     * @throws NoReadAccessException
     */
    public Dag toDag() throws NoReadAccessException;

    /**
     * TryStatementBuilder and SeriesTypesetter install themselves or a null-returning provider
     * here after building a node.
     */
    public void setDagProvider(DagProvider serializer);

    public DagProvider getDagProvider();

    public boolean acceptsOperand(ModelNode eToken) throws NoReadAccessException;

    public boolean hasAttribute(Object key, Object value);
}
