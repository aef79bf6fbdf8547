package com.tallezo.client.dag;

/**
 * BreakDagFactory reads and writes DAGs of type AbstractDagTypes#BREAK. These are DAGs used to represent 'break'.
 * 
 * 
 * 
 * The value used for the type is 0x33, and the value returned for the keyword is "break".
 */
public class BreakDagFactory 
    extends AbstractKeyWordDagFactory
{

    /**
     * Returns the type of a BreakDagFactory, 0x33.
     * 
     * @return The type of this DagPrintFactory
     */
    public int getType()
    {
        // 51 is the 0x33 given in the class comment.
        return 51;
    }

    /**
     * Returns the keyword for this dag factory.
     * 
     * @return The keyword for this DagPrintFactory.
     */
    public String getKeyWord()
    {
        return "break";
    }

    /**
     * Break DAGs are always 1 child long.
     */
    public int getLength()
    {
        // The length is fixed by the factory and does not depend on how many children a given Dag
        // has.
        return 1;
    }


}
