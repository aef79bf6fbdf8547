package com.tallezo.client.dag;

/**
 * ControlDagFactory reads and writes DAGs of type AbstractDagTypes#CONTROL.
 * These are DAGs used to represent <em>control</em>.
 * ---- The value used for the type is 0x3b, and the value
 * returned for the keyword is "control ".
*/
// TODO Test writing
public class ControlDagFactory 
    extends AbstractKeyWordDagFactory {
    
    
    /**
     * Returns the type of a ControlDagFactory, 0x3b
     *
     * @return The type of this DagPrintFactory
     */
    public int getType() 
    {
        // 59 is the 0x3b given in the class comment.
        return 59;
    }
    

    /**
     * Returns the keyword for this dag factory.
     *          
     * @return the keyword for this DagPrintFactory, returns "control ".
     */
    public String getKeyWord() 
    {
        // The trailing space separates the keyword from the printed child.
        return "control ";
    }
    

    /**
     * Returns the Maple string representation of this Dag.
     * 
     * @param out the StringBuffer to be appended to.
     */
    public void linePrint(StringBuffer out, Dag dag, 
                          WmiLPrintOptions options) 
    {
        out.append(this.getKeyWord());
        // With getLength fixed at 2, this depends only on the Dag having a child. Only child 0 is
        // printed, and a childless Dag prints just the keyword.
        if (this.getLength() > 1 && dag.getLength() > 0){
            DagBuilder.linePrint(
                out, 
                dag.getChild(0), 
                options);
        }
    }
    
    /**
     * Control DAGs are always 2 children long.
     */
    public int getLength() {
        return 2;
    }
}
