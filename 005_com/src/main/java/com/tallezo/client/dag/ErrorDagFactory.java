package com.tallezo.client.dag;

/**
 * This class constructs an error dag node.  Errors are raised in Maple using
 * a syntax like "error "no this no that"" or "error Foo, bar, bak".
 * 
 * It should really look like a function call, but it is really an expression.
 *
 */
public class ErrorDagFactory extends AbstractKeyWordDagFactory
{

    /**
     * Get the type of the dag
     */
    public int getType()
    {
        return 48;
    }
    

    /**
     * Get the keyword for this key word expression
     * (comes before the expression)
     */
    public String getKeyWord()
    {
        return "error ";
    }     
    

    public void linePrint(StringBuffer sb, Dag dag, WmiLPrintOptions options)
    {
        sb.append(getKeyWord());
    
        // getLength is fixed at 2, so only the first child is printed, and only when the dag has
        // one; any later children are not printed.
        if (getLength() > 1 && dag.getLength() > 0)
        {
            DagBuilder.linePrint(sb, dag.getChild(0), options);
        }
    }
    
    
    /**
     * Length of an error expression
     */
    public int getLength()
    {
        // Fixed at 2 regardless of how many children a given error dag holds.
        return 2;
    }

}
