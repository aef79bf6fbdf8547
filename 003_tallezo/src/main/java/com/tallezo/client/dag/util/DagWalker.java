package com.tallezo.client.dag.util;

/**
 * A DagWalker defines tree-walking behaviour over a Dag.
 * DagWalkers might display depth-significant 
 * behaviours (e.g. node's depth or relation to parent) or
 * type specific behaviours.
 * DagWalkers return a result.
 */
public interface DagWalker {

    /**
     * Called on every node visited in the Dag, so that the walker
     * can add further nodes to the state.
     *
     * @param wn the valid WalkNode on which the walking can be performed
     * @param state the WalkState which can be potentially added to
     */
    public void walk(WalkNode wn,WalkState state);

    /**
     * Directs the visiting action by allowing behaviour similar
     * to walk() to depend on the DAG type.
     *
     * @param wn the valid WalkNode on which the walking can be performed
     * @param state the WalkState which can be potentially added to
     */
    public void dispatch(WalkNode wn, WalkState state);

    /** 
    * Returns the contents of the walker. The type depends on
    * the intended walker and may be different over different
    * calls (though each walker is free to return a specific-fixed type).
    * @return the result of running the walker
    */
    public Object getResult();

}
