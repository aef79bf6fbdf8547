package com.tallezo.client.dag;

/**
 * DagConstructor dag instantiations.
 */
public abstract class DagConstructor
{
    /**
     * Dag.createDag hands construction to the instance DagBuilder returns for a type, in place of
     * its default choice.
     */
    protected DagConstructor()
    {
    }

    /**
     * Create a dag of the given type
     * @param type the dag type
     * @param dags the children
     * @param data the leaf data
     * @param flat create an attributed dag
     * @return the new dag
     */
    public abstract Dag createDag(int type, Dag[] dags, Object data, boolean flat);
}
