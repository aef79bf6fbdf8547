package com.tallezo.mathobject.MapleObject;

/**
 * Holds a Dag and a flag fixed at construction; the inherited expression is always empty.
 */
public class DagMapleObject extends EmptyMapleObject {

    private com.tallezo.client.dag.Dag dag = null;
    private boolean enabled = true;

    /**
     * dag is stored as given and may be null.
     */
    public DagMapleObject( com.tallezo.client.dag.Dag dag, boolean enabled) {
        this.dag = dag;
        this.enabled = enabled;
    }

    /**
     * Gets the dag encapsulated by this MathObject.
     */
    public com.tallezo.client.dag.Dag getDag() {
        return dag;
    }

    /**
     * Gets the enabled flag given at construction.
     */
    public boolean isEnabled() {
        return enabled;
    }
}
