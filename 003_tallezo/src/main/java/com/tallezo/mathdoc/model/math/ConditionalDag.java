/*
 * Supplies a DAG for an expression in one of two ways: until activate() is called, toDag returns
 * the DAG given to the constructor, and afterwards it builds a fresh DAG from the expression with
 * a new MathMLTypesetter on every call. Activation is one-way, since nothing here clears it. The
 * enabled flag defaults to true and is only reported by isEnabled.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.NoReadAccessException;

/**
 * DAG provider that returns a fixed DAG, or the DAG produced by a
 * MathMLTypesetter once it has been activated.
 */
public class ConditionalDag implements DagProvider {
    
    private Dag dag;
    private boolean enabled = true;
    private boolean activated = false;

    public ConditionalDag(Dag node) {
        this.dag = node;
    }
    
    public ConditionalDag(Dag node, int ignored, boolean enabled) {
        this.dag = node;
        this.enabled = enabled;
    }

    public Dag toDag(MathExpression expression)
    throws NoReadAccessException {
        Dag result = null;
        
        if(this.isActivated()) {
            result = new MathMLTypesetter().toDag(expression);
        } else {
            result = this.dag;
        }
        return result;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
    
    public void activate() {
        this.activated = true;
    }
    
    public boolean isActivated() {
        return this.activated;
    }
}
