package com.tallezo.client.dag;

/**
 * The <code>listDagFactory</code> is responsible for reading a 
 * <code>.m</code> file containing this particular type of <code>Dag</code>,
 * writing one out to a string buffer, and laying out and linear printing them 
 * out for printing purposes
 * 
 */
public class ListDagFactory 
extends AbstractCollectionDagFactory {


    /**
     * This <code>listDag</code> is of the <code>list</code> type.
     *  
     * @see DagFactory#getType()
     */
    public int getType() {
        // The same type that create passes to the shared collection builder.
        return 30;
    }

    public String getLeftBracket(){
        return "[";
    }
    
    public String getRightBracket(){
        return "]";
    }
    
    public int getLeftBracketID(){
        return 95;
    }
    
    public int getRightBracketID(){
        return 96;
    }

    /**
     * Create a collection dag.
     * 
     * @param dags  the child dags being incorporated into this collect dag.
     * @return  an appropriate collect dag
     */
    public static Dag create(Dag[] dags) {
        // Static, so a list can be built without a factory instance; the type matches getType.
        return AbstractCollectionDagFactory.create(30, dags);
    }

    
    /** 
     * @see DagFactory#getPrecedence()
     */ 
    public int getPrecedence() {
        // Lowest precedence; a list is already delimited by its own brackets.
        return 1;
    }
}
