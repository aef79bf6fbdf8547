/*
 * Reads a tag-53 dag from a count and child expressions, and writes the body back under that tag.
 */
package com.tallezo.client.dag;

import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;

public class UseDagFactory
    extends AbstractDagFactory
{

    public Dag read(WmiByteArrayInputStream input) throws IOException
    {
        int _index = DagBuilder.registerDag();
        int count = DagBuilder.readShortInteger(input);
        // The stored count is one more than the number of children read, so a count of 3 yields
        // two children.
        Dag[] children = new Dag[count-1];
        for (int i = 0; i < count-1; i++) {
            children[i] = DagBuilder.readDag(input);
        }
        Dag result = Dag.create(53, children, null, true);
        DagBuilder.setDagAt(result, _index);
        return result;
    }

    public void print(StringBuffer buffer, Dag dag)
    {
        printBody(buffer, dag, 53, true);
    }
}
