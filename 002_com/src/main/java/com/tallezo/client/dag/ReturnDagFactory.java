/*
 * Prints a type 50 Dag as "return " followed by its first child when the node has one; because
 * getLength is fixed at 2, only the node's own child count decides whether anything follows the
 * keyword.
 */
package com.tallezo.client.dag;

public class ReturnDagFactory extends AbstractKeyWordDagFactory
{

    public int getType()
    {
        return 50;
    }

    public String getKeyWord()
    {
        return "return ";
    }

    public void linePrint(StringBuffer buf, Dag node)
    {
        buf.append(getKeyWord());

        // the child could be missing
        if ((getLength() > 1) && (node.getLength() > 0))
        {
            Dag child = node.getChild(0);
            DagBuilder.linePrint(buf, child);
        }
    }

    public int getLength()
    {
        return 2;
    }

}
