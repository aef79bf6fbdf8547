/*
 * Holds presentation attributes and children, reports type MAMBIGUOUS, and passes Dag conversion
 * to the provider most recently given to setSerializer; matches returns false for every template.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.PresentationAttributes;

/**
 * A math node whose Dag is produced by the serializer set on it, if any.
 */
public class DelegatingExpression extends PresentationAttributes implements MathNode {
    private DagProvider serializer = null;

    public DelegatingExpression(DocumentModel owner, ModelNode[] children) throws InvalidModelInitException {
        super(owner, children);
    }

    public ModelType getType() {
        return ModelType.MAMBIGUOUS;
    }
    
    /**
     * Returns true when there is no owning document; otherwise it returns the negation of the
     * owner's canModify result for this node.
     */
    public boolean canEdit() throws NoReadAccessException{
        boolean locked = true;
        DocumentModel model = this.getOwner();
        if (model != null){
            locked = !(model.canModify(this));
        }
        return locked;
    }
    
    public DagProvider getDagProvider() {
        return serializer;
    }

    public void setSerializer(DagProvider serializer) {
        this.serializer = serializer;
    }

    public boolean matches(ModelNode template) {
        return false;
    }

    /**
     * With no serializer set this returns null instead of falling back to a default provider,
     * unlike ExpressionGroup.
     */
    public Dag toDag() throws NoReadAccessException {
        Dag dag = null;

        if (this.serializer != null) {
            dag = this.serializer.toDag(this);
        } 

        return dag;
    }

}
